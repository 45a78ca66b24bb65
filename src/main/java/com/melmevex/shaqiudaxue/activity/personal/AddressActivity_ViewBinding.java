/*
 * Connects AddressActivity's annotated view fields and its onViewClick handler to views in a
 * layout. The constructor looks up each id under the root view, stores the views in the activity's
 * fields, and sends taps on the toolbar edit view and the back view to onViewClick through
 * debouncing listeners. unbind undoes this once by clearing the fields and listeners; calling it
 * again throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View toolbarEditView;

  private View backView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    // Looked up once as a plain View because it serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'mToolBarEdit' and method 'onViewClick'");
    target.mToolBarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'mToolBarEdit'", TextView.class);
    // Kept so that unbind can remove its listener after the activity field is cleared.
    toolbarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Back is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBarEdit = null;
    target.mSwipRefresh = null;
    target.mRecyclerView = null;

    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
