/*
 * Binds the exam screen layout: a nested guide binding, a progress bar and a RecyclerView under a
 * RelativeLayout root. bind resolves the three children in that order and throws with the first
 * missing id. inflate simply inflates first and then binds.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutExamGuideBinding examGuide;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under the id recyclerview, whose spelling differs from this field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExamBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutExamGuideBinding examGuide, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.examGuide = examGuide;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lends layout parameters only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.exam_guide;
      View examGuide = rootView.findViewById(id);
      if (examGuide == null) {
        break missingId;
      }
      // Wrapping exam_guide here means any exception from that nested bind escapes before
      // progress_bar is checked.
      LayoutExamGuideBinding binding_examGuide = LayoutExamGuideBinding.bind(examGuide);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // three lookups pass.
      return new ActivityExamBinding((RelativeLayout) rootView, binding_examGuide, progressBar,
          recyclerview);
    }
    // With progress_bar absent, the guide is already bound, id holds R.id.progress_bar, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
