/*
 * Connects EmailResumeActivity's four annotated view fields and three click targets to views found
 * under a source root, and undoes this in unbind. Each target gets its own debouncing listener.
 * Each is also kept in a field, because unbind needs the view to detach the listener. After unbind
 * the activity's view fields are null, and a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class EmailResumeActivity_ViewBinding implements Unbinder {
  private EmailResumeActivity target;

  private View viewBack;

  private View viewBtnBack;

  private View viewBtnSendEmail;

  @UiThread
  public EmailResumeActivity_ViewBinding(EmailResumeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailResumeActivity_ViewBinding(final EmailResumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the quoted text naming the field.
    target.tvToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBar'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.rlApplyingPosition = Utils.findRequiredViewAsType(source, R.id.rl_applying_position, "field 'rlApplyingPosition'", RelativeLayout.class);
    target.rlSendEmail = Utils.findRequiredViewAsType(source, R.id.rl_send_email, "field 'rlSendEmail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    // All three buttons forward to the same onViewClick, which switches on the view id. The
    // DebouncingOnClickListener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The local view variable is reused for each target; only the field copy survives for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'onViewClick'");
    viewBtnSendEmail = view;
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
    EmailResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBar = null;
    target.etEmail = null;
    target.rlApplyingPosition = null;
    target.rlSendEmail = null;

    // Removing the listeners drops the anonymous classes that hold target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSendEmail.setOnClickListener(null);
    viewBtnSendEmail = null;
  }
}
