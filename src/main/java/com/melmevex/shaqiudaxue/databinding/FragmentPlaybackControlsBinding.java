/*
 * Binds a play-bar layout whose LinearLayoutCompat root holds a close icon, a RoundedImageView
 * cover, a play/pause icon, and speaker and title labels. bind finds each child once in a fixed
 * order and stores it in a public final field. The root itself is exposed twice, through getRoot
 * and through llPlayBar.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class FragmentPlaybackControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundedImageView ivPlayBarCover;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Refers to the same object as rootView, since bind passes the root for both; changing one
   * changes the other.
   */
  @NonNull
  public final LinearLayoutCompat llPlayBar;

  @NonNull
  public final TextView tvPlayBarSpeaker;

  @NonNull
  public final TextView tvPlayBarTitle;

  private FragmentPlaybackControlsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCancel, @NonNull RoundedImageView ivPlayBarCover,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayoutCompat llPlayBar,
      @NonNull TextView tvPlayBarSpeaker, @NonNull TextView tvPlayBarTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivPlayBarCover = ivPlayBarCover;
    this.ivPlayPause = ivPlayPause;
    this.llPlayBar = llPlayBar;
    this.tvPlayBarSpeaker = tvPlayBarSpeaker;
    this.tvPlayBarTitle = tvPlayBarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached so the parent only contributes layout params, then added once
   * when attachToParent is true. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playback_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackControlsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // RoundedImageView comes from the com.makeramen library. A view with this id of any other
      // class fails the assignment with ClassCastException.
      id = R.id.iv_play_bar_cover;
      RoundedImageView ivPlayBarCover = rootView.findViewById(id);
      if (ivPlayBarCover == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // No lookup is done for llPlayBar: it is the root cast to LinearLayoutCompat. This cast runs
      // before the speaker and title lookups, so a root of another type throws ClassCastException
      // even when those two views are missing.
      LinearLayoutCompat llPlayBar = (LinearLayoutCompat) rootView;

      id = R.id.tv_play_bar_speaker;
      TextView tvPlayBarSpeaker = rootView.findViewById(id);
      if (tvPlayBarSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_play_bar_title;
      TextView tvPlayBarTitle = rootView.findViewById(id);
      if (tvPlayBarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; once the earlier cast has succeeded, this one cannot
      // fail.
      return new FragmentPlaybackControlsBinding((LinearLayoutCompat) rootView, ivCancel,
          ivPlayBarCover, ivPlayPause, llPlayBar, tvPlayBarSpeaker, tvPlayBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
