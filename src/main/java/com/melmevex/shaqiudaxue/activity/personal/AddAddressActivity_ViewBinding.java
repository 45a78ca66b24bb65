/*
 * Binds AddAddressActivity to its layout. It stores seven views into the activity's fields and
 * attaches debouncing click listeners to four views, all of which forward to target.onViewClick.
 * The toolbar edit, area and delete views serve as both field and click target, so each is found
 * once and used for both. unbind() nulls the fields and listeners, and it throws if called twice.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewToolbarEdit;

  private View viewArea;

  private View viewDeleteAddress;

  private View viewBack;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The window's decor view is used as the root so every id in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'mToolbarEdit' and method 'onViewClick'");
    // castView throws, naming the field, if the view is not a TextView.
    target.mToolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'mToolbarEdit'", TextView.class);
    // Kept so unbind can remove this listener after the activity's field is cleared.
    viewToolbarEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mAreaText' and method 'onViewClick'");
    target.mAreaText = Utils.castView(view, R.id.tv_area, "field 'mAreaText'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_address, "field 'mDeleteAddress' and method 'onViewClick'");
    target.mDeleteAddress = Utils.castView(view, R.id.btn_delete_address, "field 'mDeleteAddress'", Button.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Back is only a click target with no field, so this binding keeps the only reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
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
    AddAddressActivity target = this.target;
    // A null target means the bindings were already cleared, and a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields means the activity no longer holds the inflated views.
    target.mToolbarTitle = null;
    target.mToolbarEdit = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAreaText = null;
    target.mAddressEdit = null;
    target.mDeleteAddress = null;

    // Listeners are removed so the views stop forwarding clicks to the unbound activity.
    viewToolbarEdit.setOnClickListener(null);
    viewToolbarEdit = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
