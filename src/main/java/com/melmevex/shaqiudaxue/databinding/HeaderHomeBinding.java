/*
 * Binds six views of the header_home layout to final fields: the banner, the login area and image,
 * the navigation frame and background, and a RecyclerView. The inflate overloads create the tree
 * and pass its root to bind. bind looks each child up in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. If every lookup succeeds, it builds the
 * instance around the RelativeLayout root. Callers get one object whose fields are all non-null
 * once construction succeeds.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.HomeBannerNew;

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID banner_home, so the field name and the layout ID differ;
   * searching the layout for homeBanner finds nothing.
   */
  @NonNull
  public final HomeBannerNew homeBanner;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final ImageView ivLoginHome;

  @NonNull
  public final ImageView ivNavigationBg;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderHomeBinding(@NonNull RelativeLayout rootView, @NonNull HomeBannerNew homeBanner,
      @NonNull ConstraintLayout clLogin, @NonNull FrameLayout flNav, @NonNull ImageView ivLoginHome,
      @NonNull ImageView ivNavigationBg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.clLogin = clLogin;
    this.flNav = flNav;
    this.ivLoginHome = ivLoginHome;
    this.ivNavigationBg = ivNavigationBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation. The root is attached with addView
   * only when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in the order banner_home, cl_login, fl_nav, iv_login_home, iv_navigation_bg,
    // recycler_view. When several views are absent, only the earliest one in this order appears in
    // the message.
    missingId: {
      id = R.id.banner_home;
      // Because findViewById is generic, the cast to HomeBannerNew happens at this assignment; a
      // view with this ID but of another class throws ClassCastException instead of being reported
      // as missing.
      HomeBannerNew homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.fl_nav;
      FrameLayout flNav = rootView.findViewById(id);
      if (flNav == null) {
        break missingId;
      }

      id = R.id.iv_login_home;
      ImageView ivLoginHome = rootView.findViewById(id);
      if (ivLoginHome == null) {
        break missingId;
      }

      id = R.id.iv_navigation_bg;
      ImageView ivNavigationBg = rootView.findViewById(id);
      if (ivNavigationBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is checked last, so it is named only when every other child was found.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups pass, so any missing child
      // is reported before a wrong root type would be.
      return new HeaderHomeBinding((RelativeLayout) rootView, homeBanner, clLogin, flNav,
          ivLoginHome, ivNavigationBg, recyclerView);
    }
    // id still holds the ID assigned just before the failing lookup; for example, an absent fl_nav
    // leaves id at R.id.fl_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
