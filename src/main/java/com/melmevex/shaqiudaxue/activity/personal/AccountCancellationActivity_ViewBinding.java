/*
 * Ties AccountCancellationActivity's title and list fields, and its onViewClick handler, to views
 * found under a root view. Both the back view and the cancellation button send clicks to that one
 * handler, which branches on the view id. The one-argument constructor roots the lookups at the
 * window's decor view. Each click view is kept in a field so unbind() can remove its listener.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * Binds the title, the list and two click targets. unbind() releases them once and throws if called
 * again.
 */
public class AccountCancellationActivity_ViewBinding implements Unbinder {
  
  // 目标Activity
  private AccountCancellationActivity target;
  /**
   * Kept only so unbind() can remove the listeners it set.
   */
  private View backView;
  private View cancelAccountView;
  
  @UiThread
  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @Override
  @CallSuper
  public void unbind() {
    AccountCancellationActivity activity = this.target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind() fails at the null check above.
    this.target = null;
    activity.toolBarTitle = null;
    activity.mRecyclerView = null;
    // Listeners are removed before the references are dropped, so neither view keeps calling the
    // activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.cancelAccountView.setOnClickListener(null);
    this.cancelAccountView = null;
  }
  
  @UiThread
  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity activity, View sourceView) {
    this.target = activity;
    activity.toolBarTitle = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The description appears in the error thrown if the back id is missing from the layout.
    View backView = Utils.findRequiredView(sourceView, R.id.back, "method 'onViewClick'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClick(clickedView);
      }
    });
    View cancellAccountView = Utils.findRequiredView(sourceView, R.id.btn_cancellation_account, "method 'onViewClick'");
    this.cancelAccountView = cancellAccountView;
    // Debounced, so a quick double tap opens the confirm dialog once.
    cancellAccountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClick(clickedView);
      }
    });
  }
}
