/*
 * Wires an AccountSettingsActivity to its layout: the constructor stores the toolbar title and
 * account text views into the activity's fields and gives the back and cancellation-account views
 * click listeners. Both listeners call the same target.onViewClick, which tells the two views
 * apart by id. unbind() undoes all of this and may run only once after construction; a second call
 * throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  private AccountSettingsActivity target;

  private View viewBack;

  private View viewCancellationAccount;

  @UiThread
  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation_account, "method 'onViewClick'");
    viewCancellationAccount = view;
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
    AccountSettingsActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so the guard above catches any later call even if the rest of
    // this method fails.
    this.target = null;

    target.toolBarTitle = null;
    target.tvAccount = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancellationAccount.setOnClickListener(null);
    viewCancellationAccount = null;
  }
}
