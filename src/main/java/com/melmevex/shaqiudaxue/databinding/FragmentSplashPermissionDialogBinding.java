/*
 * Holds typed references to the ten child views of the fragment_splash_permission_dialog layout:
 * two assist texts, a close and an ok button, and an icon with a title for each of location, phone
 * and storage. Callers get a binding either by inflating the layout through one of the inflate
 * overloads or by passing an existing tree to bind; both routes end in bind. bind resolves the
 * children one by one in a fixed order and builds the binding only when all of them are found, so
 * every public field is non-null for the life of the instance.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSplashPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final TextView assistText1;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView storageTitle;

  private FragmentSplashPermissionDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView assistText, @NonNull TextView assistText1, @NonNull Button closeButton,
      @NonNull Button okButton, @NonNull ImageView locationIcon, @NonNull ImageView phoneIcon,
      @NonNull ImageView storageIcon, @NonNull TextView locationTitle,
      @NonNull TextView phoneTitle, @NonNull TextView storageTitle) {
    this.rootLayout = rootLayout;
    this.assistText = assistText;
    this.assistText1 = assistText1;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.locationIcon = locationIcon;
    this.phoneIcon = phoneIcon;
    this.storageIcon = storageIcon;
    this.locationTitle = locationTitle;
    this.phoneTitle = phoneTitle;
    this.storageTitle = storageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSplashPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the inflated root gets no layout parameters from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if both assist and
    // btn_ok are absent, id still holds R.id.assist when the break happens, so the message names
    // assist only.
    missingId: {
      id = R.id.assist;
      TextView assistText = rootView.findViewById(id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.assist1;
      TextView assistText1 = rootView.findViewById(id);
      if (assistText1 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView storageIcon = rootView.findViewById(id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_storage_title;
      TextView storageTitle = rootView.findViewById(id);
      if (storageTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentSplashPermissionDialogBinding((FrameLayout) rootView, assistText,
          assistText1, closeButton, okButton, locationIcon, phoneIcon, storageIcon, locationTitle,
          phoneTitle, storageTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
