/*
 * Connects AnenstActivity's view fields and click handlers. The constructor finds each required
 * view in the source tree, which defaults to the activity's decor view, casts it into the matching
 * field, and sends taps on five views to onViewClick through debouncing listeners. The clicked
 * views are also kept in private fields so that unbind can remove their listeners. unbind nulls
 * the activity's view fields and may run only once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AnenstActivity_ViewBinding implements Unbinder {
    private AnenstActivity activity;
    private View updateView;
    private View backView;
    private View weChatView;
    private View agreementView;
    private View privacyView;

    @UiThread
    public AnenstActivity_ViewBinding(AnenstActivity target) {
        // With no source given, views are looked up in the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnenstActivity_ViewBinding(final AnenstActivity target, View source) {
        activity = target;
        View view;
        // findRequiredViewAsType throws when the id is missing or has the wrong type, and the
        // message names the field it was meant for.
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        // update_anenst is both a field and a click target, so it is found once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.update_anenst, "field 'mUpdate' and method 'onViewClick'");
        target.mUpdate = Utils.castView(view, R.id.update_anenst, "field 'mUpdate'", Button.class);
        updateView = view;
        // The debouncing listener ignores a repeat tap until the previous tap's main-thread post
        // has cleared, so a fast double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvCommerce = Utils.findRequiredViewAsType(source, R.id.tv_commerce, "field 'tvCommerce'", TextView.class);
        target.mE_mailText = Utils.findRequiredViewAsType(source, R.id.e_mail_anenst, "field 'mE_mailText'", TextView.class);
        target.mWeChatText = Utils.findRequiredViewAsType(source, R.id.weChat_anenst, "field 'mWeChatText'", TextView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.textView_version_anenst, "field 'mVersion'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        // back has no field, so it is only looked up to attach the listener and to remember it for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat_, "method 'onViewClick'");
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_layout_anenst, "method 'onViewClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'onViewClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnenstActivity target = activity;
        // A null activity marks the bindings as already cleared, so a second call fails instead of
        // dereferencing the view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.toolBarTitle = null;
        target.mUpdate = null;
        target.tvCommerce = null;
        target.mE_mailText = null;
        target.mWeChatText = null;
        target.mVersion = null;
        target.ivLogo = null;
        target.tvIntroduce = null;
        // Clearing the listeners drops the views' references to the target through the anonymous
        // listeners.
        updateView.setOnClickListener(null);
        updateView = null;
        backView.setOnClickListener(null);
        backView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
