/*
 * Wraps a dialog view with a progress bar and labels for the current and total time, holding
 * direct references to four required child views so callers need no lookups of their own. Either
 * inflate overload builds the view tree from the layout and passes its root to bind. bind finds
 * each child by id and, only if all are present, calls the private constructor. bind can also wrap
 * a tree that was inflated elsewhere. After construction the object holds only these final
 * references and never changes them.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar durationProgressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  private VideoProgressDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar durationProgressBar,
      @NonNull TextView currentTimeText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.content = content;
    this.durationProgressBar = durationProgressBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than the parent; a given parent only supplies layout params. Attaching happens
    // by hand just below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.video_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if content and
      // duration_progressbar are found but tv_current is absent, id still holds R.id.tv_current
      // when the block is left.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressBar = rootView.findViewById(id);
      if (durationProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four children were found, so a root of
      // another type throws ClassCastException only when nothing is missing.
      return new VideoProgressDialogLayoutBinding((RelativeLayout) rootView, content,
          durationProgressBar, currentTimeText, durationText);
    }
    // Reached only after a break; getResourceName turns the saved id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
