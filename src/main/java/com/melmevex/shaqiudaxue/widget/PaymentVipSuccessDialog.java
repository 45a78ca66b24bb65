/*
 * Dialog in the mDialog style that confirms a completed VIP payment. Its close icon dismisses it,
 * and its share icon forwards to an optional OnShareListener. A share tap does nothing while no
 * listener is set.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

public class PaymentVipSuccessDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int mLinkId;

    public PaymentVipSuccessDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_pay_vip_success, null);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.iv_share).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        // Views other than the close and share icons fall through without any action.
        switch(view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_share:
                if(mListener!=null){
                    mListener.onShareClick();
                }
                break;
        }
    }

    private OnShareListener mListener;

    /**
     * The listener can be set before or after the dialog shows, because onClick reads mListener at
     * the moment of the tap.
     */
    public void setListener(OnShareListener listener) {
        mListener = listener;
    }

    public interface OnShareListener{
        void onShareClick();
    }
}
