/*
 * Connects CertificateDetailActivity's annotated fields to the views of its content and sends
 * clicks on five views to onViewClicked. Each view that has a listener is kept in a field so that
 * unbind can detach it. The one-argument constructor searches the window's decor view, so it only
 * finds views after setContentView has run.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CertificateDetailActivity_ViewBinding implements Unbinder {
    private CertificateDetailActivity target;

    private View viewFillInfo;
    private View viewCodeCopy;
    private View viewBack;
    private View viewShareWx;
    private View viewShareWxCircle;

    @UiThread
    public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target) {
        // Uses the whole window as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificateDetailActivity_ViewBinding(final CertificateDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // description string names the field in that error.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
        target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
        // tv_fill_info is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_fill_info, "field 'tvFillInfo' and method 'onViewClicked'");
        target.tvFillInfo = Utils.castView(view, R.id.tv_fill_info, "field 'tvFillInfo'", TextView.class);
        viewFillInfo = view;
        // DebouncingOnClickListener drops clicks that come right after another, so a quick double
        // tap does not open two dialogs or start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tvAssist'", TextView.class);
        view = Utils.findRequiredView(source, R.id.certificate_code_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.certificate_code_copy, "field 'tvCopy'", TextView.class);
        viewCodeCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back, iv_share_wx and iv_share_wx_c views get only a listener and are not stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClicked'");
        viewShareWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wx_c, "method 'onViewClicked'");
        viewShareWxCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * A second call throws because target is already null. Fields are cleared and listeners
     * removed, so the views no longer hold the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CertificateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.ivCertificate = null;
        target.tvFillInfo = null;
        target.tvAssist = null;
        target.tvCopy = null;

        viewFillInfo.setOnClickListener(null);
        viewFillInfo = null;
        viewCodeCopy.setOnClickListener(null);
        viewCodeCopy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShareWx.setOnClickListener(null);
        viewShareWx = null;
        viewShareWxCircle.setOnClickListener(null);
        viewShareWxCircle = null;
    }
}
