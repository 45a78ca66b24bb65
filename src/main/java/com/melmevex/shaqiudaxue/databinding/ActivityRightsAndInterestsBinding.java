/*
 * Wraps the rights and interests layout, which exposes no child views, so the binding holds
 * nothing but its LinearLayout root. bind performs no lookups; it only rejects a null view and
 * casts the root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityRightsAndInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRightsAndInterestsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsAndInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsAndInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; attaching to parent happens
    // only when asked.
    View root = inflater.inflate(R.layout.activity_rights_and_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsAndInterestsBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missingId block; a null root is reported by this explicit
    // check with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
    return new ActivityRightsAndInterestsBinding((LinearLayout) rootView);
  }
}
