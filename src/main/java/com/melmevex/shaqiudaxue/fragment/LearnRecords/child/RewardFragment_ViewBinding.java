/*
 * Connects the fragment's four view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reasonTv'", TextView.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'rewardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // unbind may run only once per binding. A second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.titleTv = null;
    target.reasonTv = null;
    target.rewardTv = null;
  }
}
