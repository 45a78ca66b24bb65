/*
 * Binds the header_integral_rank layout's banner widget and its integral, name and rank text
 * views, with the LinearLayout root, into one object. The inflate overloads create the tree and
 * pass its root to bind. bind looks up banner, tv_integral, tv_name and tv_rank in turn and throws
 * a NullPointerException naming the first one missing. If all four are found, it returns an
 * instance whose fields are all non-null.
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

import com.melmevex.shaqiudaxue.R;
import com.youth.banner.Banner;

public final class HeaderIntegralRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner widget; bind's assignment casts the view with ID banner to that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private HeaderIntegralRankBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the root takes layout parameters from it. The root is attached through
   * addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static HeaderIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_integral_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntegralRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order is banner, tv_integral, tv_name, tv_rank. For example, with only tv_name and
    // tv_rank absent, the message names tv_name.
    missingId: {
      id = R.id.banner;
      // A view with ID banner that is not a Banner fails here with ClassCastException, because the
      // generic lookup casts on assignment.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass; a different root class
      // fails here with ClassCastException.
      return new HeaderIntegralRankBinding((LinearLayout) rootView, banner, tvIntegral, tvName,
          tvRank);
    }
    // id holds the ID of the failed lookup, because each check assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
