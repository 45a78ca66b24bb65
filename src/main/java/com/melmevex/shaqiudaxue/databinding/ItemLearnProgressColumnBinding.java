/*
 * Binds an inflated tree with a ConstraintLayout root containing an ImageView, a ProgressBar and
 * two TextViews. inflate creates the tree and passes it to bind. bind looks up the four children
 * in a fixed order and stops at the first one missing. It then throws with that child's resource
 * name. Otherwise it builds the holder, and getRoot returns the top ConstraintLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemLearnProgressColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView courseImage;

  /**
   * Only the ProgressBar reference is held here. Its range and value come from the layout or from
   * whoever sets them, not from this class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView titleView;

  private ItemLearnProgressColumnBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView courseImage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressView, @NonNull TextView titleView) {
    this.root = root;
    this.courseImage = courseImage;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLearnProgressColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnProgressColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only if attachToParent is true. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_learn_progress_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnProgressColumnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the missing child. For example, if
    // progress_bar is missing, tv_progress and tv_title are not queried.
    int id;
    missingId: {
      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children are found. A different
      // root type fails here with ClassCastException.
      return new ItemLearnProgressColumnBinding((ConstraintLayout) rootView, courseImage,
          progressBar, progressView, titleView);
    }
    // getResourceName turns the integer id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
