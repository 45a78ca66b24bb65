/*
 * Binds the dialog_log_off layout to typed fields; it is a ConstraintLayout root holding two text
 * views, dialogLogOffNo and dialogLogOffYes. inflate builds the views and calls bind. bind looks
 * up dialog_log_off_no first, then dialog_log_off_yes, and throws naming the first one that is
 * absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLogOffNo;

  @NonNull
  public final TextView dialogLogOffYes;

  private DialogLogOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLogOffNo, @NonNull TextView dialogLogOffYes) {
    this.rootView = rootView;
    this.dialogLogOffNo = dialogLogOffNo;
    this.dialogLogOffYes = dialogLogOffYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_log_off_no;
      TextView dialogLogOffNo = rootView.findViewById(id);
      if (dialogLogOffNo == null) {
        break missingId;
      }

      id = R.id.dialog_log_off_yes;
      TextView dialogLogOffYes = rootView.findViewById(id);
      if (dialogLogOffYes == null) {
        break missingId;
      }

      return new DialogLogOffBinding((ConstraintLayout) rootView, dialogLogOffNo, dialogLogOffYes);
    }
    // id holds the ID that failed, for example dialog_log_off_yes when only that view is missing.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
