/*
 * Gives typed access to the views of the activity_add_address layout: a button, three edit fields
 * and a text view. inflate builds the tree from the layout, and bind finds each view by id in a
 * fixed order. bind throws on the first view that is absent, so no field of a returned binding is
 * null.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAddressButton;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView areaText;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteAddressButton, @NonNull EditText addressEdit,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull TextView areaText) {
    this.rootView = rootView;
    this.deleteAddressButton = deleteAddressButton;
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, and the explicit addView below attaches it.
    // That way bind receives the layout root and not the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break carries the failing id out of the block. With btn_delete_address and et_address
    // present but et_name absent, id is R.id.et_name, and the lookups for et_phone and tv_area
    // never run.
    missingId: {
      id = R.id.btn_delete_address;
      Button deleteAddressButton = rootView.findViewById(id);
      if (deleteAddressButton == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, deleteAddressButton,
          addressEdit, nameEdit, phoneEdit, areaText);
    }
    // Converts the failing id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
