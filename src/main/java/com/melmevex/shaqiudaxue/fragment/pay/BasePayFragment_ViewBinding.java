/*
 * Binds BasePayFragment's two price labels, pay button and renewal-fee layout from the inflated
 * view, after the superclass has bound its own fields. Clicks on the pay button go to the
 * fragment's onViewClick. unbind undoes this in reverse: it nulls the fields, detaches the click
 * listener, then lets the superclass clear its bindings.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment_ViewBinding;

public class BasePayFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
    private BasePayFragment target;

    private View toPayView;

    @UiThread
    public BasePayFragment_ViewBinding(final BasePayFragment target, View source) {
        // The superclass binds its fields first, so those are ready before this class binds its
        // own.
        super(target, source);

        this.target = target;

        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        // The raw view is kept in toPayView so unbind can remove its click listener after the
        // field on the fragment is cleared.
        View view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClick'");
        target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
        toPayView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClick is not run twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llRenewalFee = Utils.findRequiredViewAsType(source, R.id.rl_renewal_fee, "field 'llRenewalFee'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        BasePayFragment target = this.target;
        // Clearing target first makes a second unbind call throw here rather than null the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrentPrice = null;
        target.tvOriginalPrice = null;
        target.tvToPay = null;
        target.llRenewalFee = null;

        toPayView.setOnClickListener(null);
        toPayView = null;


        // The superclass unbinds last, after this class has cleared its own fields and listener.
        super.unbind();

    }
}
