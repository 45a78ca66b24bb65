/*
 * Binds CollegeActivity's views from its layout and routes clicks on the government image and on
 * the back view to the activity's onViewClick. The constructor finds each required view by id and
 * stores it in the target's fields. It also keeps the two clickable views here so unbind can
 * detach their listeners. unbind may run once, and after it the target's view fields are null.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class CollegeActivity_ViewBinding implements Unbinder {
  private CollegeActivity target;

  private View viewGovernment;

  private View viewBack;

  @UiThread
  public CollegeActivity_ViewBinding(CollegeActivity target) {
    // With no source given, views are looked up in the whole window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_government, "field 'imgGover' and method 'onViewClick'");
    target.imgGover = Utils.castView(view, R.id.iv_government, "field 'imgGover'", RoundedImageView.class);
    viewGovernment = view;
    // The debouncing listener filters repeated clicks that arrive together, so a quick double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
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
    CollegeActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolBarTitle = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.imgGover = null;

    // Listeners are cleared before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    viewGovernment.setOnClickListener(null);
    viewGovernment = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
