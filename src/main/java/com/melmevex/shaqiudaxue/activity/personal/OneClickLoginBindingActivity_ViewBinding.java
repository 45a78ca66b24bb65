/*
 * Binds the phone-linking screen's views to the fields of OneClickLoginBindingActivity and sends
 * three clickable views to its onViewClick. Each id is looked up under a root view and
 * type-checked. Clickable views get a debouncing listener and are also remembered here. unbind()
 * clears the activity's fields, then uses the remembered views to remove the listeners, and throws
 * if called twice.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class OneClickLoginBindingActivity_ViewBinding implements Unbinder {
  private OneClickLoginBindingActivity target;

  private View viewAreaCodeSelect;

  private View viewSendVerificationCode;

  /**
   * The back button has no field in the activity, so this reference is the only way unbind() can
   * reach it to remove its listener.
   */
  private View viewBack;

  @UiThread
  public OneClickLoginBindingActivity_ViewBinding(OneClickLoginBindingActivity target) {
    // The decor view is the root, so ids anywhere in the activity's view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickLoginBindingActivity_ViewBinding(final OneClickLoginBindingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone_login, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code_select, "field 'tvAreaCodeSelect' and method 'onViewClick'");
    target.tvAreaCodeSelect = Utils.castView(view, R.id.tv_area_code_select, "field 'tvAreaCodeSelect'", TextView.class);
    viewAreaCodeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_verification_code, "field 'btnSendVerificationCode' and method 'onViewClick'");
    // The send button is bound as a TextView, matching the type of the activity's field.
    target.btnSendVerificationCode = Utils.castView(view, R.id.btn_send_verification_code, "field 'btnSendVerificationCode'", TextView.class);
    viewSendVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only a listener is attached here, with no field assignment; a missing id still throws and
    // quotes this description.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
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
    OneClickLoginBindingActivity target = this.target;
    // A second call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.etPhone = null;
    target.tvAreaCodeSelect = null;
    target.btnSendVerificationCode = null;

    // Listeners are removed through the stored views, because the activity's fields were cleared
    // just above.
    viewAreaCodeSelect.setOnClickListener(null);
    viewAreaCodeSelect = null;
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
