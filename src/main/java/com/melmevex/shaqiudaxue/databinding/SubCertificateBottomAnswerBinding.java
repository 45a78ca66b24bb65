/*
 * Binds the bottom answer layout, a LinearLayout root with two text views, to an object with typed
 * fields. Either inflate overload inflates the layout and passes its root to bind, which checks
 * that both views exist before building the instance.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubCertificateBottomAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView simulationText;

  private SubCertificateBottomAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerText, @NonNull TextView simulationText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.simulationText = simulationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCertificateBottomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCertificateBottomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. Attaching is done below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_certificate_bottom_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCertificateBottomAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup. For example, if tv_answer is found but tv_simulation is
    // missing, the exception names tv_simulation.
    missingId: {
      id = R.id.tv_answer;
      TextView answerText = (TextView) rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_simulation;
      TextView simulationText = (TextView) rootView.findViewById(id);
      if (simulationText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SubCertificateBottomAnswerBinding((LinearLayout) rootView, answerText,
          simulationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
