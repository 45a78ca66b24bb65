/*
 * Binds the ten child views of one downloaded item whose root is the project's SwipeMenuLayout
 * widget, exposing each view as a public final field. Callers create an instance with inflate,
 * which inflates the item layout and delegates to bind, or call bind directly on a view inflated
 * elsewhere. bind looks the views up in a fixed order and stops at the first one missing. A holder
 * is therefore built only when all ten exist, and every field is non-null from then on.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public final class ItemDownloadedRecyclerBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as SwipeMenuLayout so callers can use that widget's
   * methods without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contentSwipeMenuLayoutDownloadedItem;

  @NonNull
  public final Button deteleBtn;

  @NonNull
  public final ImageView downloadType;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView selectedDeleteDownloadedItem;

  @NonNull
  public final TextView tvVideonum;

  @NonNull
  public final RoundedImageView videoImgDownloadedItem;

  @NonNull
  public final TextView videoNameDownloadedItem;

  @NonNull
  public final TextView videoSizeDownloadedItem;

  private ItemDownloadedRecyclerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout contentSwipeMenuLayoutDownloadedItem, @NonNull Button deteleBtn,
      @NonNull ImageView downloadType, @NonNull ImageView ivEnable, @NonNull ImageView ivType,
      @NonNull ImageView selectedDeleteDownloadedItem, @NonNull TextView tvVideonum,
      @NonNull RoundedImageView videoImgDownloadedItem, @NonNull TextView videoNameDownloadedItem,
      @NonNull TextView videoSizeDownloadedItem) {
    this.rootView = rootView;
    this.contentSwipeMenuLayoutDownloadedItem = contentSwipeMenuLayoutDownloadedItem;
    this.deteleBtn = deteleBtn;
    this.downloadType = downloadType;
    this.ivEnable = ivEnable;
    this.ivType = ivType;
    this.selectedDeleteDownloadedItem = selectedDeleteDownloadedItem;
    this.tvVideonum = tvVideonum;
    this.videoImgDownloadedItem = videoImgDownloadedItem;
    this.videoNameDownloadedItem = videoNameDownloadedItem;
    this.videoSizeDownloadedItem = videoSizeDownloadedItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout params from, and
    // the item is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. This keeps the value
    // passed to bind the item root even when the item is attached.
    View root = inflater.inflate(R.layout.item_downloaded_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedRecyclerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.content_swipeMenuLayout_downloaded_item;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. An id that sits on a view of another class throws ClassCastException instead of
      // breaking out.
      LinearLayout contentSwipeMenuLayoutDownloadedItem = rootView.findViewById(id);
      if (contentSwipeMenuLayoutDownloadedItem == null) {
        break missingId;
      }

      id = R.id.deteleBtn;
      Button deteleBtn = rootView.findViewById(id);
      if (deteleBtn == null) {
        break missingId;
      }

      id = R.id.download_type;
      ImageView downloadType = rootView.findViewById(id);
      if (downloadType == null) {
        break missingId;
      }

      id = R.id.iv_enable;
      ImageView ivEnable = rootView.findViewById(id);
      if (ivEnable == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.selected_delete_downloaded_item;
      ImageView selectedDeleteDownloadedItem = rootView.findViewById(id);
      if (selectedDeleteDownloadedItem == null) {
        break missingId;
      }

      id = R.id.tv_videonum;
      TextView tvVideonum = rootView.findViewById(id);
      if (tvVideonum == null) {
        break missingId;
      }

      id = R.id.videoImg_downloaded_item;
      RoundedImageView videoImgDownloadedItem = rootView.findViewById(id);
      if (videoImgDownloadedItem == null) {
        break missingId;
      }

      id = R.id.videoName_downloaded_item;
      TextView videoNameDownloadedItem = rootView.findViewById(id);
      if (videoNameDownloadedItem == null) {
        break missingId;
      }

      id = R.id.videoSize_downloaded_item;
      TextView videoSizeDownloadedItem = rootView.findViewById(id);
      if (videoSizeDownloadedItem == null) {
        break missingId;
      }

      // The root must itself be a SwipeMenuLayout; an item layout with another root class fails on
      // this cast.
      return new ItemDownloadedRecyclerBinding((SwipeMenuLayout) rootView,
          contentSwipeMenuLayoutDownloadedItem, deteleBtn, downloadType, ivEnable, ivType,
          selectedDeleteDownloadedItem, tvVideonum, videoImgDownloadedItem, videoNameDownloadedItem,
          videoSizeDownloadedItem);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line is reached only after a break, so id holds the id from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
