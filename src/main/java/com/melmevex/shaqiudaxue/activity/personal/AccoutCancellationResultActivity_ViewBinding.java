/*
 * Binds AccoutCancellationResultActivity to its layout. The constructor stores the toolbar title
 * view in the activity and attaches debouncing click listeners to the back and revoke buttons;
 * both forward to target.onViewClick. unbind() clears the field and the listeners, and it throws
 * if it is called a second time.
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

public class AccoutCancellationResultActivity_ViewBinding implements Unbinder {
  private AccoutCancellationResultActivity target;

  private View viewBack;

  private View viewRevokeLogOut;

  @UiThread
  public AccoutCancellationResultActivity_ViewBinding(AccoutCancellationResultActivity target) {
    // The decor view is the root for lookups, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccoutCancellationResultActivity_ViewBinding(final AccoutCancellationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not a
    // TextView.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The revoke button is kept only as a click target, not as an activity field, so it is stored
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_revoke_log_out, "method 'onViewClick'");
    viewRevokeLogOut = view;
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
    AccoutCancellationResultActivity target = this.target;
    // Guards against a double unbind: target is null only after a previous call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolBarTitle = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRevokeLogOut.setOnClickListener(null);
    viewRevokeLogOut = null;
  }
}
