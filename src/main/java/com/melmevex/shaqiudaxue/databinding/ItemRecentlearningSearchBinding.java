/*
 * Gives typed access to the item_recentlearning_search layout: a RelativeLayout root, an ImageView
 * and three TextViews. Each inflate path ends in bind, which resolves the four children by id and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing id. Holding the references in final fields spares callers repeated
 * findViewById searches.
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

public final class ItemRecentlearningSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoSearchRecent;

  @NonNull
  public final ImageView ivSearchRecent;

  @NonNull
  public final TextView nameSearchRecent;

  @NonNull
  public final TextView titleSearchRecent;

  /**
   * Called only from bind with already-checked views, so no field of a constructed instance is
   * null.
   */
  private ItemRecentlearningSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoSearchRecent, @NonNull ImageView ivSearchRecent,
      @NonNull TextView nameSearchRecent, @NonNull TextView titleSearchRecent) {
    this.rootView = rootView;
    this.infoSearchRecent = infoSearchRecent;
    this.ivSearchRecent = ivSearchRecent;
    this.nameSearchRecent = nameSearchRecent;
    this.titleSearchRecent = titleSearchRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlearningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied; the three-argument form with
    // a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlearningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root; the optional addView below
    // then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recentlearning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlearningSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Lookups run in alphabetical id order, which puts the ImageView second; only the first
    // missing id in that order is reported.
    missingId: {
      id = R.id.info_search_recent;
      TextView infoSearchRecent = rootView.findViewById(id);
      if (infoSearchRecent == null) {
        break missingId;
      }

      id = R.id.iv_search_recent;
      ImageView ivSearchRecent = rootView.findViewById(id);
      if (ivSearchRecent == null) {
        break missingId;
      }

      id = R.id.name_search_recent;
      TextView nameSearchRecent = rootView.findViewById(id);
      if (nameSearchRecent == null) {
        break missingId;
      }

      id = R.id.title_search_recent;
      TextView titleSearchRecent = rootView.findViewById(id);
      if (titleSearchRecent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // NullPointerException used for missing children.
      return new ItemRecentlearningSearchBinding((RelativeLayout) rootView, infoSearchRecent,
          ivSearchRecent, nameSearchRecent, titleSearchRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
