/*
 * Binds the sensor dialog layout's root ConstraintLayout and its three TextViews to typed fields.
 * It can inflate the layout and then look the views up, or look them up in a view that already
 * exists. Inflation always passes false to the inflater and adds the root itself afterwards, so
 * bind always receives the layout's own root.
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

public final class LayoutDialogSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMsg1;

  private LayoutDialogSensorBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvMsg1) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_dialog_sensor, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSensorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor while id still holds the ID
    // of the view that was not found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      return new LayoutDialogSensorBinding((ConstraintLayout) rootView, tvCancel, tvFinish, tvMsg1);
    }
    // For example, if tv_finish is absent, id holds R.id.tv_finish, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
