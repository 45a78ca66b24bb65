/*
 * Holds typed references to the activity_banner_vip_reveal layout: its LinearLayoutCompat root and
 * the ViewPager with id view_pager. Both inflate overloads build the view tree and hand it to
 * bind. bind looks the pager up and returns a binding, or throws naming the missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;

public final class ActivityBannerVipRevealBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBannerVipRevealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerVipRevealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerVipRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding can attach it below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_vip_reveal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerVipRevealBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code after the block turns into the exception text.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityBannerVipRevealBinding((LinearLayoutCompat) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
