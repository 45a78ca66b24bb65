/*
 * Gives typed access to the activity_advertisement layout: a skip button, an image and the
 * container. inflate builds the tree, and bind looks up the button and image by id, throwing if
 * either is absent. The container is not looked up, because it is the root itself.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button skipAdButton;

  @NonNull
  public final ImageView advertisementImage;

  @NonNull
  public final RelativeLayout containerLayout;

  private ActivityAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button skipAdButton, @NonNull ImageView advertisementImage,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.skipAdButton = skipAdButton;
    this.advertisementImage = advertisementImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root the layout's own view for bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the button and the image can trigger the break. If the button is missing, the image
    // lookup never runs.
    missingId: {
      id = R.id.button_skip_ad_advertisement;
      Button skipAdButton = rootView.findViewById(id);
      if (skipAdButton == null) {
        break missingId;
      }

      id = R.id.img_Advertisement;
      ImageView advertisementImage = rootView.findViewById(id);
      if (advertisementImage == null) {
        break missingId;
      }

      // The container is the root view itself, so containerLayout and getRoot return the same
      // object and need no lookup or missing-id check.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ActivityAdvertisementBinding((RelativeLayout) rootView, skipAdButton,
          advertisementImage, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
