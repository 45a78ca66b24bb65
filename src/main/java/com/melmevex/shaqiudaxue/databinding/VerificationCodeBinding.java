/*
 * Binds the verification_code layout to typed fields. inflate creates the layout and passes it to
 * bind, which finds one EditText and four TextViews by id and throws a NullPointerException naming
 * the first missing id; getRoot returns the ConstraintLayout that bind received.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvCodeOne;

  @NonNull
  public final TextView tvCodeThree;

  @NonNull
  public final TextView tvCodeTour;

  @NonNull
  public final TextView tvCodeTwo;

  /**
   * Only bind calls this constructor, with the arguments in this order. tvCodeOne, tvCodeThree,
   * tvCodeTour and tvCodeTwo are all TextView, so reordering the arguments would compile and
   * attach the wrong view to a field.
   */
  private VerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVerificationCode, @NonNull TextView tvCodeOne,
      @NonNull TextView tvCodeThree, @NonNull TextView tvCodeTour, @NonNull TextView tvCodeTwo) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.tvCodeOne = tvCodeOne;
    this.tvCodeThree = tvCodeThree;
    this.tvCodeTour = tvCodeTour;
    this.tvCodeTwo = tvCodeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only supplies layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from et_verification_code to tv_code_two. For example, with tv_code_three
    // absent, the first two lookups succeed, and the break leaves id as R.id.tv_code_three, which
    // the error path then names.
    missingId: {
      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_code_one;
      TextView tvCodeOne = rootView.findViewById(id);
      if (tvCodeOne == null) {
        break missingId;
      }

      id = R.id.tv_code_three;
      TextView tvCodeThree = rootView.findViewById(id);
      if (tvCodeThree == null) {
        break missingId;
      }

      id = R.id.tv_code_tour;
      TextView tvCodeTour = rootView.findViewById(id);
      if (tvCodeTour == null) {
        break missingId;
      }

      id = R.id.tv_code_two;
      TextView tvCodeTwo = rootView.findViewById(id);
      if (tvCodeTwo == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout, or it throws
      // ClassCastException even when all five lookups succeeded.
      return new VerificationCodeBinding((ConstraintLayout) rootView, etVerificationCode,
          tvCodeOne, tvCodeThree, tvCodeTour, tvCodeTwo);
    }
    // Converts the failed id into its full resource name, so the message shows the id's name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
