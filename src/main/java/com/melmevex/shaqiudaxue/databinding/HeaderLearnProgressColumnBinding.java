/*
 * Binds the header_learn_progress_column layout, whose ConstraintLayout root doubles as the
 * container, together with a LearnProgressBar and a title text view. The inflate overloads create
 * the tree and hand its root to bind. bind casts the root first and then looks up learn_progress
 * and tv_title. It throws a NullPointerException naming the first absent ID, or returns an
 * instance in which rootView and container are the same object.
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
import com.melmevex.shaqiudaxue.widget.LearnProgressBar;

public final class HeaderLearnProgressColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LearnProgressBar learnProgress;

  @NonNull
  public final TextView tvTitle;

  private HeaderLearnProgressColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LearnProgressBar learnProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.learnProgress = learnProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLearnProgressColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout parameters during inflation; the root is added with
   * addView only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static HeaderLearnProgressColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_learn_progress_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLearnProgressColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // even when both children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.learn_progress;
      // The generic lookup casts at this assignment, so a view with ID learn_progress must be a
      // LearnProgressBar or a subclass of it.
      LearnProgressBar learnProgress = rootView.findViewById(id);
      if (learnProgress == null) {
        break missingId;
      }

      // Checked after learn_progress, so when both are absent the message names learn_progress.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderLearnProgressColumnBinding((ConstraintLayout) rootView, container,
          learnProgress, tvTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
