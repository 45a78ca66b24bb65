/*
 * Binds video_brightness_layout. inflate creates the layout, and bind collects a ProgressBar, an
 * ImageView and a LinearLayout by id, plus the root itself as a fourth field. bind throws a
 * NullPointerException naming the first missing id, and getRoot and brightnessLayout return the
 * same LinearLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoBrightnessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar appVideoBrightness;

  /**
   * The root view itself, not a child: bind stores rootView here as well as in rootView.
   */
  @NonNull
  public final LinearLayout brightnessLayout;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final LinearLayout content;

  private VideoBrightnessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar appVideoBrightness, @NonNull LinearLayout brightnessLayout,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.brightnessLayout = brightnessLayout;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrightnessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachment happens separately below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_brightness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBrightnessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_video_brightness;
      ProgressBar appVideoBrightness = rootView.findViewById(id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      // The root needs no lookup, so this step never breaks out. It is cast directly instead, so a
      // root that is not a LinearLayout throws ClassCastException here, before the icon and
      // content lookups run.
      LinearLayout brightnessLayout = (LinearLayout) rootView;

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = rootView.findViewById(id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      // View.findViewById checks the view itself before its children, so content resolves to the
      // root only if the root carries this id; otherwise it must be a descendant.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new VideoBrightnessLayoutBinding((LinearLayout) rootView, appVideoBrightness,
          brightnessLayout, appVideoBrightnessIcon, content);
    }
    // Maps the failed id to its full resource name for the message. If app_video_brightness is the
    // missing view, the name ends in id/app_video_brightness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
