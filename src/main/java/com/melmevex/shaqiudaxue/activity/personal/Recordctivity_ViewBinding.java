/*
 * Binds Recordctivity's recycler and swipe-refresh fields to the views with those ids and routes
 * clicks on the back view to onViewClick. unbind clears the fields and the listener.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class Recordctivity_ViewBinding implements Unbinder {
  private Recordctivity target;

  private View backView;

  @UiThread
  public Recordctivity_ViewBinding(Recordctivity target) {
    // The window's decor view is the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recordctivity_ViewBinding(final Recordctivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    // The back view is kept only so that unbind can remove its listener.
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // onViewClick.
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
    Recordctivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
