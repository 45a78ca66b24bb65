/*
 * Wraps the ConstraintLayout inflated from R.layout.layout_exam_guide. Both inflate overloads end
 * in bind, and bind only checks and casts the root because the layout exposes no child views.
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

public final class LayoutExamGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutExamGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout itself rather than the parent.
    // Attaching is left to addView, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.layout_exam_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutExamGuideBinding((ConstraintLayout) rootView);
  }
}
