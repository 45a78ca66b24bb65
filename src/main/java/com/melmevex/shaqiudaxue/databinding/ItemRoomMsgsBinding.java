/*
 * Binds the item_room_msgs layout: a LinearLayout root with two TextViews, tv_msg and tv_see_img,
 * exposed as msgText and seeImgText. inflate builds the tree and calls bind, which finds both
 * views in that order. bind returns the binding, or throws with the resource name of the first
 * missing id.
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

public final class ItemRoomMsgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView seeImgText;

  private ItemRoomMsgsBinding(@NonNull LinearLayout rootView, @NonNull TextView msgText,
      @NonNull TextView seeImgText) {
    this.rootView = rootView;
    this.msgText = msgText;
    this.seeImgText = seeImgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgsBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_msg stops the lookup before tv_see_img, so the exception only ever reports one
    // id.
    missingId: {
      id = R.id.tv_msg;
      TextView msgText = (TextView) rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_see_img;
      TextView seeImgText = (TextView) rootView.findViewById(id);
      if (seeImgText == null) {
        break missingId;
      }

      return new ItemRoomMsgsBinding((LinearLayout) rootView, msgText, seeImgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
