/*
 * Holds direct references to the five named children of the popup_video_top layout and its
 * ConstraintLayout root. Instances come only from bind, which the two inflate methods call after
 * building the tree. bind checks each child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every existing instance has all
 * fields set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class PopupVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final RecyclerView recyclerViewSharpness;

  @NonNull
  public final RecyclerView recyclerViewSpeed;

  @NonNull
  public final TextView tvSharpness;

  @NonNull
  public final TextView tvSpeed;

  private PopupVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpper, @NonNull RecyclerView recyclerViewSharpness,
      @NonNull RecyclerView recyclerViewSpeed, @NonNull TextView tvSharpness,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.clUpper = clUpper;
    this.recyclerViewSharpness = recyclerViewSharpness;
    this.recyclerViewSpeed = recyclerViewSpeed;
    this.tvSharpness = tvSharpness;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoTopBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it names the missing view. For
    // example, if only tv_speed is absent, the first four lookups succeed and id ends as tv_speed.
    int id;
    missingId: {
      id = R.id.cl_upper;
      ConstraintLayout clUpper = rootView.findViewById(id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.recycler_view_sharpness;
      RecyclerView recyclerViewSharpness = rootView.findViewById(id);
      if (recyclerViewSharpness == null) {
        break missingId;
      }

      id = R.id.recycler_view_speed;
      RecyclerView recyclerViewSpeed = rootView.findViewById(id);
      if (recyclerViewSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sharpness;
      TextView tvSharpness = rootView.findViewById(id);
      if (tvSharpness == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Because the root is cast, bind also fails, with ClassCastException, when given a tree
      // whose root is not a ConstraintLayout.
      return new PopupVideoTopBinding((ConstraintLayout) rootView, clUpper, recyclerViewSharpness,
          recyclerViewSpeed, tvSharpness, tvSpeed);
    }
    // The id is turned into its resource name so the message reads as a layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
