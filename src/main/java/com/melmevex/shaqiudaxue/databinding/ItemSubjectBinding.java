/*
 * Wraps the item_subject layout, a RelativeLayout root with a single ImageView, so callers reach
 * that image through a field instead of a lookup. Both inflate overloads finish in bind, which is
 * also the entry point for a view inflated elsewhere.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView subjectImage;

  private ItemSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView subjectImage) {
    this.rootView = rootView;
    this.subjectImage = subjectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as passed by the one-argument overload, the root gets no parent-derived
    // layout params and is returned unattached.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.img_subject_item;
      ImageView subjectImage = rootView.findViewById(id);
      if (subjectImage == null) {
        break missingId;
      }

      return new ItemSubjectBinding((RelativeLayout) rootView, subjectImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the img_subject_item resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
