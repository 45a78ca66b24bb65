/*
 * Wraps the collect_tow_foot layout, whose ConstraintLayout root is the only view it references,
 * so the holder exposes just the root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class CollectTowFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CollectTowFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectTowFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectTowFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_tow_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectTowFootBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check on rootView is the only check; the cast below
    // still throws if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CollectTowFootBinding((ConstraintLayout) rootView);
  }
}
