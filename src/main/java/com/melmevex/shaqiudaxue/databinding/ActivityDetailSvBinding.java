/*
 * Gives typed access to a layout with a back image, four text views and a video player, all of
 * them required. inflate creates the root and passes it to bind, which checks each child in turn
 * and throws on the first one that is absent.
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
import com.melmevex.shaqiudaxue.widget.player.SvCollectPlayer;

public final class ActivityDetailSvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvShare;

  /**
   * Filled from the child whose id is `video`, so this field's name does not follow the id it is
   * bound from.
   */
  @NonNull
  public final SvCollectPlayer videoPlayer;

  private ActivityDetailSvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvPrise,
      @NonNull TextView tvShare, @NonNull SvCollectPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvPrise = tvPrise;
    this.tvShare = tvShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_detail_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Order matters only for reporting: if both iv_back and tv_share are absent, the exception
      // names iv_back because the block exits at the first null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView tvPrise = rootView.findViewById(id);
      if (tvPrise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video;
      // The local is cast to SvCollectPlayer at assignment. A different view type under this id
      // therefore fails with ClassCastException instead of the missing-view message.
      SvCollectPlayer video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityDetailSvBinding((RelativeLayout) rootView, ivBack, tvCollect, tvComment,
          tvPrise, tvShare, video);
    }
    // Resolves the stored id to its resource name, so the message ends in id/tv_prise when
    // tv_prise was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
