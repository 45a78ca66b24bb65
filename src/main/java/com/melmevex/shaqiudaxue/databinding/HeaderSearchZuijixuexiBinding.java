/*
 * Wraps the header_search_zuijixuexi layout, whose LinearLayout root has no child views bound by
 * ID, so the binding holds only that root.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HeaderSearchZuijixuexiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderSearchZuijixuexiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchZuijixuexiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchZuijixuexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // bind receives the inflated view itself.
    View root = inflater.inflate(R.layout.header_search_zuijixuexi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchZuijixuexiBinding bind(@NonNull View rootView) {
    // There is no findViewById call to dereference rootView, so this explicit check is what keeps
    // a null view from being cast and stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderSearchZuijixuexiBinding((LinearLayout) rootView);
  }
}
