/*
 * Binds the fragment_cache_downloaded layout, a LinearLayout root, to eight typed fields: two
 * buttons, a RecyclerView, the edit-cache and no-cache layouts, a storage-space layout and text,
 * and a scroll view. A caller gets an instance from either inflate overload or from bind on an
 * inflated root. bind checks each required id in a fixed order and constructs the binding only
 * when all are found, otherwise throwing with the first missing id's resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentCacheDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeleteCache;

  @NonNull
  public final Button buttonSelectCache;

  @NonNull
  public final RecyclerView downloadedRecyclerview;

  @NonNull
  public final LinearLayout layoutEditCache;

  /**
   * Typed as RLinearLayout from the com.ruffian widget library, so the view with this id must be
   * of that type or bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout layoutStorageSpaceCache;

  @NonNull
  public final LinearLayout noCacheLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewStorageSpaceCache;

  /**
   * Private, so instances exist only after bind has found every required view; the constructor
   * only stores references.
   */
  private FragmentCacheDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDeleteCache, @NonNull Button buttonSelectCache,
      @NonNull RecyclerView downloadedRecyclerview, @NonNull LinearLayout layoutEditCache,
      @NonNull RLinearLayout layoutStorageSpaceCache, @NonNull LinearLayout noCacheLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView textviewStorageSpaceCache) {
    this.rootView = rootView;
    this.buttonDeleteCache = buttonDeleteCache;
    this.buttonSelectCache = buttonSelectCache;
    this.downloadedRecyclerview = downloadedRecyclerview;
    this.layoutEditCache = layoutEditCache;
    this.layoutStorageSpaceCache = layoutStorageSpaceCache;
    this.noCacheLayout = noCacheLayout;
    this.scrollView = scrollView;
    this.textviewStorageSpaceCache = textviewStorageSpaceCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCacheDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root that bind expects. The optional
    // attach happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cache_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheDownloadedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one not found ends the block.
      id = R.id.button_delete_cache;
      Button buttonDeleteCache = rootView.findViewById(id);
      if (buttonDeleteCache == null) {
        break missingId;
      }

      id = R.id.button_select_cache;
      Button buttonSelectCache = rootView.findViewById(id);
      if (buttonSelectCache == null) {
        break missingId;
      }

      id = R.id.downloaded_recyclerview;
      RecyclerView downloadedRecyclerview = rootView.findViewById(id);
      if (downloadedRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_edit_cache;
      LinearLayout layoutEditCache = rootView.findViewById(id);
      if (layoutEditCache == null) {
        break missingId;
      }

      id = R.id.layout_storage_space_cache;
      // findViewById is generic, so the cast to RLinearLayout happens on this assignment. A null
      // result skips the cast and breaks out below.
      RLinearLayout layoutStorageSpaceCache = rootView.findViewById(id);
      if (layoutStorageSpaceCache == null) {
        break missingId;
      }

      id = R.id.no_cache_layout;
      LinearLayout noCacheLayout = rootView.findViewById(id);
      if (noCacheLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textview_storage_space_cache;
      TextView textviewStorageSpaceCache = rootView.findViewById(id);
      if (textviewStorageSpaceCache == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight lookups succeeded.
      return new FragmentCacheDownloadedBinding((LinearLayout) rootView, buttonDeleteCache,
          buttonSelectCache, downloadedRecyclerview, layoutEditCache, layoutStorageSpaceCache,
          noCacheLayout, scrollView, textviewStorageSpaceCache);
    }
    // For a layout missing only no_cache_layout, the five earlier lookups pass, id is left at
    // no_cache_layout, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
