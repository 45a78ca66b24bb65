/*
 * Holds direct references to the three text views of one course-list item so callers need not look
 * them up again. Both inflate overloads inflate the item layout and pass its root to bind, the
 * only caller of the private constructor, so every instance has all three views present. A layout
 * without one of them fails inside bind with an exception naming that view, not later at first use
 * of a field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemCourseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentPlay, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvCurrentPlay = tvCurrentPlay;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params while the call
    // still returns the item root, which bind needs. With true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_current_play;
      TextView tvCurrentPlay = rootView.findViewById(id);
      if (tvCurrentPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemCourseListItemBinding((LinearLayout) rootView, tvCurrentPlay, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
