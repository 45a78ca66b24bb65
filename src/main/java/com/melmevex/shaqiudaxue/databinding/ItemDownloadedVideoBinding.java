/*
 * Binds the eight views of a downloaded-video item, another layout whose root is the
 * SwipeMenuLayout widget. It looks up the same ids as ItemDownloadedRecyclerBinding except
 * iv_enable and iv_type, so code shared between the two layouts cannot rely on those two fields
 * here. Both inflate overloads end in bind, and bind constructs the holder only after all eight
 * lookups succeed. Each public field is therefore non-null once an instance exists.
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

public final class ItemDownloadedVideoBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to SwipeMenuLayout, so callers can use that widget's own methods
   * on the item without a cast.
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
  public final ImageView selectedDeleteDownloadedItem;

  @NonNull
  public final TextView tvVideonum;

  @NonNull
  public final RoundedImageView videoImgDownloadedItem;

  @NonNull
  public final TextView videoNameDownloadedItem;

  @NonNull
  public final TextView videoSizeDownloadedItem;

  private ItemDownloadedVideoBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout contentSwipeMenuLayoutDownloadedItem, @NonNull Button deteleBtn,
      @NonNull ImageView downloadType, @NonNull ImageView selectedDeleteDownloadedItem,
      @NonNull TextView tvVideonum, @NonNull RoundedImageView videoImgDownloadedItem,
      @NonNull TextView videoNameDownloadedItem, @NonNull TextView videoSizeDownloadedItem) {
    this.rootView = rootView;
    this.contentSwipeMenuLayoutDownloadedItem = contentSwipeMenuLayoutDownloadedItem;
    this.deteleBtn = deteleBtn;
    this.downloadType = downloadType;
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
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params from a parent and no addView call, so the
    // item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_downloaded_video, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedVideoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Each of the eight lookups assigns id before searching, which lets the code after the block
    // report the right view. Reordering those assignments would mislabel the error.
    missingId: {
      id = R.id.content_swipeMenuLayout_downloaded_item;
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
      // The assignment casts whatever view carries this id to RoundedImageView. A plain ImageView
      // with this id in the layout throws ClassCastException rather than breaking to the error
      // path.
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

      // A root other than SwipeMenuLayout fails on this cast, even after all eight lookups have
      // passed.
      return new ItemDownloadedVideoBinding((SwipeMenuLayout) rootView,
          contentSwipeMenuLayoutDownloadedItem, deteleBtn, downloadType, selectedDeleteDownloadedItem,
          tvVideonum, videoImgDownloadedItem, videoNameDownloadedItem, videoSizeDownloadedItem);
    }
    // Turns the failing numeric id into its resource name for the message. For example, an item
    // lacking tv_videonum gets through the four lookups before it, breaks there, and is reported
    // by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
