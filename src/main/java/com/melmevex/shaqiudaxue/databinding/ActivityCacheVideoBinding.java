/*
 * Gives typed access to the twelve required views of the activity_cache_video layout. These
 * include a RecyclerView for downloaded items, three buttons, a scroll view and two views from the
 * com.ruffian widget library. inflate loads the layout and passes the root to bind, which can also
 * be used on a tree inflated elsewhere. bind checks each id in a fixed order. It either returns an
 * instance whose fields hold every found view or throws a NullPointerException naming the first id
 * it could not find.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityCacheVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button deleteCacheButton;

  @NonNull
  public final Button selectCacheButton;

  @NonNull
  public final RecyclerView downloadedRecycler;

  @NonNull
  public final Button editCacheButton;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final LinearLayout editCacheLayout;

  /**
   * Typed as RLinearLayout, so the view at layout_storage_space_cache must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout storageSpaceLayout;

  /**
   * Unlike the binding for activity_cache, no_cache_layout here is held as a plain LinearLayout
   * rather than a nested binding.
   */
  @NonNull
  public final LinearLayout noCacheLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storageSpaceText;

  @NonNull
  public final RTextView moreButton;

  @NonNull
  public final TextView titleText;

  private ActivityCacheVideoBinding(@NonNull LinearLayout root,
      @NonNull Button deleteCacheButton, @NonNull Button selectCacheButton,
      @NonNull RecyclerView downloadedRecycler, @NonNull Button editCacheButton,
      @NonNull ImageView finishImage, @NonNull LinearLayout editCacheLayout,
      @NonNull RLinearLayout storageSpaceLayout, @NonNull LinearLayout noCacheLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView storageSpaceText,
      @NonNull RTextView moreButton, @NonNull TextView titleText) {
    this.root = root;
    this.deleteCacheButton = deleteCacheButton;
    this.selectCacheButton = selectCacheButton;
    this.downloadedRecycler = downloadedRecycler;
    this.editCacheButton = editCacheButton;
    this.finishImage = finishImage;
    this.editCacheLayout = editCacheLayout;
    this.storageSpaceLayout = storageSpaceLayout;
    this.noCacheLayout = noCacheLayout;
    this.scrollView = scrollView;
    this.storageSpaceText = storageSpaceText;
    this.moreButton = moreButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCacheVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attachment, when asked for, is done
    // separately, so bind always gets the same root.
    View root = inflater.inflate(R.layout.activity_cache_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing one. If both
      // button_delete_cache and tv_title were absent, the error would name button_delete_cache,
      // since it is checked first.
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

      id = R.id.downloaded_recyclerview;
      RecyclerView downloadedRecycler = rootView.findViewById(id);
      if (downloadedRecycler == null) {
        break missingId;
      }

      id = R.id.edit_button_cache;
      Button editCacheButton = rootView.findViewById(id);
      if (editCacheButton == null) {
        break missingId;
      }

      id = R.id.finish_cache;
      ImageView finishImage = rootView.findViewById(id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.layout_edit_cache;
      LinearLayout editCacheLayout = rootView.findViewById(id);
      if (editCacheLayout == null) {
        break missingId;
      }

      id = R.id.layout_storage_space_cache;
      RLinearLayout storageSpaceLayout = rootView.findViewById(id);
      if (storageSpaceLayout == null) {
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
      TextView storageSpaceText = rootView.findViewById(id);
      if (storageSpaceText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // Typed lookups cast on assignment, so a view of the wrong class at tv_more would throw
      // ClassCastException rather than reach the missing-view path.
      RTextView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCacheVideoBinding((LinearLayout) rootView, deleteCacheButton,
          selectCacheButton, downloadedRecycler, editCacheButton, finishImage, editCacheLayout,
          storageSpaceLayout, noCacheLayout, scrollView, storageSpaceText, moreButton, titleText);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
