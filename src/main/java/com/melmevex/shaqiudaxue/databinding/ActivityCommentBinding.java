/*
 * Binds the activity_comment layout. Under a LinearLayout root it holds a label, an EditText for
 * the comment, a RatingBar with its RelativeLayout, a send TextView and a second label. The
 * inflate overloads build the tree and call bind. bind finds the six children by ID in order and
 * throws on the first absent one. Otherwise it returns a binding holding all of them.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final EditText editTextComment;

  /**
   * Found by its own ID; bind does not check that it sits inside rlRating.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final TextView textViewSendComment;

  @NonNull
  public final TextView tvComment1;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView changeText,
      @NonNull EditText editTextComment, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlRating, @NonNull TextView textViewSendComment,
      @NonNull TextView tvComment1) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.editTextComment = editTextComment;
    this.ratingBar = ratingBar;
    this.rlRating = rlRating;
    this.textViewSendComment = textViewSendComment;
    this.tvComment1 = tvComment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed only supplies layout params here; attaching is done by the addView below,
    // which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      // These IDs mix styles, such as changeText, editText_comment and tv_comment_1, and each must
      // match the layout exactly, including case; the field names are camel-case forms of them.
      id = R.id.changeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.editText_comment;
      EditText editTextComment = rootView.findViewById(id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_rating;
      RelativeLayout rlRating = rootView.findViewById(id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.textView_send_comment;
      TextView textViewSendComment = rootView.findViewById(id);
      if (textViewSendComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_1;
      TextView tvComment1 = rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, changeText, editTextComment,
          ratingBar, rlRating, textViewSendComment, tvComment1);
    }
    // For example, if only tv_comment_1 is missing, the first five lookups pass and id is
    // R.id.tv_comment_1 here, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
