/*
 * Connects BindingPhoneActivity's annotated fields and handler methods to the views of its layout,
 * as ButterKnife's binding class. The constructor finds each required view, casts it into the
 * matching field, routes clicks on five views through debouncing listeners into onViewClicked, and
 * sends phone-field text changes to onTextChanged. The listened views are kept so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    /**
     * Kept only so unbind can remove the listeners attached to these views; the activity fields
     * themselves are cleared separately.
     */
    private View viewFinish;
    private View viewPhone;
    private TextWatcher phoneTextWatcher;
    private View viewPhoneCode;
    private View viewComplete;
    private View viewAreaCode;
    private View viewClearPhone;

    /**
     * Uses the window's decor view as the root, so any id in the activity's content can be found.
     */
    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the description string to name the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.finish_binding_phone, "field 'mFinish' and method 'onViewClicked'");
        target.mFinish = Utils.castView(view, R.id.finish_binding_phone, "field 'mFinish'", ImageView.class);
        viewFinish = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.edittext_phone_binding, "field 'mEditPhone' and method 'onTextChanged'");
        target.mEditPhone = Utils.castView(view, R.id.edittext_phone_binding, "field 'mEditPhone'", EditText.class);
        viewPhone = view;
        // Only onTextChanged is forwarded, matching the TEXT_CHANGED callback declared on the
        // activity method; the other two callbacks are empty.
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        // The code field has no listener, so it is bound straight into its field and not kept for
        // unbind.
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edittext_code_binding, "field 'mEditCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.textview_phone_code_binding, "field 'mTextCode' and method 'onViewClicked'");
        target.mTextCode = Utils.castView(view, R.id.textview_phone_code_binding, "field 'mTextCode'", TextView.class);
        viewPhoneCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area_code_select, "field 'tvAreaCodeSelect' and method 'onViewClicked'");
        target.tvAreaCodeSelect = Utils.castView(view, R.id.tv_area_code_select, "field 'tvAreaCodeSelect'", TextView.class);
        viewAreaCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_binding, "field 'mButtonComplate' and method 'onViewClicked'");
        target.mButtonComplate = Utils.castView(view, R.id.complete_binding, "field 'mButtonComplate'", Button.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The clear icon has only a click handler and no field, so only the view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
        viewClearPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulling target first makes a second call throw. Clearing the activity's fields and removing
     * every listener drops the references between this binding, the views and the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFinish = null;
        target.mEditPhone = null;
        target.mEditCode = null;
        target.mTextCode = null;
        target.tvAreaCodeSelect = null;
        target.mButtonComplate = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        ((TextView) viewPhone).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        viewPhone = null;
        viewPhoneCode.setOnClickListener(null);
        viewPhoneCode = null;
        viewAreaCode.setOnClickListener(null);
        viewAreaCode = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
    }
}
