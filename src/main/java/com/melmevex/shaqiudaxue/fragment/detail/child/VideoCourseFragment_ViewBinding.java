/*
 * VideoCourseFragment.mRecyclerView is looked up by R.id.recycler_view when the binding is
 * constructed and set back to null on unbind; the lookup throws if the view is absent or not a
 * RecyclerView.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class VideoCourseFragment_ViewBinding implements Unbinder {
  private VideoCourseFragment target;

  @UiThread
  public VideoCourseFragment_ViewBinding(VideoCourseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseFragment target = this.target;
    // unbind works once: target becomes null below, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
