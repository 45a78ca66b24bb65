/*
 * Binds a comment message row from item_comment_msg to typed fields for a CardView, two images,
 * four text views and a container. The container is the root itself rather than a looked-up child.
 * inflate creates the row and passes it to bind, which checks each child ID in a fixed order and
 * returns a binding only when every lookup succeeds. The first absent child stops bind with a
 * NullPointerException naming its resource ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * comment message view
 */
public final class ItemCommentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messageCard;

  /**
   * Not a separate child: bind fills it with the root itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeCustomer;

  @NonNull
  public final TextView secondComment;

  @NonNull
  public final TextView time;

  /**
   * bind passes the same root object for both rootView and container.
   */
  private ItemCommentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView messageCard, @NonNull ConstraintLayout container,
      @NonNull ImageView commentImage, @NonNull ImageView deleteImage, @NonNull TextView content,
      @NonNull TextView likeCustomer, @NonNull TextView secondComment, @NonNull TextView time) {
    this.rootView = rootView;
    this.messageCard = messageCard;
    this.container = container;
    this.commentImage = commentImage;
    this.deleteImage = deleteImage;
    this.content = content;
    this.likeCustomer = likeCustomer;
    this.secondComment = secondComment;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_message_item;
      CardView messageCard = rootView.findViewById(R.id.cv_message_item);
      if (messageCard == null) {
        break missingId;
      }

      // Taken from the root, not found by ID, so it can never be missing; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_comment_msg;
      ImageView commentImage = rootView.findViewById(R.id.iv_comment_msg);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_msg;
      ImageView deleteImage = rootView.findViewById(R.id.iv_delete_msg);
      if (deleteImage == null) {
        break missingId;
      }

      // tv_content_msg is also used by the chat room items, but findViewById searches only this
      // root and its descendants, so the shared ID resolves within this row.
      id = R.id.tv_content_msg;
      TextView content = rootView.findViewById(R.id.tv_content_msg);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_like_customer;
      TextView likeCustomer = rootView.findViewById(R.id.tv_like_customer);
      if (likeCustomer == null) {
        break missingId;
      }

      id = R.id.tv_second_comment;
      TextView secondComment = rootView.findViewById(R.id.tv_second_comment);
      if (secondComment == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView time = rootView.findViewById(R.id.tv_time_msg);
      if (time == null) {
        break missingId;
      }

      // Only lookups that set id can break out of the block, so the container step above never
      // leads to the missing-view message.
      return new ItemCommentMsgBinding((ConstraintLayout) rootView, messageCard, container,
          commentImage, deleteImage, content, likeCustomer, secondComment, time);
    }
    // The name comes from the root's own Resources, for example
    // com.melmevex.shaqiudaxue:id/tv_time_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
