/*
 * Binds the item_chat_room_player_right_msgs layout the same way as the left-hand chat item, with
 * the same four IDs and field names, so the two classes differ only in the layout resource they
 * inflate. inflate creates the row and passes it to bind, which resolves avatar, second image,
 * message text and name text in a fixed order. The first view found missing ends the lookups and
 * is reported by its resource name in a NullPointerException.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * chat room player right
 */
public final class ItemChatRoomPlayerRightMsgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView seeImage;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView nameText;

  /**
   * Reached only from bind, which passes four views it has already checked for null.
   */
  private ItemChatRoomPlayerRightMsgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView seeImage, @NonNull TextView contentMsg,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.seeImage = seeImage;
    this.contentMsg = contentMsg;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemChatRoomPlayerRightMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomPlayerRightMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without adding the
    // view; addView then runs only when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_chat_room_player_right_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomPlayerRightMsgsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and drops into the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_see_img;
      ImageView seeImage = rootView.findViewById(R.id.iv_see_img);
      if (seeImage == null) {
        break missingId;
      }

      id = R.id.tv_content_msg;
      TextView contentMsg = rootView.findViewById(R.id.tv_content_msg);
      if (contentMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemChatRoomPlayerRightMsgsBinding((ConstraintLayout) rootView, avatar, seeImage,
          contentMsg, nameText);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.melmevex.shaqiudaxue:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
