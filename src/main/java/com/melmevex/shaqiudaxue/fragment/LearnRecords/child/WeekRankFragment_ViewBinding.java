package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * Binds the fragment's RecyclerView from the inflated layout, throwing if it is missing, and
 * clears it on unbind. Calling unbind a second time throws.
 */
public class WeekRankFragment_ViewBinding implements Unbinder {
  private WeekRankFragment target;

  @UiThread
  public WeekRankFragment_ViewBinding(WeekRankFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
