/*
 * Binds an audio toolbar whose root is itself a Toolbar, exposing five ImageViews and the root
 * again as the toolbar field. bind looks up back, iv_collection, iv_download, iv_goto_video and
 * iv_share in that order, and casts the root once all five exist. A missing child throws naming
 * its ID; a non-Toolbar root throws ClassCastException.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarAudioBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView gotoVideo;

  @NonNull
  public final ImageView share;

  /**
   * Same object as getRoot(); both come from casting the bound root.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolBarAudioBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView collection, @NonNull ImageView download, @NonNull ImageView gotoVideo,
      @NonNull ImageView share, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.collection = collection;
    this.download = download;
    this.gotoVideo = gotoVideo;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tool_bar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_goto_video;
      ImageView gotoVideo = rootView.findViewById(id);
      if (gotoVideo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The toolbar is the root itself rather than a child, so no ID check applies. This cast and
      // the one below give the same object.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolBarAudioBinding((Toolbar) rootView, back, collection, download, gotoVideo,
          share, toolbar);
    }
    // Example: if back and iv_collection exist but iv_download does not, id holds iv_download's ID
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
