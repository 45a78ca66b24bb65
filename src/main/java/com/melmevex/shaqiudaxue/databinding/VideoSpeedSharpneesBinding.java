/*
 * Binds a layout whose root is itself the single text view exposed as speedText. bind therefore
 * does no id lookups; it only checks the root for null and casts it. inflate creates the view and
 * passes it to bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoSpeedSharpneesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView speedText;

  private VideoSpeedSharpneesBinding(@NonNull TextView rootView, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedSharpneesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedSharpneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the text view itself, so the cast in bind works.
    // A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.video_speed_sharpnees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedSharpneesBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, a null root is rejected here explicitly, and the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; speedText and rootView end up as
    // the same object.
    TextView speedText = (TextView) rootView;


    return new VideoSpeedSharpneesBinding((TextView) rootView, speedText);
  }
}
