/*
 * Binds the fragment_system layout: a LinearLayout root with two FrameLayout containers,
 * fl_content_container and fl_list_container, kept as contentContainer and listContainer. Both
 * inflate overloads go through bind, which finds the containers in that order. bind returns the
 * binding, or throws naming the first missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout listContainer;

  private FragmentSystemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent here only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    int id;
    // If fl_content_container is missing, fl_list_container is never looked up and the message
    // names the content container.
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout contentContainer = (FrameLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fl_list_container;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentSystemBinding((LinearLayout) rootView, contentContainer, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
