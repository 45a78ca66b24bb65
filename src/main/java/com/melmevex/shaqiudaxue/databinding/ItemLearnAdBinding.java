/*
 * Binds a layout with a ConstraintLayout root holding a single RoundedImageView. inflate creates
 * the tree and passes it to bind. bind resolves the image by ID and throws with that ID's resource
 * name if the image is absent.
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

public final class ItemLearnAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView adImage;

  private ItemLearnAdBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView adImage) {
    this.root = root;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLearnAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root itself, while parent still
    // supplies its layout params. The manual addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_learn_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ad;
      RoundedImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      // The single lookup has succeeded. The root cast happens only now, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemLearnAdBinding((ConstraintLayout) rootView, adImage);
    }
    // There is only one lookup, so on this path id is always R.id.iv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
