/*
 * Binds the item_special layout, a ConstraintLayout root holding one ImageView and one TextView,
 * to typed fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each child by ID
 * and throws as soon as one is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSpecialImg;

  @NonNull
  public final TextView itemSpecialTitle;

  /**
   * Private, so every instance comes from bind, after both children have been found.
   */
  private ItemSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemSpecialImg,
      @NonNull TextView itemSpecialTitle) {
    this.rootView = rootView;
    this.itemSpecialImg = itemSpecialImg;
    this.itemSpecialTitle = itemSpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params to the inflated root, but
    // leaves attaching to the step below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.item_special_img;
      ImageView itemSpecialImg = rootView.findViewById(id);
      if (itemSpecialImg == null) {
        break missingId;
      }

      id = R.id.item_special_title;
      TextView itemSpecialTitle = rootView.findViewById(id);
      if (itemSpecialTitle == null) {
        break missingId;
      }

      return new ItemSpecialBinding((ConstraintLayout) rootView, itemSpecialImg, itemSpecialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
