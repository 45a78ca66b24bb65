/*
 * Binds the twelve views of an item still downloading, rooted in the SwipeMenuLayout widget like
 * the downloaded items. Besides the deteleBtn and download_type ids it shares with those items, it
 * exposes a ProgressBar, a FrameLayout, several image views and four text views under
 * downloading-specific ids. inflate inflates the item layout and passes it to bind. bind checks
 * the twelve ids in the same order as the fields and builds the holder only when every one
 * resolves, so code that updates these views can use the fields without null checks.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public final class ItemDownloadingRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot as SwipeMenuLayout, so the caller gets the widget type without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contentSwipeMenuLayoutDownloadingItem;

  @NonNull
  public final Button deteleBtn;

  @NonNull
  public final ImageView downloadImgDownloadingItem;

  @NonNull
  public final ProgressBar downloadProgressBarDownloadingItem;

  @NonNull
  public final ImageView downloadType;

  @NonNull
  public final FrameLayout framelayouTVideoImgDownloadingItem;

  @NonNull
  public final ImageView selectedDeleteDownloadingItem;

  @NonNull
  public final TextView statusDownloadingItem;

  @NonNull
  public final RoundedImageView videoImgDownloadingItem;

  @NonNull
  public final TextView videoProgressTextViewDownloadingItem;

  @NonNull
  public final TextView videoSizeTextViewDownloadingItem;

  @NonNull
  public final TextView videoTitleDownloadingItem;

  /**
   * Private. bind passes the twelve views in field order, so adding a view means changing the
   * fields, this signature, the lookups and the final call together.
   */
  private ItemDownloadingRecyclerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout contentSwipeMenuLayoutDownloadingItem, @NonNull Button deteleBtn,
      @NonNull ImageView downloadImgDownloadingItem,
      @NonNull ProgressBar downloadProgressBarDownloadingItem, @NonNull ImageView downloadType,
      @NonNull FrameLayout framelayouTVideoImgDownloadingItem,
      @NonNull ImageView selectedDeleteDownloadingItem, @NonNull TextView statusDownloadingItem,
      @NonNull RoundedImageView videoImgDownloadingItem,
      @NonNull TextView videoProgressTextViewDownloadingItem,
      @NonNull TextView videoSizeTextViewDownloadingItem,
      @NonNull TextView videoTitleDownloadingItem) {
    this.rootView = rootView;
    this.contentSwipeMenuLayoutDownloadingItem = contentSwipeMenuLayoutDownloadingItem;
    this.deteleBtn = deteleBtn;
    this.downloadImgDownloadingItem = downloadImgDownloadingItem;
    this.downloadProgressBarDownloadingItem = downloadProgressBarDownloadingItem;
    this.downloadType = downloadType;
    this.framelayouTVideoImgDownloadingItem = framelayouTVideoImgDownloadingItem;
    this.selectedDeleteDownloadingItem = selectedDeleteDownloadingItem;
    this.statusDownloadingItem = statusDownloadingItem;
    this.videoImgDownloadingItem = videoImgDownloadingItem;
    this.videoProgressTextViewDownloadingItem = videoProgressTextViewDownloadingItem;
    this.videoSizeTextViewDownloadingItem = videoSizeTextViewDownloadingItem;
    this.videoTitleDownloadingItem = videoTitleDownloadingItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout attributes are not applied as layout params,
    // and the item stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the item root. Attaching is done by addView
    // below, which keeps bind's argument the item itself in both cases.
    View root = inflater.inflate(R.layout.item_downloading_recycler, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingRecyclerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // The twelve lookups run in field order. The first null breaks out with id already set to the
    // failing view, so at most one missing view is reported per call.
    missingId: {
      id = R.id.content_swipeMenuLayout_downloading_item;
      LinearLayout contentSwipeMenuLayoutDownloadingItem = rootView.findViewById(id);
      if (contentSwipeMenuLayoutDownloadingItem == null) {
        break missingId;
      }

      id = R.id.deteleBtn;
      Button deteleBtn = rootView.findViewById(id);
      if (deteleBtn == null) {
        break missingId;
      }

      id = R.id.downloadImg_downloading_item;
      ImageView downloadImgDownloadingItem = rootView.findViewById(id);
      if (downloadImgDownloadingItem == null) {
        break missingId;
      }

      id = R.id.download_progressBar_downloading_item;
      // The result is cast to ProgressBar on assignment. A view of another class under this id
      // throws ClassCastException rather than reaching the error path.
      ProgressBar downloadProgressBarDownloadingItem = rootView.findViewById(id);
      if (downloadProgressBarDownloadingItem == null) {
        break missingId;
      }

      // download_type and deteleBtn are the same ids the two downloaded-item bindings look up.
      id = R.id.download_type;
      ImageView downloadType = rootView.findViewById(id);
      if (downloadType == null) {
        break missingId;
      }

      id = R.id.framelayou_tvideoImg_downloading_item;
      FrameLayout framelayouTVideoImgDownloadingItem = rootView.findViewById(id);
      if (framelayouTVideoImgDownloadingItem == null) {
        break missingId;
      }

      id = R.id.selected_delete_downloading_item;
      ImageView selectedDeleteDownloadingItem = rootView.findViewById(id);
      if (selectedDeleteDownloadingItem == null) {
        break missingId;
      }

      id = R.id.status_downloading_item;
      TextView statusDownloadingItem = rootView.findViewById(id);
      if (statusDownloadingItem == null) {
        break missingId;
      }

      id = R.id.videoImg_downloading_item;
      RoundedImageView videoImgDownloadingItem = rootView.findViewById(id);
      if (videoImgDownloadingItem == null) {
        break missingId;
      }

      id = R.id.videoProgress_textView_downloading_item;
      TextView videoProgressTextViewDownloadingItem = rootView.findViewById(id);
      if (videoProgressTextViewDownloadingItem == null) {
        break missingId;
      }

      id = R.id.videoSize_textView_downloading_item;
      TextView videoSizeTextViewDownloadingItem = rootView.findViewById(id);
      if (videoSizeTextViewDownloadingItem == null) {
        break missingId;
      }

      id = R.id.video_title_downloading_item;
      TextView videoTitleDownloadingItem = rootView.findViewById(id);
      if (videoTitleDownloadingItem == null) {
        break missingId;
      }

      // The root itself must be a SwipeMenuLayout; any other root class fails here, even though
      // every child lookup succeeded.
      return new ItemDownloadingRecyclerBinding((SwipeMenuLayout) rootView,
          contentSwipeMenuLayoutDownloadingItem, deteleBtn, downloadImgDownloadingItem,
          downloadProgressBarDownloadingItem, downloadType, framelayouTVideoImgDownloadingItem,
          selectedDeleteDownloadingItem, statusDownloadingItem, videoImgDownloadingItem,
          videoProgressTextViewDownloadingItem, videoSizeTextViewDownloadingItem,
          videoTitleDownloadingItem);
    }
    // For example, a layout lacking status_downloading_item passes seven lookups and breaks at the
    // eighth. This line then reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
