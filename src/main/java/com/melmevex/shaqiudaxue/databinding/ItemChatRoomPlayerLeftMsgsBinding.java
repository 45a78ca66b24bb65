/*
 * Wraps one inflated item_chat_room_player_left_msgs layout in typed references to its avatar
 * image, a second image, message text and name text, so callers avoid repeated lookups. Both
 * inflate overloads end in bind; a caller holding an already inflated root can call bind directly.
 * bind looks up all four views once and returns a binding only when every one is found, so every
 * public field of an instance is non-null.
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
 * chat room player left
 */
public final class ItemChatRoomPlayerLeftMsgsBinding implements ViewBinding {
  /**
   * The very view handed to bind, kept as a ConstraintLayout so getRoot returns it without a cast.
   */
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
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * succeeded.
   */
  private ItemChatRoomPlayerLeftMsgsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemChatRoomPlayerLeftMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomPlayerLeftMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_chat_room_player_left_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomPlayerLeftMsgsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id naming exactly the
    // view that was not found.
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemChatRoomPlayerLeftMsgsBinding((ConstraintLayout) rootView, avatar, seeImage,
          contentMsg, nameText);
    }
    // getResourceName gives "package:type/entry", for example com.melmevex.shaqiudaxue:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
