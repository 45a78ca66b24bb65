/*
 * Holds typed references to the views of the item_exam_problem layout, whose root is a
 * NestedScrollView, so callers reach seven child views without repeated lookups. Either inflate
 * overload turns the layout into a view tree and hands its root to bind. bind looks up every
 * required child by resource ID and builds the instance through the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled object, so every public field
 * is non-null once an instance exists.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemExamProblemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; like every field here it is final, so a binding stays tied to the one tree
   * it was built from.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RecyclerView answerRecyclerview;

  @NonNull
  public final RelativeLayout rlProblemAnalysis;

  @NonNull
  public final TextView tvExamProblem;

  @NonNull
  public final TextView tvProblemFraction;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvQuestionResult;

  private ItemExamProblemBinding(@NonNull NestedScrollView root,
      @NonNull RecyclerView answerRecyclerview, @NonNull RelativeLayout rlProblemAnalysis,
      @NonNull TextView tvExamProblem, @NonNull TextView tvProblemFraction,
      @NonNull TextView tvProblemType, @NonNull TextView tvQuestionAnalysis,
      @NonNull TextView tvQuestionResult) {
    this.root = root;
    this.answerRecyclerview = answerRecyclerview;
    this.rlProblemAnalysis = rlProblemAnalysis;
    this.tvExamProblem = tvExamProblem;
    this.tvProblemFraction = tvProblemFraction;
    this.tvProblemType = tvProblemType;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionResult = tvQuestionResult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching is done separately below, which lets bind run on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.item_exam_problem, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamProblemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path with id
    // still holding the resource that was not found. Lookups run in field order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.answer_recyclerview;
      RecyclerView answerRecyclerview = rootView.findViewById(id);
      if (answerRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_problem_analysis;
      RelativeLayout rlProblemAnalysis = rootView.findViewById(id);
      if (rlProblemAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_exam_problem;
      TextView tvExamProblem = rootView.findViewById(id);
      if (tvExamProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_fraction;
      TextView tvProblemFraction = rootView.findViewById(id);
      if (tvProblemFraction == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      TextView tvProblemType = rootView.findViewById(id);
      if (tvProblemType == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = rootView.findViewById(id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_question_result;
      TextView tvQuestionResult = rootView.findViewById(id);
      if (tvQuestionResult == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new ItemExamProblemBinding((NestedScrollView) rootView, answerRecyclerview,
          rlProblemAnalysis, tvExamProblem, tvProblemFraction, tvProblemType, tvQuestionAnalysis,
          tvQuestionResult);
    }
    // getResourceName turns the numeric ID into its package-qualified name, in the form
    // package:id/tv_question_result, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
