/*
 * Binds two images and the count text of the header_integral_detail layout to final fields on one
 * object. Either inflate overload creates the view tree and calls bind. bind looks up
 * tv_get_integral, tv_integral_count and tv_integral_mall in that order. It throws a
 * NullPointerException with the resource name of the first one it cannot find, and otherwise wraps
 * them with the ConstraintLayout root.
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

public final class HeaderIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID tv_get_integral, so the field name and the layout ID do not
   * match.
   */
  @NonNull
  public final ImageView ivGetIntegral;

  @NonNull
  public final TextView tvIntegralCount;

  /**
   * Filled from the view with ID tv_integral_mall; as with ivGetIntegral, that view must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivIntegralMall;

  private HeaderIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGetIntegral, @NonNull TextView tvIntegralCount,
      @NonNull ImageView ivIntegralMall) {
    this.rootView = rootView;
    this.ivGetIntegral = ivGetIntegral;
    this.tvIntegralCount = tvIntegralCount;
    this.ivIntegralMall = ivIntegralMall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters; addView then attaches the root
   * if requested, which requires a non-null parent.
   */
  @NonNull
  public static HeaderIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntegralDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_get_integral;
      // The generic findViewById casts at this assignment, so the view with ID tv_get_integral
      // must be an ImageView or a subclass; otherwise a ClassCastException is thrown here rather
      // than the missing-view exception.
      ImageView ivGetIntegral = rootView.findViewById(id);
      if (ivGetIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when the first two views were found.
      id = R.id.tv_integral_mall;
      ImageView ivIntegralMall = rootView.findViewById(id);
      if (ivIntegralMall == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children are found.
      return new HeaderIntegralDetailBinding((ConstraintLayout) rootView, ivGetIntegral,
          tvIntegralCount, ivIntegralMall);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
