/*
 * Wraps the item_address layout, a ConstraintLayout root with five TextViews for the address,
 * default-address marker, edit action, name and phone number. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order and throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * The five TextView parameters share one type, so their order must match the call in bind.
   * Swapping two would compile and bind the wrong views.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvEditAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to addView below so root
    // stays the inflated view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a missing tv_name, for example, leaves id equal to
    // R.id.tv_name when control breaks out.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_address;
      TextView tvEditAddress = rootView.findViewById(id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, tvAddress, tvDefaultAddress,
          tvEditAddress, tvName, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
