/*
 * Binds five views of LearnProgressFragment's layout into its fields at construction and nulls all
 * five on unbind. Every lookup is required, so a layout that lacks any of these ids throws while
 * the binding is built, with the field named in the message.
 */
package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.LearnProgressBar;

public class LearnProgressFragment_ViewBinding implements Unbinder {
  private LearnProgressFragment target;

  @UiThread
  public LearnProgressFragment_ViewBinding(LearnProgressFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cast to the app's LearnProgressBar, so the learn_progress view must be that widget or a
    // subclass of it.
    target.learnProgress = Utils.findRequiredViewAsType(source, R.id.learn_progress, "field 'learnProgress'", LearnProgressBar.class);
    // Untyped lookup: learnHeader is kept as a plain View, so a view of any class fits.
    target.learnHeader = Utils.findRequiredView(source, R.id.learn_header, "field 'learnHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.tvTitle = null;
    target.learnProgress = null;
    target.learnHeader = null;
  }
}
