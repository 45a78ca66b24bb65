/*
 * Binds the item_home_article_single layout to the same shape as the article item: a LinearLayout
 * root with an ImageView and a ViewFlipper, both required. Either inflate method inflates the
 * layout and calls bind, which resolves the children or throws.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemHomeArticleSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ItemHomeArticleSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleImage, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArticleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_article_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_article;
      // findViewById searches the root and its descendants, so the views may sit at any depth.
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with another root type throws
      // ClassCastException here, after both lookups succeed.
      return new ItemHomeArticleSingleBinding((LinearLayout) rootView, articleImage, viewFlipper);
    }
    // Reached only via break; a full success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
