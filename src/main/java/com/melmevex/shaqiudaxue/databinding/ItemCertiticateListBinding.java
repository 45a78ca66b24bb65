/*
 * Holds the ConstraintLayout root of an inflated R.layout.item_certiticate_list row and its single
 * RoundedImageView. The inflate overloads inflate the layout and call bind. bind performs one id
 * lookup and either returns the binding or throws, naming the missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemCertiticateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.iv_certificate, not from an id that matches the field name.
   */
  @NonNull
  public final RoundedImageView certificateImage;

  private ItemCertiticateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView certificateImage) {
    this.rootView = rootView;
    this.certificateImage = certificateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertiticateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertiticateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_certiticate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertiticateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so the only id that can appear in the missing-view message is
      // R.id.iv_certificate.
      id = R.id.iv_certificate;
      RoundedImageView certificateImage = rootView.findViewById(id);
      if (certificateImage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type raises ClassCastException here.
      return new ItemCertiticateListBinding((ConstraintLayout) rootView, certificateImage);
    }
    // Reached only through the break, when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
