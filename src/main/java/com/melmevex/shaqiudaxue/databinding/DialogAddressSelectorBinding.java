/*
 * Binds dialog_address_selector: a RelativeLayout root holding a required AddressSelector (id
 * address_selelctor) and a required ImageView (id ic_cancel). Both inflate overloads end in bind.
 * bind either throws an exception naming the first missing id or returns the holder with the cast
 * root and both children.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.AddressSelector;

public final class DialogAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field's AddressSelector type is inferred for findViewById. A view of another class under
   * this id therefore fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final AddressSelector addressSelelctor;

  @NonNull
  public final ImageView icCancel;

  private DialogAddressSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressSelector addressSelelctor, @NonNull ImageView icCancel) {
    this.rootView = rootView;
    this.addressSelelctor = addressSelelctor;
    this.icCancel = icCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_selelctor;
      AddressSelector addressSelelctor = rootView.findViewById(id);
      if (addressSelelctor == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = rootView.findViewById(id);
      if (icCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after both children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogAddressSelectorBinding((RelativeLayout) rootView, addressSelelctor,
          icCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
