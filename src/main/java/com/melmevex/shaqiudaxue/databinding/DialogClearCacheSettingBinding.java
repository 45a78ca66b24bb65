/*
 * Binds the layout dialog_clear_cache_setting, a LinearLayout root holding two buttons, to the
 * fields clearButton and noClearButton. Both inflate methods funnel into bind, which checks the
 * two ids in order and throws NullPointerException naming the first one absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogClearCacheSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button noClearButton;

  private DialogClearCacheSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearButton, @NonNull Button noClearButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.noClearButton = noClearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_clear_cache_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCacheSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.clear_dialog;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.noClear_dialog;
      Button noClearButton = rootView.findViewById(id);
      if (noClearButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogClearCacheSettingBinding((LinearLayout) rootView, clearButton, noClearButton);
    }
    // If both buttons are missing, only R.id.clear_dialog is reported, because the first break
    // skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
