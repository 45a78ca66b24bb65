/*
 * Binds the item_system_message layout into one object with a public final field per view: a
 * ConstraintLayout root holding a CardView, an ImageView and three text views. inflate creates the
 * views from the layout and passes the root to bind. bind resolves each child by id and stops at
 * the first one that is absent. Otherwise it returns a holder whose getRoot gives back the
 * ConstraintLayout that owns the children.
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

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMessageItem;

  @NonNull
  public final ImageView ivDeleteMsg;

  @NonNull
  public final TextView tvMsgConent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMessageItem, @NonNull ImageView ivDeleteMsg,
      @NonNull TextView tvMsgConent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.cvMessageItem = cvMessageItem;
    this.ivDeleteMsg = ivDeleteMsg;
    this.tvMsgConent = tvMsgConent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than parent;
    // parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order cv_message_item, iv_delete_msg, tv_msg_conent, tv_msg_time,
    // tv_msg_title; if two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.cv_message_item;
      CardView cvMessageItem = rootView.findViewById(id);
      if (cvMessageItem == null) {
        break missingId;
      }

      id = R.id.iv_delete_msg;
      ImageView ivDeleteMsg = rootView.findViewById(id);
      if (ivDeleteMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_conent;
      TextView tvMsgConent = rootView.findViewById(id);
      if (tvMsgConent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemSystemMessageBinding((ConstraintLayout) rootView, cvMessageItem, ivDeleteMsg,
          tvMsgConent, tvMsgTime, tvMsgTitle);
    }
    // Builds the error text from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
