/*
 * Binds one comment row of item_comment_listview to ten typed child views: a CardView, a
 * RatingBar, an avatar image, a user type image, name, content, like count and first-level comment
 * text, and a like icon inside a LinearLayout. Both inflate overloads produce the row and pass it
 * to bind. bind resolves the ten IDs one after another inside a labeled block and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first absent ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemCommentListviewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView firstLevelComment;

  @NonNull
  public final ImageView userTypeImage;

  /**
   * Private, with ten view parameters in the same order as the lookups in bind; bind passes them
   * only after each one passed its null check.
   */
  private ItemCommentListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView content, @NonNull ImageView likeImage,
      @NonNull LinearLayout likeLayout, @NonNull RatingBar ratingBar,
      @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView likeCount,
      @NonNull TextView firstLevelComment, @NonNull ImageView userTypeImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.likeImage = likeImage;
    this.likeLayout = likeLayout;
    this.ratingBar = ratingBar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.likeCount = likeCount;
    this.firstLevelComment = firstLevelComment;
    this.userTypeImage = userTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the row has no parent layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater never attaches, and the addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break happens it names the view that failed;
    // with several views absent, only the first in this sequence is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_listView;
      TextView content = rootView.findViewById(R.id.content_listView);
      if (content == null) {
        break missingId;
      }

      // Like every other lookup, a view found under this ID that is not an ImageView throws
      // ClassCastException on assignment rather than producing the missing-view message.
      id = R.id.imageView_dianzan_listView;
      ImageView likeImage = rootView.findViewById(R.id.imageView_dianzan_listView);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.layout_dianzan_listView;
      LinearLayout likeLayout = rootView.findViewById(R.id.layout_dianzan_listView);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.riundedImageView_comment_item;
      // The field avatarImage is resolved from R.id.riundedImageView_comment_item; changing that
      // ID in the layout alone makes this lookup return null.
      ImageView avatarImage = rootView.findViewById(R.id.riundedImageView_comment_item);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.textVeiw_name_listView;
      TextView nameText = rootView.findViewById(R.id.textVeiw_name_listView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textView_dianzan_listView;
      TextView likeCount = rootView.findViewById(R.id.textView_dianzan_listView);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_first_level_comment;
      TextView firstLevelComment = rootView.findViewById(R.id.tv_first_level_comment);
      if (firstLevelComment == null) {
        break missingId;
      }

      id = R.id.user_type_comment;
      ImageView userTypeImage = rootView.findViewById(R.id.user_type_comment);
      if (userTypeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemCommentListviewBinding((ConstraintLayout) rootView, cardView, content,
          likeImage, likeLayout, ratingBar, avatarImage, nameText, likeCount, firstLevelComment,
          userTypeImage);
    }
    // For example, "Missing required view with ID: com.melmevex.shaqiudaxue:id/rating_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
