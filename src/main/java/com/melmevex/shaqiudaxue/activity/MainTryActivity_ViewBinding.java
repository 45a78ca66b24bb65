/*
 * Binds MainTryActivity's five view fields to views found by id in a source view, and clears them
 * on unbind. The one-argument constructor uses the window's decor view as that source. Each lookup
 * is required, so a missing id or a wrong view type fails at bind time. unbind nulls the stored
 * target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class MainTryActivity_ViewBinding implements Unbinder {
  private MainTryActivity target;

  @UiThread
  public MainTryActivity_ViewBinding(MainTryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTryActivity_ViewBinding(MainTryActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the error message when a lookup fails.
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.main_try_swip, "field 'mSwip'", SwipeRefreshLayout.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.main_try_rcv, "field 'mRcv'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.begin_all, "field 'mAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mSwip = null;
    target.mRcv = null;
    target.mTitle = null;
    target.mBack = null;
    target.mAll = null;
  }
}
