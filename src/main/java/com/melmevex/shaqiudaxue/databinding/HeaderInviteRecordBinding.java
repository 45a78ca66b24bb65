/*
 * Binds the gift image and the number text view of the header_invite_record layout, with its
 * RelativeLayout root, into one object. The inflate overloads build the tree and defer to bind.
 * bind checks iv_invite_gift, then tv_invite_number, and throws a NullPointerException naming the
 * first one absent. Otherwise it returns the wrapped views.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HeaderInviteRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInviteGift;

  @NonNull
  public final TextView tvInviteNumber;

  private HeaderInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInviteGift, @NonNull TextView tvInviteNumber) {
    this.rootView = rootView;
    this.ivInviteGift = ivInviteGift;
    this.tvInviteNumber = tvInviteNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater only sets the root's layout parameters; addView attaches it
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static HeaderInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInviteRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // iv_invite_gift is checked first, so when both views are absent the message names it and
      // not tv_invite_number.
      id = R.id.iv_invite_gift;
      ImageView ivInviteGift = rootView.findViewById(id);
      if (ivInviteGift == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast then fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new HeaderInviteRecordBinding((RelativeLayout) rootView, ivInviteGift,
          tvInviteNumber);
    }
    // Maps the failing ID to its resource name, so the message carries the layout ID instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
