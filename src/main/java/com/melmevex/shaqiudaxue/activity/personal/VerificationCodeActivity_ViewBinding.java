/*
 * Connects VerificationCodeActivity's three view fields and its back button's click handler to the
 * inflated layout, and undoes all of it in unbind.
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
import com.melmevex.shaqiudaxue.widget.VerificationCodeView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;
  
  private View backView;
  
  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;
    
    View view;
    // Each required lookup throws if the id is absent from source or has another type, so a layout
    // mismatch fails at binding time instead of leaving a null field.
    target.toolbarTtile = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTtile'", TextView.class);
    target.tvReacquireCode = Utils.findRequiredViewAsType(source, R.id.tv_reacquire_verification_code, "field 'tvReacquireCode'", TextView.class);
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.toolbarTtile = null;
    target.tvReacquireCode = null;
    target.verificationCodeView = null;
    
    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
