/*
 * Gives typed access to the item_recyclerview_all_header layout: a ConstraintLayout root, an
 * ImageView and two TextViews, with the root also exposed as the container field. bind looks up
 * the children by id in order and takes the root as container between the first and second
 * lookups. It builds the binding only if every child is found; otherwise a NullPointerException
 * names the first missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemRecyclerviewAllHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewHomeHeaderItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textviewHomeHeaderItem;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * container and rootView hold the same object, so getRoot() and container refer to one view.
   */
  private ItemRecyclerviewAllHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewHomeHeaderItem, @NonNull ConstraintLayout container,
      @NonNull TextView textviewHomeHeaderItem, @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.imageviewHomeHeaderItem = imageviewHomeHeaderItem;
    this.container = container;
    this.textviewHomeHeaderItem = textviewHomeHeaderItem;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recyclerview_all_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewAllHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Example: if imageview_home_header_item is missing, the break fires before the container
    // cast, so the error is the NullPointerException for that id even when the root's class is
    // also wrong.
    missingId: {
      id = R.id.imageview_home_header_item;
      ImageView imageviewHomeHeaderItem = rootView.findViewById(id);
      if (imageviewHomeHeaderItem == null) {
        break missingId;
      }

      // The root view itself doubles as the container field.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // container involves no lookup, so id keeps the image view's id until this assignment; only
      // real lookups change id.
      id = R.id.textview_home_header_item;
      TextView textviewHomeHeaderItem = rootView.findViewById(id);
      if (textviewHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so the @NonNull fields hold.
      return new ItemRecyclerviewAllHeaderBinding((ConstraintLayout) rootView,
          imageviewHomeHeaderItem, container, textviewHomeHeaderItem, tvMessageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
