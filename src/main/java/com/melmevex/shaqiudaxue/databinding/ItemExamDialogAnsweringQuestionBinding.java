/*
 * Binds one answering-question item whose root is a ConstraintLayout, exposing that root as
 * container and the problem text view as tvProblem. With a single required child, bind checks it
 * directly instead of using the labelled block found in the other bindings.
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

public final class ItemExamDialogAnsweringQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvProblem;

  private ItemExamDialogAnsweringQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.container = container;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamDialogAnsweringQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamDialogAnsweringQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_exam_dialog_answering_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamDialogAnsweringQuestionBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another class throws ClassCastException
    // before the missing-view check is reached.
    ConstraintLayout container = (ConstraintLayout) rootView;
    TextView tvProblem = rootView.findViewById(R.id.tv_problem);
    if (tvProblem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_problem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same ConstraintLayout fills both rootView and container, so getRoot() and container
    // return one object.
    return new ItemExamDialogAnsweringQuestionBinding(container, container, tvProblem);
  }
}
