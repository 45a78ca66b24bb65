/*
 * Binds the learn_marker_view layout, a ConstraintLayout with one text view, to typed fields.
 * inflate creates the tree and bind checks it, and the constructor runs only after the lookup has
 * succeeded.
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

public final class LearnMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named content, but bind fills it from the id tv_content.
   */
  @NonNull
  public final TextView content;

  private LearnMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.learn_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMarkerViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // A null result means the tree has no view with this id. The break then leaves id set for
      // the message.
      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The given view must itself be the ConstraintLayout root, or the cast throws
      // ClassCastException.
      return new LearnMarkerViewBinding((ConstraintLayout) rootView, content);
    }
    // The error names the missing id, tv_content, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
