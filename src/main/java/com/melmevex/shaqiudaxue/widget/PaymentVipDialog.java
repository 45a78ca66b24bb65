/*
 * Bottom sheet for paying a VIP order by WeChat, Alipay or account balance; it reports the user's
 * choice to a PaymentVipListener. The caller fills it in through setPayTypeAndData, setCoupon and
 * updateCouponPrice. The three selection icons use their selected state as a single-choice group,
 * and toPayment reads that state to pick which listener method to call. WeChat is selected on
 * creation, and balance becomes the only option when it covers the price.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

public class PaymentVipDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Every use checks for null, so actions that need the listener do nothing until setListener is
     * called.
     */
    private PaymentVipListener listener;

    public void setListener(PaymentVipListener listener) {
        this.listener = listener;
    }

    private RelativeLayout rlWechatPay;
    private RelativeLayout rlAlipay;
    public TextView tvBalance;
    private ImageView ivAlipay;
    private ImageView ivWechat;
    private ImageView ivBalancePay;
    public TextView btnToPay;
    private Button btnRechargeBalance;
    private Context mContext;
    private RelativeLayout mCouponSelect;
    public TextView mCoupon, mPrice;
    private ImageView mCouponRight;


    public PaymentVipDialog(@NonNull Context context) {
        super(context, R.style.mAnimDailog);
        mContext = context;
        // Tapping outside the sheet dismisses it.
        setCanceledOnTouchOutside(true);
        initView(context);
    }

    private void initView(Context context) {
        View paymentInSufficientView = View.inflate(context, R.layout.popupwindow_pay_vip, null);
        setView(paymentInSufficientView);
        rlWechatPay = paymentInSufficientView.findViewById(R.id.rl_wechat_pay);
        rlAlipay = paymentInSufficientView.findViewById(R.id.rl_ali_pay);
        ivBalancePay = paymentInSufficientView.findViewById(R.id.iv_balance_pay);
        btnRechargeBalance = paymentInSufficientView.findViewById(R.id.btn_recharge_balance);
        tvBalance = paymentInSufficientView.findViewById(R.id.tv_balance);
        ivAlipay = paymentInSufficientView.findViewById(R.id.iv_ali_pay);
        ivWechat = paymentInSufficientView.findViewById(R.id.iv_wechat_pay);
        mPrice = paymentInSufficientView.findViewById(R.id.tv_pirce);
        btnToPay = paymentInSufficientView.findViewById(R.id.tv_next_step);
        mCoupon = paymentInSufficientView.findViewById(R.id.tv_coupon);
        mCouponSelect = paymentInSufficientView.findViewById(R.id.rl_coupon_select);
        mCouponRight = paymentInSufficientView.findViewById(R.id.iv_coupon_right);

        // Starts with WeChat selected, so toPayment has a method even if the user never picks one.
        weChatPaymentClick();


        // Only the two payment rows, cancel, next step, the coupon row and the recharge button get
        // this listener; the two icons get none here.
        rlWechatPay.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        paymentInSufficientView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        paymentInSufficientView.findViewById(R.id.tv_next_step).setOnClickListener(this);
        mCouponSelect.setOnClickListener(this);
        btnRechargeBalance.setOnClickListener(this);

        Window window = getWindow();
        // Anchors the sheet to the bottom edge; the width set below stretches it across the
        // screen.
        window.setGravity(Gravity.BOTTOM);

        //获取dialog布局的参数
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度占屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度包裹内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
        //设置dialog的弹出和退出的动画
        window.setWindowAnimations(R.style.mDialogAnimation);

    }

    @SuppressLint("SetTextI18n")
    public void setPayTypeAndData(double mPayValue, int balance) {
        mPrice.setText(mPayValue+"元");
        boolean isEnough = false;

        // When the balance is enough, the balance check mark shows and the recharge button hides.
        // When it is short, the recharge button shows, and at zero or below the text adds the 不足支付
        // note.
        if (balance >= mPayValue) {
            isEnough = true;
            tvBalance.setText("¥" + balance);
            ivBalancePay.setVisibility(View.VISIBLE);
            btnRechargeBalance.setVisibility(View.INVISIBLE);
        } else {
            if (balance > 0) {
                tvBalance.setText("¥" + balance);
                ivBalancePay.setVisibility(View.INVISIBLE);
                btnRechargeBalance.setVisibility(View.VISIBLE);
            } else {
                tvBalance.setText("¥" + balance + "(不足支付)");
                ivBalancePay.setVisibility(View.INVISIBLE);
                btnRechargeBalance.setVisibility(View.VISIBLE);
            }
        }
        // Enough balance forces balance payment and hides the other two rows. When the balance is
        // short and an earlier call had selected balance, the selection falls back to WeChat and
        // the rows reappear. Otherwise the user's current choice stays.
        if (isEnough) {
            balancePayClick();
            rlAlipay.setVisibility(View.GONE);
            rlWechatPay.setVisibility(View.GONE);
        } else if (ivBalancePay.isSelected()) {
            weChatPaymentClick();
            rlAlipay.setVisibility(View.VISIBLE);
            rlWechatPay.setVisibility(View.VISIBLE);
        }

        if (balance <= 0) {
            btnToPay.setText("确认支付");
        } else {
            // The deduction shown is capped at the price and truncated to whole yuan. A price of
            // 30.5 with a balance of 50 gives 余额抵扣30元, while a price of 50 with a balance of 20
            // gives 余额抵扣20元.
            if(balance>mPayValue){
                balance = (int)mPayValue;
            }
            String payMsg = "确认支付（余额抵扣" + balance + "元）";
            SpannableString spannableString = new SpannableString(payMsg);
            RelativeSizeSpan mRelativeSizeSpan = new RelativeSizeSpan(0.63f);
            // Index 4 falls after the four characters 确认支付, so the bracketed deduction text
            // renders at 63% size.
            spannableString.setSpan(mRelativeSizeSpan, 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            btnToPay.setText(spannableString);
        }
    }

    public void setCoupon(CouponDataModel model){
        // Resets the colour to grey on every call, undoing the red that updateCouponPrice sets.
        mCoupon.setTextColor(Color.parseColor("#999999"));
        // Coupons count as available only when the code is 200 and the data list is non-empty.
        // Otherwise the row becomes unclickable and its arrow hides.
        if(model.getCode()==200&&model.getData()!=null&&!model.getData().isEmpty()){
            mCouponSelect.setClickable(true);
            mCoupon.setText("有可用优惠券");
            mCouponRight.setVisibility(View.VISIBLE);
        }else{
            mCoupon.setText("暂无可用优惠券");
            mCouponRight.setVisibility(View.GONE);
            mCouponSelect.setClickable(false);
        }
    }

    public void updateCouponPrice(int price){
        // Shows the discount in red as a negative amount, so 5 becomes "-¥5"; a later setCoupon
        // call turns the text grey again.
        mCoupon.setText("-¥"+price);
        mCoupon.setTextColor(Color.parseColor("#F15B5A"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            // tv_next_step is the same view as btnToPay.
            case R.id.tv_next_step:
                toPayment();
                break;
            case R.id.rl_wechat_pay:
            case R.id.iv_wechat_pay:
                weChatPaymentClick();
                break;
            case R.id.rl_ali_pay:
            case R.id.iv_ali_pay:
                alipayClick();
                break;
            case R.id.btn_recharge_balance:

                if (listener != null) {
                    listener.onRechargeBalanceClick();
                }
                break;
            case R.id.rl_coupon_select:
                if (listener != null) {
                    listener.onCouponSelectClick();
                }
                break;
            default:
                break;
        }
    }

    private void toPayment() {
        // Every selector clears all three icons first, so at most one is selected and at most one
        // branch calls the listener. The toast shows when none is selected.
        if (!ivAlipay.isSelected() && !ivWechat.isSelected() && !ivBalancePay.isSelected()) {
            ToastUtils.showShort("请选择支付方式");
        } else if (ivAlipay.isSelected()) {
            if (listener != null) {
                listener.aliPayment();
            }
        } else if (ivWechat.isSelected()) {
            if (listener != null) {
                listener.weChatPayment();
            }
        } else if (ivBalancePay.isSelected()) {
            if (listener != null) {
                listener.balancePayment();
            }
        }
    }

    /**
     * Clearing all three icons lets the select methods below behave as a single-choice group.
     */
    private void restorePaymentButtonDefault() {
        ivAlipay.setSelected(false);
        ivWechat.setSelected(false);
        ivBalancePay.setSelected(false);
    }

    //支付宝支付
    private void alipayClick() {
        restorePaymentButtonDefault();
        ivAlipay.setSelected(true);

    }

    //微信支付
    private void weChatPaymentClick() {
        restorePaymentButtonDefault();
        ivWechat.setSelected(true);
    }

    //余额支付
    private void balancePayClick() {
        restorePaymentButtonDefault();
        ivBalancePay.setSelected(true);
    }


    public interface PaymentVipListener {
        void weChatPayment();

        void aliPayment();

        void balancePayment();

        void onRechargeBalanceClick();

        void onCouponSelectClick();
    }

}
