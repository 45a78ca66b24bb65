/*
 * Connects the opinion screen's views to fields of OpinionActivity and sends their events back to
 * it. The back image and the submit button get debouncing click listeners that both call
 * onViewClick, so that method must tell them apart by the view it receives. A TextWatcher on the
 * opinion edit text forwards every text change to the activity's beforeTextChanged, onTextChanged
 * and afterTextChanged. The views that carry listeners are kept in fields so unbind can detach
 * them, and unbind works only once.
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

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View viewFinish;

  private View viewSubmit;

  private View viewEditText;

  private TextWatcher editTextWatcher;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Uses the window's decor view as the root, so every id below is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.fanhui_opinion, "field 'mFinish' and method 'onViewClick'");
    target.mFinish = Utils.castView(view, R.id.fanhui_opinion, "field 'mFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_opinion, "field 'mSubnit' and method 'onViewClick'");
    target.mSubnit = Utils.castView(view, R.id.submit_opinion, "field 'mSubnit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_opinion, "field 'mEditText', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.mEditText = Utils.castView(view, R.id.editText_opinion, "field 'mEditText'", EditText.class);
    viewEditText = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs this same
    // instance to detach it.
    editTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        target.beforeTextChanged(s, start, count, after);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edittext_phone_opinion, "field 'mPhoneEdit'", EditText.class);
    target.mTiShi = Utils.findRequiredViewAsType(source, R.id.shurutishi_opinion, "field 'mTiShi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinish = null;
    target.mSubnit = null;
    target.mEditText = null;
    target.mPhoneEdit = null;
    target.mTiShi = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((TextView) viewEditText).removeTextChangedListener(this.editTextWatcher);
    editTextWatcher = null;
    viewEditText = null;
  }
}
