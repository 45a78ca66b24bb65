/*
 * Binds RedeemCodeActivity's five view fields by id. It sends clicks on the back view, the code
 * field and the submit button to onViewClicked. unbind clears the fields and removes the three
 * listeners.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class RedeemCodeActivity_ViewBinding implements Unbinder {
  private RedeemCodeActivity target;

  private View backView;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View cdkEditView;

  private View cdkButtonView;

  @UiThread
  public RedeemCodeActivity_ViewBinding(RedeemCodeActivity target) {
    // The window's decor view is the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, and castView fails if the view is
    // not the declared type. Binding therefore either fills every field or throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RelativeLayout.class);
    backView = view;
    // All three clickable views use debouncing listeners, which drop clicks that arrive in quick
    // succession before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cdk, "field 'mCdkEdit' and method 'onViewClicked'");
    target.mCdkEdit = Utils.castView(view, R.id.edit_cdk, "field 'mCdkEdit'", EditText.class);
    cdkEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cdk, "field 'mButtonCdk' and method 'onViewClicked'");
    target.mButtonCdk = Utils.castView(view, R.id.btn_cdk, "field 'mButtonCdk'", Button.class);
    cdkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text and image views are bound as fields only and get no click handling.
    target.mCdkTv = Utils.findRequiredViewAsType(source, R.id.tv_cdk, "field 'mCdkTv'", TextView.class);
    target.mCdkIv = Utils.findRequiredViewAsType(source, R.id.iv_cdk, "field 'mCdkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemCodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCdkEdit = null;
    target.mButtonCdk = null;
    target.mCdkTv = null;
    target.mCdkIv = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    cdkEditView.setOnClickListener(null);
    cdkEditView = null;
    cdkButtonView.setOnClickListener(null);
    cdkButtonView = null;
  }
}
