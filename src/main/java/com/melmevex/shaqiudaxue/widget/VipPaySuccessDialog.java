/*
 * Shows a VIP payment success dialog with a close icon that dismisses it and a share icon that
 * reports to an optional listener.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class VipPaySuccessDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private VipPaySuccessListener listener;
    private int flag;

    public VipPaySuccessDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_pay_vip_success, null);
        // The dialog itself handles both clicks in onClick.
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.iv_share).setOnClickListener(this);
        setContentView(view);
    }

    public void setVipPaySuccessListener(VipPaySuccessListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_share:
                if (listener != null) {
                    // Sharing leaves the dialog open; the listener must dismiss it if needed.
                    listener.onShare();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set after construction; with no listener, the share icon does nothing.
     */
    public interface VipPaySuccessListener {
        void onShare();
    }
}
