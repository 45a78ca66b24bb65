/*
 * Gives typed access to a layout whose root view is a ScrollImageView. Both inflate methods end in
 * bind, which can also wrap an existing view directly.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ScrollImageView;

public final class ItemHomeAdScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollImageView rootView;

  @NonNull
  public final ScrollImageView scrollImage;

  private ItemHomeAdScrollBinding(@NonNull ScrollImageView rootView,
      @NonNull ScrollImageView scrollImage) {
    this.rootView = rootView;
    this.scrollImage = scrollImage;
  }

  @Override
  @NonNull
  public ScrollImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdScrollBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, since casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a ScrollImageView, else ClassCastException; rootView and scrollImage
    // end up as the same object.
    ScrollImageView scrollImage = (ScrollImageView) rootView;

    return new ItemHomeAdScrollBinding((ScrollImageView) rootView, scrollImage);
  }
}
