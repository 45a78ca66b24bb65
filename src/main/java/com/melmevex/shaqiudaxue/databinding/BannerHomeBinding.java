/*
 * Binds the banner_home layout: a FrameLayout root holding a HomeBanner and a BannerProgressBar
 * indicator. Callers inflate through either overload, which builds the tree and passes it to bind.
 * bind checks that both children exist under their IDs before building the binding, and otherwise
 * throws with the resource name of the first missing one. Both custom widget classes must match
 * the types declared in the layout, or the typed lookups fail.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.BannerProgressBar;
import com.melmevex.shaqiudaxue.widget.HomeBanner;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeBanner banner;

  /**
   * The indicator is a separate view from the banner, found under its own ID, so any link between
   * the two has to be wired up by the caller.
   */
  @NonNull
  public final BannerProgressBar indicator;

  private BannerHomeBinding(@NonNull FrameLayout rootView, @NonNull HomeBanner banner,
      @NonNull BannerProgressBar indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this point; addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and has its ID reported.
    int id;
    missingId: {
      // The banner is checked first, so it is the one reported if both views are missing.
      id = R.id.banner;
      HomeBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerProgressBar indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is not guarded by the missing-ID path and fails with
      // ClassCastException for any other root type.
      return new BannerHomeBinding((FrameLayout) rootView, banner, indicator);
    }
    // The message comes from whichever ID was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
