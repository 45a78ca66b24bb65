/*
 * Binds JobSubjectActivity's title, list and refresh views by id with ButterKnife and routes taps
 * on the back view to onViewClick. unbind clears those fields and detaches the listener, and it
 * may run only once.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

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

public class JobSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call is rejected with an exception.
   */
  private JobSubjectActivity target;

  private View viewBack;

  @UiThread
  public JobSubjectActivity_ViewBinding(JobSubjectActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSubjectActivity_ViewBinding(final JobSubjectActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    // The debouncing listener ignores repeat clicks until a re-enable task it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

    // Detaches the listener, which holds the activity, before dropping the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
