/*
 * Binds views from SendByPostInfoActivity's layout onto the activity's fields, sends clicks on the
 * submit button and the finish icon to its onViewClicked method, and undoes all of it in unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root view. Each lookup throws if the id is missing or the view has the wrong type. The two
 * clickable views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SendByPostInfoActivity_ViewBinding implements Unbinder {
    private SendByPostInfoActivity target;

    private View viewBtnSubmit;
    private View viewIvFinish;

    @UiThread
    public SendByPostInfoActivity_ViewBinding(SendByPostInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendByPostInfoActivity_ViewBinding(final SendByPostInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The submit view is found once and used both for the typed field and for the click
        // listener, which is why the error text names both uses.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The finish icon has no field on the activity, only a click handler, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        viewIvFinish = view;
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
        SendByPostInfoActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.btnSubmit = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewIvFinish.setOnClickListener(null);
        viewIvFinish = null;
    }
}
