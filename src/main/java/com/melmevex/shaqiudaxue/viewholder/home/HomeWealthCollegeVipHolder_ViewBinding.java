/*
 * Connects a HomeWealthCollegeVipHolder to its item layout: the constructor finds two CardViews,
 * four TextViews and an ImageView under source and stores them in the holder's fields. Clicks on
 * both cards go to the holder's onViewClick. The card views are also kept here so that unbind can
 * detach their listeners. unbind reverses the constructor and may run once per binding.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeWealthCollegeVipHolder_ViewBinding implements Unbinder {
    private HomeWealthCollegeVipHolder target;

    /**
     * These are held so unbind can still reach each card's listener after the holder's fields have
     * been nulled.
     */
    private View cvVipView;
    private View cvCertificateVipView;

    @UiThread
    public HomeWealthCollegeVipHolder_ViewBinding(final HomeWealthCollegeVipHolder target, View source) {
        this.target = target;

        View view;
        // Both cards share one handler, so onViewClick must tell them apart by view id.
        // findRequiredView throws if source has no view with this id.
        view = Utils.findRequiredView(source, R.id.cv_vip, "field 'cvVip' and method 'onViewClick'");
        target.cvVip = Utils.castView(view, R.id.cv_vip, "field 'cvVip'", CardView.class);
        cvVipView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cv_certificate_vip, "field 'cvCertificateVip' and method 'onViewClick'");
        target.cvCertificateVip = Utils.castView(view, R.id.cv_certificate_vip, "field 'cvCertificateVip'", CardView.class);
        cvCertificateVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // Views without a handler are found and type-checked in one step. A missing id, or a view
        // of another class, throws here.
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_date, "field 'tvVipExpireDate'", TextView.class);

        target.tvCertificateVipName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_vip_name, "field 'tvCertificateVipName'", TextView.class);
        target.tvCertificateVipExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_certificate_vip_expire_date, "field 'tvCertificateVipExpireDate'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_certificate_vip_arrow, "field 'ivArrow'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeWealthCollegeVipHolder target = this.target;
        // Copying the target and nulling the field before anything else makes a second unbind call
        // fail here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvVip = null;
        target.cvCertificateVip = null;

        target.tvVipName = null;
        target.tvVipExpireDate = null;
        target.tvCertificateVipName = null;
        target.tvCertificateVipExpireDate = null;
        target.ivArrow = null;

        cvVipView.setOnClickListener(null);
        cvVipView = null;
        cvCertificateVipView.setOnClickListener(null);
        cvCertificateVipView = null;
    }
}
