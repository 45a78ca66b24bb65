/*
 * Binds the item_system_ad_course_same layout, a ConstraintLayout root with one image under iv_ad,
 * typed here as a plain ImageView. inflate creates the view tree and forwards it to bind, which
 * returns the binding or throws if the image is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemSystemAdCourseSameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  private ItemSystemAdCourseSameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  /**
   * Returns the root narrowed to ConstraintLayout; it is the same object that bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAdCourseSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAdCourseSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_system_ad_course_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAdCourseSameBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.iv_ad;
      // Declared as ImageView, so any ImageView subclass under iv_ad is accepted here.
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      return new ItemSystemAdCourseSameBinding((ConstraintLayout) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
