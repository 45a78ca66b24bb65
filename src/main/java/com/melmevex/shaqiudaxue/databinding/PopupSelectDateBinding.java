/*
 * Binds the popup_select_date layout: a LinearLayout root whose three text views are found by ID
 * and exposed as day, month and week. inflate builds the tree and passes it to bind, which returns
 * a binding only when all three IDs resolve and otherwise throws naming the first one missing.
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

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.tv_day; the same prefix applies to month from tv_month and week from tv_week.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView week;

  private PopupSelectDateBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView month, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView instead of the inflater keeps root as the layout's LinearLayout; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID still set for the error below.
    int id;
    missingId: {
      // Lookups go day, month, week and stop at the first miss, so a layout lacking tv_month and
      // tv_week reports tv_month.
      id = R.id.tv_day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views are found, so a wrong root type
      // throws ClassCastException rather than the missing-ID error.
      return new PopupSelectDateBinding((LinearLayout) rootView, day, month, week);
    }
    // For a missing tv_week the message reads Missing required view with ID: <package>:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
