/*
 * Binds R.layout.item_home_login_banner, a LinearLayout root holding a rounded image and a title,
 * to typed fields. inflate creates the tree and hands it to bind. bind finds both children and
 * throws a NullPointerException naming the first one absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemHomeLoginBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeLogin;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeLoginBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHomeLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHomeLogin = ivHomeLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLoginBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLoginBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so the inflated root is what bind receives;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_login_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLoginBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_home_login;
      RoundedImageView ivHomeLogin = rootView.findViewById(id);
      if (ivHomeLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a LinearLayout or ClassCastException is
      // thrown after both lookups succeed.
      return new ItemHomeLoginBannerBinding((LinearLayout) rootView, ivHomeLogin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_home_login is missing, tv_title is not looked up and the message names iv_home_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
