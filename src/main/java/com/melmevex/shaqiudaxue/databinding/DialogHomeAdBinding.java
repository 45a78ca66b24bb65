/*
 * Binds the dialog_home_ad layout, a RelativeLayout root with a Banner and a close image, to final
 * fields. inflate builds the tree and passes it to bind. bind finds both children by id and
 * returns the holder, or throws naming the first one that is missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.youth.banner.Banner;

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerHomeAd;

  @NonNull
  public final ImageView ivCloseAd;

  private DialogHomeAdBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerHomeAd,
      @NonNull ImageView ivCloseAd) {
    this.rootView = rootView;
    this.bannerHomeAd = bannerHomeAd;
    this.ivCloseAd = ivCloseAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so a
    // null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_home_ad;
      // If banner_home_ad is found but is another view class, the cast throws ClassCastException,
      // not the missing-view error.
      Banner bannerHomeAd = (Banner) rootView.findViewById(id);
      if (bannerHomeAd == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = (ImageView) rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new DialogHomeAdBinding((RelativeLayout) rootView, bannerHomeAd, ivCloseAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
