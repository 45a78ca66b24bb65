/*
 * Binds the popup_integral_claim layout: a ConstraintLayout root with one image view and one text
 * view, both looked up by ID. inflate builds the tree and defers to bind, which constructs the
 * binding only when both views exist and otherwise throws with the missing ID's resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class PopupIntegralClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssist;

  @NonNull
  public final TextView tvIntegral;

  private PopupIntegralClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssist, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.ivAssist = ivAssist;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntegralClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntegralClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own ConstraintLayout; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_integral_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntegralClaimBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID still set for the error below.
    int id;
    missingId: {
      // iv_assist is checked before tv_integral, so a layout missing both reports iv_assist. A
      // view with this ID but a non-ImageView class throws ClassCastException at the assignment.
      id = R.id.iv_assist;
      ImageView ivAssist = rootView.findViewById(id);
      if (ivAssist == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children are found.
      return new PopupIntegralClaimBinding((ConstraintLayout) rootView, ivAssist, tvIntegral);
    }
    // For a missing tv_integral the resulting message is Missing required view with ID:
    // <package>:id/tv_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
