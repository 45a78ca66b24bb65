/*
 * Binds MyLivePushListActivity's annotated views and its click handler. The constructor looks up
 * each required view by id in the given root and assigns it to the activity's fields, then wires
 * the back and refresh views to onViewClick. unbind reverses this a single time, nulling the
 * fields and clearing both listeners; a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class MyLivePushListActivity_ViewBinding implements Unbinder {
  private MyLivePushListActivity target;

  private View backView;

  private View refreshView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public MyLivePushListActivity_ViewBinding(MyLivePushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLivePushListActivity_ViewBinding(final MyLivePushListActivity target, View source) {
    this.target = target;

    // findRequiredView fails when an id is missing and names the field in its message, so the
    // layout and the annotations must match.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.tvLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvLiveCount'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    // Both click views are kept so that unbind can remove their listeners. The debouncing listener
    // drops repeat taps that arrive before the first one is handled.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLivePushListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above.
    this.target = null;

    target.mViewPager = null;
    target.toolBarTitle = null;
    target.tvLiveCount = null;
    target.emptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
