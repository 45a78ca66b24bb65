/*
 * Binds a search-result item: a RelativeLayout root with one image and three text views for name,
 * time and title. Both inflate overloads end in bind, which checks the four ids in order and
 * builds the binding only when all are found. On the first missing id it stops and throws a
 * NullPointerException with that id's resource name; later ids are not checked.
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

public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSearchItem;

  @NonNull
  public final TextView nameSearchItem;

  @NonNull
  public final TextView timeSearchItem;

  @NonNull
  public final TextView titleSearchItem;

  private ItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSearchItem, @NonNull TextView nameSearchItem,
      @NonNull TextView timeSearchItem, @NonNull TextView titleSearchItem) {
    this.rootView = rootView;
    this.imageViewSearchItem = imageViewSearchItem;
    this.nameSearchItem = nameSearchItem;
    this.timeSearchItem = timeSearchItem;
    this.titleSearchItem = titleSearchItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so the return value is
    // always the item root; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run image, name, time, title; this order decides which id a failure reports.
      id = R.id.imageView_search_item;
      ImageView imageViewSearchItem = rootView.findViewById(id);
      if (imageViewSearchItem == null) {
        break missingId;
      }

      id = R.id.name_search_item;
      TextView nameSearchItem = rootView.findViewById(id);
      if (nameSearchItem == null) {
        break missingId;
      }

      id = R.id.time_search_item;
      TextView timeSearchItem = rootView.findViewById(id);
      if (timeSearchItem == null) {
        break missingId;
      }

      id = R.id.title_search_item;
      TextView titleSearchItem = rootView.findViewById(id);
      if (titleSearchItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ItemSearchResultBinding((RelativeLayout) rootView, imageViewSearchItem,
          nameSearchItem, timeSearchItem, titleSearchItem);
    }
    // If time_search_item is absent, imageView_search_item and name_search_item were already
    // found, id holds R.id.time_search_item, and title_search_item is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
