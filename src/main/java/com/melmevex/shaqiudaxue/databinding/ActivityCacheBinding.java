/*
 * Gives typed access to the twelve required views of the activity_cache layout. Among them are two
 * RecyclerViews, three buttons, a scroll view and an included layout wrapped in its own
 * EmptyViewBinding. inflate loads the layout and hands the root to bind, which may also be called
 * directly on an already inflated tree. bind resolves each id in a fixed order and stores the id
 * about to be checked, so the first failure can be reported by name. The instance is built only
 * after every view it looks up has been found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteCacheButton;

  @NonNull
  public final Button selectCacheButton;

  @NonNull
  public final LinearLayout downloadedLayout;

  @NonNull
  public final RecyclerView downloadedRecycler;

  @NonNull
  public final RecyclerView downloadingRecycler;

  @NonNull
  public final Button editCacheButton;

  @NonNull
  public final ImageView finishCache;

  @NonNull
  public final LinearLayout layoutEditCache;

  @NonNull
  public final LinearLayout layoutStorageSpaceCache;

  /**
   * Not a view but a nested binding created from the view found at no_cache_layout.
   */
  @NonNull
  public final EmptyViewBinding noCacheLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewStorageSpaceCache;

  private ActivityCacheBinding(@NonNull LinearLayout rootView, @NonNull Button deleteCacheButton,
      @NonNull Button selectCacheButton, @NonNull LinearLayout downloadedLayout,
      @NonNull RecyclerView downloadedRecycler, @NonNull RecyclerView downloadingRecycler,
      @NonNull Button editCacheButton, @NonNull ImageView finishCache,
      @NonNull LinearLayout layoutEditCache, @NonNull LinearLayout layoutStorageSpaceCache,
      @NonNull EmptyViewBinding noCacheLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView textviewStorageSpaceCache) {
    this.rootView = rootView;
    this.deleteCacheButton = deleteCacheButton;
    this.selectCacheButton = selectCacheButton;
    this.downloadedLayout = downloadedLayout;
    this.downloadedRecycler = downloadedRecycler;
    this.downloadingRecycler = downloadingRecycler;
    this.editCacheButton = editCacheButton;
    this.finishCache = finishCache;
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
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the same root reaches bind whether or
    // not it was added to parent.
    View root = inflater.inflate(R.layout.activity_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. With button_delete_cache and scroll_view both missing,
      // the message names button_delete_cache, because the first break stops the search.
      id = R.id.button_delete_cache;
      Button deleteCacheButton = rootView.findViewById(id);
      if (deleteCacheButton == null) {
        break missingId;
      }

      id = R.id.button_select_cache;
      Button selectCacheButton = rootView.findViewById(id);
      if (selectCacheButton == null) {
        break missingId;
      }

      id = R.id.downloaded_layout;
      LinearLayout downloadedLayout = rootView.findViewById(id);
      if (downloadedLayout == null) {
        break missingId;
      }

      id = R.id.downloaded_recyclerview;
      RecyclerView downloadedRecycler = rootView.findViewById(id);
      if (downloadedRecycler == null) {
        break missingId;
      }

      id = R.id.downloading_recyclerview;
      RecyclerView downloadingRecycler = rootView.findViewById(id);
      if (downloadingRecycler == null) {
        break missingId;
      }

      id = R.id.edit_button_cache;
      Button editCacheButton = rootView.findViewById(id);
      if (editCacheButton == null) {
        break missingId;
      }

      id = R.id.finish_cache;
      ImageView finishCache = rootView.findViewById(id);
      if (finishCache == null) {
        break missingId;
      }

      id = R.id.layout_edit_cache;
      LinearLayout layoutEditCache = rootView.findViewById(id);
      if (layoutEditCache == null) {
        break missingId;
      }

      id = R.id.layout_storage_space_cache;
      LinearLayout layoutStorageSpaceCache = rootView.findViewById(id);
      if (layoutStorageSpaceCache == null) {
        break missingId;
      }

      id = R.id.no_cache_layout;
      // Looked up as a plain View and handed to EmptyViewBinding.bind. That call happens before
      // the scroll_view check, so it runs even when a later lookup fails.
      View noCacheView = rootView.findViewById(id);
      if (noCacheView == null) {
        break missingId;
      }
      EmptyViewBinding noCacheLayout = EmptyViewBinding.bind(noCacheView);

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

      // Every lookup succeeded; the cast requires the layout root to be a LinearLayout, or
      // ClassCastException is thrown here.
      return new ActivityCacheBinding((LinearLayout) rootView, deleteCacheButton, selectCacheButton,
          downloadedLayout, downloadedRecycler, downloadingRecycler, editCacheButton, finishCache,
          layoutEditCache, layoutStorageSpaceCache, noCacheLayout, scrollView,
          textviewStorageSpaceCache);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
