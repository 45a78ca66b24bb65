/*
 * Connects the views of a payment center dialog to PayCenterDialogFragment. It fills ten of the
 * fragment's view fields and makes seven views report clicks to the fragment's onViewClick. The
 * constructor does all lookups against source in one pass and stores the clickable views itself,
 * so unbind can remove their listeners. After unbind the fragment's view fields are null, and
 * calling unbind again throws.
 */
package com.melmevex.shaqiudaxue.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class PayCenterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is what makes a repeated unbind throw.
   */
  private PayCenterDialogFragment target;

  /**
   * These seven fields let unbind reach every click target, including close and the balance,
   * WeChat and Alipay rows, which are never stored on the fragment.
   */
  private View viewCouponSelect;

  private View viewRechargeBalance;

  private View viewConfirmPay;

  private View viewClose;

  private View viewBalance;

  private View viewWechatPay;

  private View viewAliPay;

  /**
   * Main-thread only. A missing id or a view of the wrong class throws IllegalStateException, and
   * the quoted text names the field or method involved, so layout mismatches surface as soon as
   * binding runs.
   */
  @UiThread
  public PayCenterDialogFragment_ViewBinding(final PayCenterDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // Looked up once as a View, then cast to RelativeLayout for the field; the same instance also
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_coupon_select, "field 'rlCouponSelect' and method 'onViewClick'");
    target.rlCouponSelect = Utils.castView(view, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
    viewCouponSelect = view;
    // Debounced through ButterKnife, which ignores a second click arriving before the first
    // finishes. All seven targets share onViewClick, and only the passed view distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCouponRight = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right, "field 'ivCouponRight'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_balance, "field 'btnRechargeBalance' and method 'onViewClick'");
    target.btnRechargeBalance = Utils.castView(view, R.id.btn_recharge_balance, "field 'btnRechargeBalance'", Button.class);
    viewRechargeBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivBalancePay = Utils.findRequiredViewAsType(source, R.id.iv_balance_pay, "field 'ivBalancePay'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechat'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_pay, "field 'btnConfirmPay' and method 'onViewClick'");
    target.btnConfirmPay = Utils.castView(view, R.id.confirm_pay, "field 'btnConfirmPay'", Button.class);
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound purely as a click target, with no matching field on the fragment.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClick'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClick'");
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onViewClick'");
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCenterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer point into the bound layout.
    target.tvPrice = null;
    target.tvCoupon = null;
    target.rlCouponSelect = null;
    target.ivCouponRight = null;
    target.tvBalance = null;
    target.btnRechargeBalance = null;
    target.ivBalancePay = null;
    target.ivWechat = null;
    target.ivAlipay = null;
    target.btnConfirmPay = null;

    // Each listener holds a reference to the fragment, so it is detached before the stored view is
    // released; otherwise a view that outlived the binding could still call onViewClick.
    viewCouponSelect.setOnClickListener(null);
    viewCouponSelect = null;
    viewRechargeBalance.setOnClickListener(null);
    viewRechargeBalance = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
  }
}
