/*
 * Inflates or wraps the banner_home_layout view tree and holds typed references to its root and
 * eight required child views. Both inflate overloads end in bind. bind looks up each child by id
 * under the given root in a fixed order. It then either builds the holder or throws an exception
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so each inflated tree needs its own instance.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.youth.banner.view.BannerViewPager;

public final class BannerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView bannerDefaultImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout indicatorInside;

  @NonNull
  public final TextView numIndicator;

  @NonNull
  public final TextView numIndicatorInside;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private BannerHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView bannerDefaultImage,
      @NonNull TextView bannerTitle, @NonNull BannerViewPager bannerViewPager,
      @NonNull LinearLayout circleIndicator, @NonNull LinearLayout indicatorInside,
      @NonNull TextView numIndicator, @NonNull TextView numIndicatorInside,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params for the
    // root; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the parent
    // is used only to build the root's layout params. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.banner_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast throws ClassCastException if rootView is not a RelativeLayout; bind does not
      // check the type beforehand.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Lookups run in this order. If bannerTitle and titleView are both absent, id still holds
      // R.id.bannerTitle when the block is left, so only that name is reported.
      id = R.id.bannerDefaultImage;
      ImageView bannerDefaultImage = rootView.findViewById(id);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = rootView.findViewById(id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      TextView numIndicator = rootView.findViewById(id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      TextView numIndicatorInside = rootView.findViewById(id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new BannerHomeLayoutBinding((RelativeLayout) rootView, layout, bannerDefaultImage,
          bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator,
          numIndicatorInside, titleView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
