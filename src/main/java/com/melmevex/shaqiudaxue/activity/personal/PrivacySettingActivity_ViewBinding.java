/*
 * Connects PrivacySettingActivity to its layout: it finds the four status TextViews, wires four
 * clickable views to onViewClick, and undoes all of this in unbind. Each clickable view is also
 * kept in a field so that unbind can remove its listener later.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
    private PrivacySettingActivity target;
    private View view2131231825;
    private View view2131231864;
    private View view2131231839;
    private View view2131230835;

    @UiThread
    public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or has another type; the quoted text names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_permissions, "field 'tvCamera'", TextView.class);
        target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage_permissions, "field 'tvStorage'", TextView.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device_permissions, "field 'tvDevice'", TextView.class);
        // Each clickable view is stored before its listener is set, so unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClick'");
        view2131231825 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens settings only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_storage, "method 'onViewClick'");
        view2131231864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_device, "method 'onViewClick'");
        view2131231839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131230835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacySettingActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCamera = null;
        target.tvStorage = null;
        target.tvDevice = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view2131231825.setOnClickListener(null);
        view2131231825 = null;
        view2131231864.setOnClickListener(null);
        view2131231864 = null;
        view2131231839.setOnClickListener(null);
        view2131231839 = null;
        view2131230835.setOnClickListener(null);
        view2131230835 = null;
    }
}
