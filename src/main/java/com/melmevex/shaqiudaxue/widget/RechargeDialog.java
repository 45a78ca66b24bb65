/*
 * Shows a bottom-anchored, full-width dialog where the user picks WeChat or Alipay and then
 * confirms. The constructor inflates the layout, wires the clicks through initListener and
 * preselects WeChat. Tapping a row updates payType and the two icons' selected states. The pay
 * button dismisses the dialog and passes payType to OnPayListener. Cancel, back and outside taps
 * dismiss the dialog without calling the listener.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melmevex.shaqiudaxue.R;

/**
 * @Description 充值支付dialog
 */
public class RechargeDialog extends Dialog {

    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIBABA = 2;

    private OnPayListener onPayListener;

    private ImageView ivWeChat;
    private ImageView ivAlibaba;

    /**
     * Holds the currently chosen PAY_TYPE constant. It is only assigned inside setPayType, so it
     * always matches the icon that is highlighted.
     */
    private int payType;

    public RechargeDialog(@NonNull Context context, OnPayListener onPayListener) {
        super(context, R.style.mDialog);

        this.onPayListener = onPayListener;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View contentView = View.inflate(context, R.layout.dialog_pay_recharge, null);
        setContentView(contentView);

        // This must run before setPayType, because setPayType dereferences the icon views that
        // initListener looks up.
        initListener(contentView);
        setPayType(PAY_TYPE_WECHAT);//默认 微信

    }

    private void initListener(View view) {
        ivWeChat = view.findViewById(R.id.iv_wechat_pay);
        ivAlibaba = view.findViewById(R.id.iv_ali_pay);
        view.findViewById(R.id.rl_wechat_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(PAY_TYPE_WECHAT);
            }
        });

        view.findViewById(R.id.rl_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(PAY_TYPE_ALIBABA);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the pay button does nothing and the dialog stays open.
                // Otherwise the dialog is dismissed first, and then the listener receives the
                // chosen type.
                if (onPayListener != null) {
                    dismiss();
                    onPayListener.payRecharge(payType);
                }
            }
        });
    }

    /**
     * Records the type and toggles the icons so exactly one is selected. An unknown value is still
     * stored but leaves both icons as they were.
     */
    private void setPayType(int type) {
        payType = type;
        switch (type) {
            case PAY_TYPE_WECHAT:
                ivWeChat.setSelected(true);
                ivAlibaba.setSelected(false);
                break;
            case PAY_TYPE_ALIBABA:
                ivWeChat.setSelected(false);
                ivAlibaba.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // These params are applied after super.show(), so the shown window is anchored to the
        // bottom edge, stretched to full width and sized in height to its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnPayListener {
        void payRecharge(int payType);
    }
}
