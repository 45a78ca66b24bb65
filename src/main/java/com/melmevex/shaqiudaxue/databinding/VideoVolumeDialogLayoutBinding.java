/*
 * Binds a volume dialog whose LinearLayout root holds a content LinearLayout and a volume progress
 * bar, exposing both as final fields. inflate builds the tree and passes the root to bind. bind
 * looks up the two children in order and constructs the instance only if both exist.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoVolumeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar volumeProgressBar;

  private VideoVolumeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar volumeProgressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.volumeProgressBar = volumeProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's result the layout root. addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_volume_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.content is also looked up by VideoProgressDialogLayoutBinding; each bind searches
      // only under the root it is given, so sharing the id does not mix the two layouts.
      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only if content was found; a miss here leaves id as R.id.volume_progressbar for
      // the message.
      id = R.id.volume_progressbar;
      ProgressBar volumeProgressBar = rootView.findViewById(id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a wrong root type throws
      // ClassCastException only when no child is missing.
      return new VideoVolumeDialogLayoutBinding((LinearLayout) rootView, contentLayout,
          volumeProgressBar);
    }
    // Reached only after a break; the full resource name of the saved id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
