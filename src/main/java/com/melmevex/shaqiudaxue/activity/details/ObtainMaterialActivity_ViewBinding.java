/*
 * Connects ObtainMaterialActivity to its layout. The constructor finds the material text view, the
 * email field, the progress bar and the back button by id, stores them in the activity's fields,
 * and routes clicks and email text changes back into the activity. The one-argument constructor
 * searches the window's decor view. unbind reverses this: it clears the activity fields, detaches
 * the listeners and drops its own view references.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class ObtainMaterialActivity_ViewBinding implements Unbinder {
  private ObtainMaterialActivity target;

  /**
   * These views are held only so unbind can detach their listeners; the back button has no field
   * on the activity.
   */
  private View obtainMaterialView;

  private View emailView;

  private TextWatcher emailWatcher;

  private View backView;

  @UiThread
  public ObtainMaterialActivity_ViewBinding(ObtainMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainMaterialActivity_ViewBinding(final ObtainMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so a
    // layout missing this view breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_obtain_material, "field 'mObtainMaterialTv' and method 'onViewClicked'");
    target.mObtainMaterialTv = Utils.castView(view, R.id.tv_obtain_material, "field 'mObtainMaterialTv'", TextView.class);
    obtainMaterialView = view;
    // The debouncing listener drops taps that arrive before the previous click's reset has run, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mEmailEt' and method 'onTextChanged'");
    target.mEmailEt = Utils.castView(view, R.id.et_email, "field 'mEmailEt'", EditText.class);
    emailView = view;
    // Only onTextChanged is forwarded; the other two callbacks do nothing. The watcher is kept in
    // a field so unbind can remove this exact instance.
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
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
    ObtainMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any second unbind hit the exception
    // above.
    this.target = null;

    target.mObtainMaterialTv = null;
    target.mEmailEt = null;
    target.mProgressBar = null;

    obtainMaterialView.setOnClickListener(null);
    obtainMaterialView = null;
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
