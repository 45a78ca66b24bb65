/*
 * Binds the dialog_exam_finish_up_job layout, a RelativeLayout root holding a RoundProgressBar and
 * five text views, to final fields. Both inflate overloads pass the new tree to bind. bind
 * resolves every child by id in a fixed order and either returns a complete holder or throws.
 * Callers then reach the views through the public fields and getRoot.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;

public final class DialogExamFinishUpJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundProgressBar pbProgressRate;

  @NonNull
  public final TextView tvContinueExam;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final TextView tvTitle;

  private DialogExamFinishUpJobBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar pbProgressRate, @NonNull TextView tvContinueExam,
      @NonNull TextView tvCount, @NonNull TextView tvDetermine, @NonNull TextView tvProgressRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbProgressRate = pbProgressRate;
    this.tvContinueExam = tvContinueExam;
    this.tvCount = tvCount;
    this.tvDetermine = tvDetermine;
    this.tvProgressRate = tvProgressRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamFinishUpJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamFinishUpJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it. The explicit addView then attaches it once, so a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exam_finish_up_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamFinishUpJobBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported
    // even if later ones are missing too. For example, with tv_count absent, id holds
    // R.id.tv_count and the last three ids are never read.
    missingId: {
      id = R.id.pb_progress_rate;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      RoundProgressBar pbProgressRate = (RoundProgressBar) rootView.findViewById(id);
      if (pbProgressRate == null) {
        break missingId;
      }

      id = R.id.tv_continue_exam;
      TextView tvContinueExam = (TextView) rootView.findViewById(id);
      if (tvContinueExam == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = (TextView) rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_progress_rate;
      TextView tvProgressRate = (TextView) rootView.findViewById(id);
      if (tvProgressRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExamFinishUpJobBinding((RelativeLayout) rootView, pbProgressRate,
          tvContinueExam, tvCount, tvDetermine, tvProgressRate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
