/*
 * Wraps dialog_binding_phone_tips, whose RelativeLayout root is the only view referenced, so bind
 * needs no id lookups.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogBindingPhoneTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogBindingPhoneTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingPhoneTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingPhoneTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binding_phone_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingPhoneTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test is the only check before the cast; a root that is not
    // a RelativeLayout fails at that cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBindingPhoneTipsBinding((RelativeLayout) rootView);
  }
}
