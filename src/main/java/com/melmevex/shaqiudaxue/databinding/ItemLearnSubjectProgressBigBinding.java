/*
 * Binds an inflated tree whose root is a LinearLayout with a ProgressBar and two TextViews.
 * inflate creates the tree from its layout resource and passes it to bind. bind resolves the three
 * children by ID in order, and the first absent one stops the search. It then raises a
 * NullPointerException naming that child. When all three are found, the holder keeps them with the
 * root, which getRoot returns.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemLearnSubjectProgressBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView subjectProgressView;

  private ItemLearnSubjectProgressBigBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar progressBar, @NonNull TextView subjectView,
      @NonNull TextView subjectProgressView) {
    this.root = root;
    this.progressBar = progressBar;
    this.subjectView = subjectView;
    this.subjectProgressView = subjectProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLearnSubjectProgressBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnSubjectProgressBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the returned view is the
    // LinearLayout itself. The separate addView call requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_subject_progress_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnSubjectProgressBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If progress_bar is absent, the block
      // exits at once, and neither tv_subject nor tv_subject_progress is looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView subjectView = rootView.findViewById(id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.tv_subject_progress;
      TextView subjectProgressView = rootView.findViewById(id);
      if (subjectProgressView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemLearnSubjectProgressBigBinding((LinearLayout) rootView, progressBar,
          subjectView, subjectProgressView);
    }
    // Reached only via break, with id holding the ID whose lookup returned null. Its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
