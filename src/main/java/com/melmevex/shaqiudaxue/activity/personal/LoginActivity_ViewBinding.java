/*
 * Binds two LoginActivity views by id into its fields and sends their clicks to onViewClick
 * through debouncing listeners; unbind undoes each step and may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clearPhoneView;

  private View areaCodeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // both views.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClick'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    clearPhoneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code_select, "field 'tvAreaCodeSelect' and method 'onViewClick'");
    target.tvAreaCodeSelect = Utils.castView(view, R.id.tv_area_code_select, "field 'tvAreaCodeSelect'", TextView.class);
    areaCodeView = view;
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
    LoginActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClearPhone = null;
    target.tvAreaCodeSelect = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
  }
}
