/*
 * Binds a PackingCourseListActivity's title text view and recycler view to its fields and sends
 * clicks on the back image to its onViewClicked method; unbind reverses all three so the
 * activity's views can be released.
 */
package com.melmevex.shaqiudaxue.activity.home.pack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class PackingCourseListActivity_ViewBinding implements Unbinder {
  private PackingCourseListActivity target;

  private View backView;

  @UiThread
  public PackingCourseListActivity_ViewBinding(PackingCourseListActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackingCourseListActivity_ViewBinding(final PackingCourseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mEasyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mEasyRecyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_imageview, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackingCourseListActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEasyRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
