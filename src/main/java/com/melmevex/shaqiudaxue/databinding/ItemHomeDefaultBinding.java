/*
 * Wraps the item_home_default layout, whose whole content is one TextView serving as the root, so
 * bind needs no child lookups.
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

public final class ItemHomeDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  private ItemHomeDefaultBinding(@NonNull TextView rootText) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the TextView itself; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDefaultBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is just the parameter name; a root
    // that is not a TextView then throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeDefaultBinding((TextView) rootView);
  }
}
