/*
 * Binds the fragment_cache_downloading layout, a LinearLayout root, to ten typed fields: an action
 * layout, two buttons, a RecyclerView, edit-cache and no-cache layouts, a storage-space layout and
 * text, a scroll view and a tvStart text view. Either inflate overload inflates the layout and
 * passes its root to bind, or bind is called on an inflated root. bind checks the ten ids in a
 * fixed order and returns a binding only when every one is found; otherwise it throws with the
 * first missing name.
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

public final class FragmentCacheDownloadingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button buttonDeleteCache;

  @NonNull
  public final Button buttonSelectCache;

  @NonNull
  public final RecyclerView downloadingRecyclerview;

  @NonNull
  public final LinearLayout layoutEditCache;

  /**
   * Must be an RLinearLayout from the com.ruffian widget library; a view of another type under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RLinearLayout layoutStorageSpaceCache;

  @NonNull
  public final LinearLayout noCacheLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewStorageSpaceCache;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so only bind creates instances, after all ten lookups found a view.
   */
  private FragmentCacheDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull Button buttonDeleteCache,
      @NonNull Button buttonSelectCache, @NonNull RecyclerView downloadingRecyclerview,
      @NonNull LinearLayout layoutEditCache, @NonNull RLinearLayout layoutStorageSpaceCache,
      @NonNull LinearLayout noCacheLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView textviewStorageSpaceCache, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.buttonDeleteCache = buttonDeleteCache;
    this.buttonSelectCache = buttonSelectCache;
    this.downloadingRecyclerview = downloadingRecyclerview;
    this.layoutEditCache = layoutEditCache;
    this.layoutStorageSpaceCache = layoutStorageSpaceCache;
    this.noCacheLayout = noCacheLayout;
    this.scrollView = scrollView;
    this.textviewStorageSpaceCache = textviewStorageSpaceCache;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCacheDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cache_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheDownloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // action_layout is checked first, so when several ids are absent it is the one reported if
      // it is among them.
      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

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

      // tv_start is checked last. If it is the only missing id, all nine earlier lookups succeed
      // before the block breaks with id set to tv_start.
      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all ten lookups pass.
      return new FragmentCacheDownloadingBinding((LinearLayout) rootView, actionLayout,
          buttonDeleteCache, buttonSelectCache, downloadingRecyclerview, layoutEditCache,
          layoutStorageSpaceCache, noCacheLayout, scrollView, textviewStorageSpaceCache, tvStart);
    }
    // id still holds the failing entry, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
