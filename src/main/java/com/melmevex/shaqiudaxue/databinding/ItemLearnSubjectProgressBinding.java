/*
 * Binds the item_learn_subject_progress layout to typed fields. Each inflate overload builds the
 * view tree and passes its root to bind, which finds a progress bar and two text views by id and
 * stores them. bind throws before constructing if any of them is absent, so every field of a
 * returned binding is set.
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

public final class ItemLearnSubjectProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectProgress;

  private ItemLearnSubjectProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvSubject = tvSubject;
    this.tvSubjectProgress = tvSubjectProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnSubjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ size attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnSubjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes the root's LayoutParams. The add happens below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_learn_subject_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnSubjectProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_progress;
      TextView tvSubjectProgress = rootView.findViewById(id);
      if (tvSubjectProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemLearnSubjectProgressBinding((LinearLayout) rootView, progressBar, tvSubject,
          tvSubjectProgress);
    }
    // If progress_bar is found but tv_subject is not, id still holds R.id.tv_subject, so that is
    // the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
