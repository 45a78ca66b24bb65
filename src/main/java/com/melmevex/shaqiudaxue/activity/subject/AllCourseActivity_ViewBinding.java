/*
 * Connects AllCourseActivity's four view fields to the views in its layout and wires the finish
 * button's click to onViewClicked. The one-argument constructor uses the window's decor view as
 * the root, so it works only after setContentView. Each required lookup fails at bind time if its
 * id is missing from the layout. unbind clears the fields and the click listener.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class AllCourseActivity_ViewBinding implements Unbinder {
  private AllCourseActivity target;

  /**
   * Kept so unbind can remove the listener it set on this view.
   */
  private View finishView;

  @UiThread
  public AllCourseActivity_ViewBinding(AllCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_all_course, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_all_activity, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, R.id.finish_all_activity, "field 'mFinish'", ImageView.class);
    finishView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title_all_activity, "field 'mTitleLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyrecyclerview_all_activity, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCourseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFinish = null;
    target.mTitleLayout = null;
    target.mRecyclerView = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
