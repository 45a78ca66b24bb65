/*
 * Wraps the header_mall layout, a ConstraintLayout root holding a Banner and two TextViews for
 * exchange records and user integral. Both inflate overloads end in bind, which looks up each
 * child by ID and builds the binding only when all three exist, so every public field is non-null
 * once a binding is returned.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.youth.banner.Banner;

public final class HeaderMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView exchangeRecords;

  @NonNull
  public final TextView userIntegral;

  private HeaderMallBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView exchangeRecords, @NonNull TextView userIntegral) {
    this.rootView = rootView;
    this.banner = banner;
    this.exchangeRecords = exchangeRecords;
    this.userIntegral = userIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false keeps root as the returned
    // view. Attaching is then done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block reports the exact missing view,
    // for example banner when the first lookup returns null.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_exchange_records;
      TextView exchangeRecords = rootView.findViewById(id);
      if (exchangeRecords == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView userIntegral = rootView.findViewById(id);
      if (userIntegral == null) {
        break missingId;
      }

      return new HeaderMallBinding((ConstraintLayout) rootView, banner, exchangeRecords,
          userIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
