package com.melmevex.shaqiudaxue.widget;

import android.app.Activity;

import com.melmevex.shaqiudaxue.R;

/**
 * The pay dialog of the web pages: PayBottomDialogFragment's payment on the centre layout, telling
 * its listener the result (status 2 once the purchase is confirmed).
 */
public class PayCenterDialogFragment extends PayBottomDialogFragment {
    public interface OnPayResultListener {
        void onPayResult(int status, int id);
    }

    private Activity hostActivity;

    public static PayCenterDialogFragment newInstance(int price, int linkId, int productType, String productName) {
        PayCenterDialogFragment fragment = new PayCenterDialogFragment();
        fragment.setArguments(PayBottomDialogFragment.newInstance(price, linkId, productType, productName, 0).getArguments());
        return fragment;
    }

    public void setOnPayResultListener(OnPayResultListener listener) {
        setPayCallback((productType, linkId) -> listener.onPayResult(2, linkId));
    }

    /**
     * Puts another product into the dialog that is already there.
     */
    public void updateOrder(int price, int linkId, int productType, String productName) {
        setPayParams(price, linkId, productType, productName);
    }

    public void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_center;
    }
}
