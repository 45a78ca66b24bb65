/*
 * Binds the audio comment text view of the header_course_detail_comment layout, with its
 * RelativeLayout root, into one object. The inflate overloads build the tree and hand the root to
 * bind. bind looks up tv_audio_comment and throws a NullPointerException naming it when absent, or
 * returns the wrapped views.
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

public final class HeaderCourseDetailCommentBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot gives callers the layout's real root type without a
   * cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAudioComment;

  private HeaderCourseDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAudioComment) {
    this.rootView = rootView;
    this.tvAudioComment = tvAudioComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters to the inflater; addView attaches the root
   * afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static HeaderCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_course_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCourseDetailCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the view counts as present at any
      // depth under rootView.
      id = R.id.tv_audio_comment;
      TextView tvAudioComment = rootView.findViewById(id);
      if (tvAudioComment == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after the lookup succeeds; a layout with a different
      // root class fails here with ClassCastException.
      return new HeaderCourseDetailCommentBinding((RelativeLayout) rootView, tvAudioComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
