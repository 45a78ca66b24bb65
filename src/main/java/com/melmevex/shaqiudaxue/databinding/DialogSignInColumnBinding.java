/*
 * Wraps the dialog_sign_in_column layout, whose binding holds only the root ConstraintLayout and
 * no child views. inflate builds the tree from the layout resource and bind wraps its root, so no
 * id lookups can fail here.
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

public final class DialogSignInColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSignInColumnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachment, if asked for, is done below with addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInColumnBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored and getRoot would
    // break its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DialogSignInColumnBinding((ConstraintLayout) rootView);
  }
}
