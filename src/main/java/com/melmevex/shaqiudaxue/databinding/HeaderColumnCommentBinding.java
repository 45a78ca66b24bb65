/*
 * Binds the rating bar and the two text views of the header_column_comment layout to final fields
 * of one object. The inflate overloads create the tree, and bind then checks that every required
 * child exists. bind throws a NullPointerException that names the first absent ID, or builds the
 * instance around the ConstraintLayout root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HeaderColumnCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRating;

  private HeaderColumnCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView tvComment, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderColumnCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never attaches inside the inflater; addView
   * runs only when attachToParent is true, and it then needs a non-null parent.
   */
  @NonNull
  public static HeaderColumnCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_column_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderColumnCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The IDs are checked in the order rating_bar_, tv_comment, tv_rating_. If tv_comment and
    // tv_rating_ are both absent, the exception names tv_comment.
    missingId: {
      id = R.id.rating_bar_;
      // findViewById is generic, so the cast to RatingBar happens at this assignment; a view with
      // this ID but of another class throws ClassCastException here rather than returning null.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_rating_;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast here fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new HeaderColumnCommentBinding((ConstraintLayout) rootView, ratingBar, tvComment,
          tvRating);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
