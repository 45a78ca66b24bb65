/*
 * Binds the item_system_ad_small layout, whose ConstraintLayout root holds a single
 * RoundedImageView under iv_ad. Apart from the layout resource it inflates, its code matches
 * ItemSystemAdBigBinding: inflate builds the tree and hands it to bind, which checks for the
 * image.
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

public final class ItemSystemAdSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView adImage;

  /**
   * Private; instances come only from bind, once adImage has been found.
   */
  private ItemSystemAdSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSystemAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView places the root at the end of parent's children.
    View root = inflater.inflate(R.layout.item_system_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAdSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.iv_ad;
      RoundedImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      return new ItemSystemAdSmallBinding((ConstraintLayout) rootView, adImage);
    }
    // id still equals R.id.iv_ad here, since that is the only lookup, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
