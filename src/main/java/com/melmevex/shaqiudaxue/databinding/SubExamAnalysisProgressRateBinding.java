/*
 * Binds the exam analysis progress layout, a ConstraintLayout root with three text views for the
 * correct, error and problem counts. Either inflate overload leads to bind, which requires all
 * three IDs and throws, naming the first one absent.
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

public final class SubExamAnalysisProgressRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final TextView problemCount;

  private SubExamAnalysisProgressRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctCount, @NonNull TextView errorCount, @NonNull TextView problemCount) {
    this.rootView = rootView;
    this.correctCount = correctCount;
    this.errorCount = errorCount;
    this.problemCount = problemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubExamAnalysisProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubExamAnalysisProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.sub_exam_analysis_progress_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubExamAnalysisProgressRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tv_correct_count;
      TextView correctCount = (TextView) rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView errorCount = (TextView) rootView.findViewById(id);
      if (errorCount == null) {
        break missingId;
      }

      // SubExamProgressRateBinding also looks up tv_problem_count. findViewById searches only
      // below the given root, so each binding gets the view from its own layout.
      id = R.id.tv_problem_count;
      TextView problemCount = (TextView) rootView.findViewById(id);
      if (problemCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new SubExamAnalysisProgressRateBinding((ConstraintLayout) rootView, correctCount,
          errorCount, problemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
