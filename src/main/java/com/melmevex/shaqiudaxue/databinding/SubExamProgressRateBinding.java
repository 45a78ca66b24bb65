/*
 * Binds the exam progress layout, a ConstraintLayout root with three text views for the exam time,
 * the finish action and the problem count. Both inflate overloads end in bind, which looks up the
 * three IDs in order and throws, naming the first one absent.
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

public final class SubExamProgressRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView finishUpJob;

  @NonNull
  public final TextView problemCount;

  private SubExamProgressRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView examTime, @NonNull TextView finishUpJob,
      @NonNull TextView problemCount) {
    this.rootView = rootView;
    this.examTime = examTime;
    this.finishUpJob = finishUpJob;
    this.problemCount = problemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubExamProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubExamProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent set to true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.sub_exam_progress_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubExamProgressRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The block exits at the first missing view, with id still holding that view's ID for the
    // message.
    missingId: {
      // The resource ID is named tv_exam_tiem, and the examTime field holds the view with that
      // exact ID.
      id = R.id.tv_exam_tiem;
      TextView examTime = (TextView) rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_up_job;
      TextView finishUpJob = (TextView) rootView.findViewById(id);
      if (finishUpJob == null) {
        break missingId;
      }

      id = R.id.tv_problem_count;
      TextView problemCount = (TextView) rootView.findViewById(id);
      if (problemCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after the
      // lookups have passed.
      return new SubExamProgressRateBinding((ConstraintLayout) rootView, examTime, finishUpJob,
          problemCount);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
