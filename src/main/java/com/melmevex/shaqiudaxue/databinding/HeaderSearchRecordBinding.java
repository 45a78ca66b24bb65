/*
 * Wraps the header_search_record layout, a RelativeLayout root with one delete-record ImageView.
 * The inflate overloads load the layout and pass it to bind, which requires that image to be
 * present before a binding is built.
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

public final class HeaderSearchRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteRecord;

  private HeaderSearchRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteRecord) {
    this.rootView = rootView;
    this.ivDeleteRecord = ivDeleteRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_search_record, parent, false);
    // Attaching here instead of inside the inflater call keeps root as the inflated view, so
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete_record;
      ImageView ivDeleteRecord = rootView.findViewById(id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      return new HeaderSearchRecordBinding((RelativeLayout) rootView, ivDeleteRecord);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view (here iv_delete_record) rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
