/*
 * Binds the room_message layout, whose root is a LinearLayout, to typed fields: a tab bar from the
 * com.flyco.tablayout library, a ConstraintLayout, a RecyclerView and a TextView, each found by
 * id. One more field, container, is the root itself rather than a child. inflate builds the tree
 * and passes it to bind. bind throws a NullPointerException naming the first missing child id, so
 * every returned binding has all fields set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class RoomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ConstraintLayout llSendBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  private RoomMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ConstraintLayout llSendBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.container = container;
    this.commonTabLayout = commonTabLayout;
    this.llSendBottom = llSendBottom;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as container needs no id, so there is no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      // The children are checked in this order, so if both common_tab_layout and tv_message are
      // missing, common_tab_layout is the one reported.
      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_send_bottom;
      ConstraintLayout llSendBottom = rootView.findViewById(id);
      if (llSendBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new RoomMessageBinding((LinearLayout) rootView, container, commonTabLayout,
          llSendBottom, recyclerView, tvMessage);
    }
    // id still holds the last id assigned, which is the lookup that returned null; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
