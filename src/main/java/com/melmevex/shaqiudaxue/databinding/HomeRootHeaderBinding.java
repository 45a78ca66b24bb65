/*
 * Wraps the home_root_header layout, a RelativeLayout root holding a header ImageView and a
 * TextView bound as shadow. Both inflate overloads pass the loaded view to bind, which resolves
 * the two children in order and fails on the first one missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HomeRootHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView shadow;

  private HomeRootHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView shadow) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRootHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRootHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated layout itself. The optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_root_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRootHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Reaching this lookup means iv_header was found. If shadow is missing, the exception names
      // shadow because id was just reassigned.
      id = R.id.shadow;
      TextView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a RelativeLayout.
      return new HomeRootHeaderBinding((RelativeLayout) rootView, ivHeader, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
