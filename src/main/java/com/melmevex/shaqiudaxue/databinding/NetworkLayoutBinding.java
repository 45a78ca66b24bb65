/*
 * Wraps the network_layout resource, whose LinearLayout root has no child views looked up by ID.
 * Both inflate overloads build the view tree and pass it to bind, which casts the root and stores
 * that one object in both fields.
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

public final class NetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkLayout;

  private NetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkLayout) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so root is always the layout's own
    // top view and never the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and casting null succeeds, so without this check a null
    // argument would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the networkLayout view, so networkLayout and getRoot() return the same
    // object; a root of another class fails here with ClassCastException.
    LinearLayout networkLayout = (LinearLayout) rootView;

    return new NetworkLayoutBinding((LinearLayout) rootView, networkLayout);
  }
}
