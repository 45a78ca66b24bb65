/*
 * Binds the item_system_ad_big layout, a ConstraintLayout root with one RoundedImageView from the
 * makeramen library. Both inflate overloads and direct calls to bind meet in bind, which checks
 * for the image and casts the root.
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

public final class ItemSystemAdBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView adImage;

  private ItemSystemAdBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets the parent's layout params even if attachToParent is
    // false, so the caller can attach it later.
    View root = inflater.inflate(R.layout.item_system_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAdBigBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.iv_ad;
      // iv_ad is also looked up by two other ad bindings, with different declared types. Here the
      // view must be a RoundedImageView, or the assignment throws ClassCastException.
      RoundedImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      return new ItemSystemAdBigBinding((ConstraintLayout) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
