/*
 * Binds the item_home_college layout, a LinearLayout root with one ImageView. inflate builds the
 * tree and bind resolves the image, failing straight away if it is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemHomeCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collegeImage;

  private ItemHomeCollegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collegeImage) {
    this.rootView = rootView;
    this.collegeImage = collegeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens on the next line through
    // addView on parent.
    View root = inflater.inflate(R.layout.item_home_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollegeBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the ID is checked and named
    // directly.
    ImageView collegeImage = rootView.findViewById(R.id.iv_home_college);
    if (collegeImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_home_college)));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemHomeCollegeBinding((LinearLayout) rootView, collegeImage);
  }
}
