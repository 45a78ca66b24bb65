/*
 * Connects SpecialColumnCourseFragment's update count, order button and list fields to views in an
 * inflated layout, and clears them again in unbind. A missing id or a view of the wrong type makes
 * the constructor throw. Clicks on the order button pass through a debouncing listener to
 * onViewClick. A second unbind throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SpecialColumnCourseFragment_ViewBinding implements Unbinder {
  private SpecialColumnCourseFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvOrderView;

  @UiThread
  public SpecialColumnCourseFragment_ViewBinding(final SpecialColumnCourseFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvUpdateCount = Utils.findRequiredViewAsType(source, R.id.tv_update_count, "field 'tvUpdateCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClick'");
    // The same view serves as the tvOrder field and as the click source, so it is looked up once
    // and cast here.
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the null check.
    this.target = null;

    target.tvUpdateCount = null;
    target.tvOrder = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the fragment.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}
