/*
 * Wraps one inflated view tree whose root is a RelativeLayout with an ImageView and a TextView,
 * and exposes them as typed fields. Either inflate overload builds the tree and passes it to bind.
 * bind checks each required child by ID, in order, and builds the holder only when all are found.
 * Otherwise it throws, naming the first ID it could not find. getRoot returns the top view for the
 * caller to display or attach.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemItemHomeComposeThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView titleView;

  private ItemItemHomeComposeThreeBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView courseImage,
      @NonNull TextView titleView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.courseImage = courseImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemItemHomeComposeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemHomeComposeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params, and
    // returns the inflated view rather than parent. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_item_home_compose_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemHomeComposeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemItemHomeComposeThreeBinding((RelativeLayout) rootView, rootLayout, courseImage,
          titleView);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null. For
    // example, if iv_course is found but tv_title is not, the message carries the full resource
    // name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
