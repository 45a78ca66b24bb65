/*
 * Wraps the item_home_ad layout, whose root is a single RoundedImageView, so bind has no children
 * to find and only checks and casts the root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

import java.util.Objects;

public final class ItemHomeAdBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView root;

  @NonNull
  public final RoundedImageView image;

  private ItemHomeAdBinding(@NonNull RoundedImageView root, @NonNull RoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, since there is
    // no lookup step that could report a missing ID.
    Objects.requireNonNull(rootView, "rootView");

    RoundedImageView image = (RoundedImageView) rootView;

    // root and image hold the same RoundedImageView, so changes through either field affect one
    // view.
    return new ItemHomeAdBinding((RoundedImageView) rootView, image);
  }
}
