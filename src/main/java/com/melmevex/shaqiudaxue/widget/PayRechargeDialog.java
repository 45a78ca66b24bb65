/*
 * Shows a cancelable payment-method dialog where one of two rows is marked selected, and passes
 * the chosen method to a PayCallback when the pay button is pressed. selectPayWay is the single
 * place that updates both the stored payWay and the two icons' selected states. The constructor
 * preselects WAY_WECHAT, so a choice always exists before the pay click. show() then pins the
 * window to the bottom of the screen at full width and content height.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class PayRechargeDialog extends Dialog {

    /**
     * Value passed to PayCallback.onPay; it matches the first row and is the default selection.
     */
    public static final int WAY_WECHAT = 1;
    public static final int WAY_ALI = 2;

    private ImageView wechatIcon, aliIcon;
    private PayCallback callback;
    /**
     * The method chosen last, written only by selectPayWay and read when pay is clicked.
     */
    private int payWay;

    public PayRechargeDialog(@NonNull Context context, PayCallback payCallback) {
        super(context, R.style.mDialog);
        this.callback = payCallback;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_pay_recharge, null);
        setContentView(view);

        initViews(view);

        // This must run after initViews, because selectPayWay calls setSelected on the icons that
        // initViews looks up.
        selectPayWay(WAY_WECHAT);
    }

    private void initViews(View view) {
        wechatIcon = view.findViewById(R.id.iv_wechat_pay);
        aliIcon = view.findViewById(R.id.iv_ali_pay);

        view.findViewById(R.id.rl_wechat_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(WAY_WECHAT);
            }
        });

        view.findViewById(R.id.rl_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(WAY_ALI);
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
                // With a null callback the pay button does nothing and the dialog stays open.
                // Otherwise it closes before the callback runs, so the callback never sees it
                // still showing.
                if (callback != null) {
                    dismiss();
                    callback.onPay(payWay);
                }
            }
        });
    }

    /**
     * Stores the value before the switch, so any other int is still stored and later passed to
     * onPay, but it leaves both icons as they were. Both click handlers and the constructor pass
     * only the two constants.
     */
    private void selectPayWay(int payWay) {
        this.payWay = payWay;

        switch (payWay) {
            case WAY_WECHAT:
                wechatIcon.setSelected(true);
                aliIcon.setSelected(false);
                break;

            case WAY_ALI:
                wechatIcon.setSelected(false);
                aliIcon.setSelected(true);
                break;

            default:
                break;
        }
    }

    /**
     * Window attributes are set after super.show(), so every show re-applies bottom gravity with
     * MATCH_PARENT width and WRAP_CONTENT height.
     */
    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }


    public interface PayCallback {
        void onPay(int payWay);
    }
}
