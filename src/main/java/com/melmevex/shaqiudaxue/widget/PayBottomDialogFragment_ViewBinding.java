/*
 * Binds a payment bottom dialog's views to fields of PayBottomDialogFragment and sends clicks on
 * seven of those views to the fragment's onViewClick. The constructor finds each view by id inside
 * source. It writes ten of them into the fragment's fields and keeps the seven clickable ones in
 * fields of its own, so that unbind can detach their listeners later. Binding needs a source that
 * already contains every listed id. unbind may run only once per binding, and it sets the
 * fragment's view fields back to null.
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

public class PayBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null and uses that as its already-cleared flag.
   */
  private PayBottomDialogFragment target;

  /**
   * Click targets are kept here as well as on the fragment because close, rl_balance,
   * rl_wechat_pay and rl_ali_pay have no fragment field, yet unbind still has to clear their
   * listeners.
   */
  private View viewCouponSelect;

  private View viewRechargeBalance;

  private View viewConfirmPay;

  private View viewClose;

  private View viewBalance;

  private View viewWechatPay;

  private View viewAliPay;

  /**
   * Runs on the main thread because it touches views. Each lookup throws IllegalStateException,
   * naming the quoted field or method, when source lacks the id or the view is not of the
   * requested class. A layout missing any of these views therefore fails here rather than at first
   * use.
   */
  @UiThread
  public PayBottomDialogFragment_ViewBinding(final PayBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field, and that same object receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_coupon_select, "field 'rlCouponSelect' and method 'onViewClick'");
    target.rlCouponSelect = Utils.castView(view, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
    viewCouponSelect = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while an earlier one is
    // still being handled. Every target passes the clicked view to the one onViewClick, so the
    // view itself is the only clue to which control was tapped.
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
    // close and the three payment rows are looked up only as click targets; the fragment has no
    // field for them.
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
    PayBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so its fields no longer hold views from the hierarchy that
    // was bound.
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

    // Listeners are removed as well as the references, because each anonymous listener holds the
    // fragment and would still call into it if its view stayed alive elsewhere.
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
