/*
 * Binds the fragment_cache layout, a LinearLayout root holding two RecyclerViews, storage-space
 * text, edit-cache layouts and two buttons, to ten typed final fields. Instances come only from
 * bind, reached directly or through either inflate overload. bind looks up the ten ids in a fixed
 * order. It either returns a binding with every field set to a found view or throws, naming the
 * first id not found, so callers never see a partly filled binding.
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

public final class FragmentCacheBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeleteCache;

  @NonNull
  public final Button buttonSelectCache;

  @NonNull
  public final LinearLayout downloadedLayout;

  /**
   * Both RecyclerViews are bound as plain views; nothing here sets an adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView downloadedRecyclerview;

  @NonNull
  public final RecyclerView downloadingRecyclerview;

  @NonNull
  public final LinearLayout layoutEditCache;

  @NonNull
  public final LinearLayout layoutStorageSpaceCache;

  @NonNull
  public final LinearLayout noCacheLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewStorageSpaceCache;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeded. The
   * constructor just stores the references.
   */
  private FragmentCacheBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDeleteCache,
      @NonNull Button buttonSelectCache, @NonNull LinearLayout downloadedLayout,
      @NonNull RecyclerView downloadedRecyclerview, @NonNull RecyclerView downloadingRecyclerview,
      @NonNull LinearLayout layoutEditCache, @NonNull LinearLayout layoutStorageSpaceCache,
      @NonNull LinearLayout noCacheLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView textviewStorageSpaceCache) {
    this.rootView = rootView;
    this.buttonDeleteCache = buttonDeleteCache;
    this.buttonSelectCache = buttonSelectCache;
    this.downloadedLayout = downloadedLayout;
    this.downloadedRecyclerview = downloadedRecyclerview;
    this.downloadingRecyclerview = downloadingRecyclerview;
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
  public static FragmentCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The explicit addView below attaches when asked, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. findViewById searches the tree under rootView, so if an id
      // occurs more than once, the first match found is the one bound.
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

      id = R.id.downloaded_layout;
      LinearLayout downloadedLayout = rootView.findViewById(id);
      if (downloadedLayout == null) {
        break missingId;
      }

      id = R.id.downloaded_recyclerview;
      RecyclerView downloadedRecyclerview = rootView.findViewById(id);
      if (downloadedRecyclerview == null) {
        break missingId;
      }

      id = R.id.downloading_recyclerview;
      RecyclerView downloadingRecyclerview = rootView.findViewById(id);
      if (downloadingRecyclerview == null) {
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

      // The root's cast is unchecked until this point, so a root that is not a LinearLayout throws
      // ClassCastException only after all ten lookups pass.
      return new FragmentCacheBinding((LinearLayout) rootView, buttonDeleteCache, buttonSelectCache,
          downloadedLayout, downloadedRecyclerview, downloadingRecyclerview, layoutEditCache,
          layoutStorageSpaceCache, noCacheLayout, scrollView, textviewStorageSpaceCache);
    }
    // If, say, downloaded_layout and scroll_view are both absent, id stops at downloaded_layout,
    // the earlier of the two in check order, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
