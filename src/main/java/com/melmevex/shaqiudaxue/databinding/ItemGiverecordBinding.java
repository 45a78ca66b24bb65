/*
 * Binds the item_giverecord layout, a ConstraintLayout root holding nine required children: two
 * plain Views, a LinearLayout, a Guideline, an ImageView and four TextViews. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing tree to bind. Both
 * routes end in the same lookup sequence, so a binding exists only when all nine children were
 * found. On the first missing child bind stops and throws a NullPointerException carrying that
 * child's resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemGiverecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * assist1.
   */
  @NonNull
  public final View assist;

  @NonNull
  public final View assist1;

  @NonNull
  public final LinearLayout containerStatus;

  /**
   * Guideline is a ConstraintLayout helper, but it is still looked up like any other child, so the
   * layout must give it the guideline ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvInviteReward;

  @NonNull
  public final TextView tvInviteType;

  @NonNull
  public final TextView tvInvitees;

  @NonNull
  public final TextView tvTime;

  private ItemGiverecordBinding(@NonNull ConstraintLayout root, @NonNull View assist,
      @NonNull View assist1, @NonNull LinearLayout containerStatus, @NonNull Guideline guideline,
      @NonNull ImageView ivStatus, @NonNull TextView tvInviteReward,
      @NonNull TextView tvInviteType, @NonNull TextView tvInvitees, @NonNull TextView tvTime) {
    this.root = root;
    this.assist = assist;
    this.assist1 = assist1;
    this.containerStatus = containerStatus;
    this.guideline = guideline;
    this.ivStatus = ivStatus;
    this.tvInviteReward = tvInviteReward;
    this.tvInviteType = tvInviteType;
    this.tvInvitees = tvInvitees;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiverecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiverecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind expects; the optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.item_giverecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiverecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters. For example, if both iv_status and
    // tv_time were absent, the break at iv_status fires first and the message names iv_status.
    missingId: {
      id = R.id.assist;
      View assist = rootView.findViewById(id);
      if (assist == null) {
        break missingId;
      }

      id = R.id.assist1;
      View assist1 = rootView.findViewById(id);
      if (assist1 == null) {
        break missingId;
      }

      id = R.id.container_status;
      LinearLayout containerStatus = rootView.findViewById(id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward;
      TextView tvInviteReward = rootView.findViewById(id);
      if (tvInviteReward == null) {
        break missingId;
      }

      id = R.id.tv_invite_type;
      TextView tvInviteType = rootView.findViewById(id);
      if (tvInviteType == null) {
        break missingId;
      }

      id = R.id.tv_invitees;
      TextView tvInvitees = rootView.findViewById(id);
      if (tvInvitees == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree.
      return new ItemGiverecordBinding((ConstraintLayout) rootView, assist, assist1,
          containerStatus, guideline, ivStatus, tvInviteReward, tvInviteType, tvInvitees, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
