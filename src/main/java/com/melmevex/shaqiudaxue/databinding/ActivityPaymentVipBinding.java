/*
 * Binds the activity_payment_vip layout, whose LinearLayoutCompat root must contain a ViewPager
 * under ID view_pager, and exposes that pager as a final field. The inflate overloads build the
 * tree and defer to bind, which either returns a binding or throws NullPointerException naming the
 * missing ID.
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

public final class ActivityPaymentVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPaymentVipBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityPaymentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree stays unattached, and its root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayoutCompat root, so binding any
      // other view type throws ClassCastException even if it contains view_pager.
      return new ActivityPaymentVipBinding((LinearLayoutCompat) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
