/*
 * Connects a PayWebViewActivity to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in a field of the target. It also attaches debounced
 * click listeners to the join, renewal-fee and back views, all routed to the target's
 * onViewClicked. unbind reverses this exactly once, clearing the target's view fields and
 * detaching the three listeners.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class PayWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which nulls it so that a second unbind call can be
     * detected.
     */
    private PayWebViewActivity target;

    /**
     * Clicked views are kept here only so that unbind can remove their listeners later.
     */
    private View joinView;
    private View renewalFeeView;
    private View backView;

    @UiThread
    public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayWebViewActivity_ViewBinding(final PayWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
        // and its message includes the quoted description.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.pay_webview, "field 'mWebView'", WebView.class);
        // tv_join is both stored as a field and made clickable, so it is looked up once as a plain
        // View and then cast.
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
        target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
        joinView = view;
        // The debouncing listener ignores a burst of rapid repeat clicks, so onViewClicked runs
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mProBar = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'mProBar'", ProgressBar.class);
        target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
        target.mPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_join_vip, "field 'mPayLinearLayout'", LinearLayout.class);
        target.llRenewalFee = Utils.findRequiredViewAsType(source, R.id.ll_renewal_fee, "field 'llRenewalFee'", RelativeLayout.class);
        target.llJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'llJoin'", RelativeLayout.class);
        target.tvPriceRebate = Utils.findRequiredViewAsType(source, R.id.tv_price_rebate, "field 'tvPriceRebate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceJoin = Utils.findRequiredViewAsType(source, R.id.tv_price_join, "field 'tvPriceJoin'", TextView.class);
        // tv_renewal_fee and back get only click handlers, so no target field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_renewal_fee, "method 'onViewClicked'");
        renewalFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayWebViewActivity target = this.target;
        // A repeated unbind fails here instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvJoin = null;
        target.mProBar = null;
        target.mToolTitle = null;
        target.mPayLinearLayout = null;
        target.llRenewalFee = null;
        target.llJoin = null;
        target.tvPriceRebate = null;
        target.tvPrice = null;
        target.tvPriceJoin = null;

        // Clearing the listeners keeps the views from referencing the activity through the
        // anonymous handlers.
        joinView.setOnClickListener(null);
        joinView = null;
        renewalFeeView.setOnClickListener(null);
        renewalFeeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
