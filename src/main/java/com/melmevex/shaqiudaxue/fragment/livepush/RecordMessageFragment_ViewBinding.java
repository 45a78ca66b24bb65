/*
 * Binds RecordMessageFragment's RecyclerView and SwipeRefreshLayout at construction and clears
 * both on unbind. These fields are named recyclerView and swipeRefreshLayout, without an m prefix,
 * and the quoted names in the lookups only label the exception thrown for a missing view or one of
 * the wrong class.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class RecordMessageFragment_ViewBinding implements Unbinder {
  private RecordMessageFragment target;

  @UiThread
  public RecordMessageFragment_ViewBinding(RecordMessageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the null check.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
