/*
 * Gives typed access to the six named views of the popupwindow_download_details layout, whose root
 * is a LinearLayout: three TextViews, two ImageViews and a RecyclerView. The inflate methods build
 * the tree from that layout and pass its root to bind, and bind can also be called on a tree made
 * elsewhere. bind resolves each view by id in a fixed order and either returns a binding with all
 * six set or throws, naming the first id it could not find.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class PopupwindowDownloadDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids with underscores removed and camel case applied; for example,
   * availableSpace_popupWindow_download becomes availableSpacePopupWindowDownload. Spellings in
   * the ids, such as downlaod, carry over into the field names unchanged.
   */
  @NonNull
  public final TextView availableSpacePopupWindowDownload;

  @NonNull
  public final ImageView cancelPopupWindowDownlaod;

  @NonNull
  public final ImageView downloadAllPopupWindowDetails;

  @NonNull
  public final RecyclerView recyclerViewPopupWindowDownload;

  @NonNull
  public final TextView tvDownlaodAllPopupwindow;

  @NonNull
  public final TextView videoNumberPopupWindowDownload;

  /**
   * Private, so every instance comes from bind and holds only views that bind has checked for
   * null.
   */
  private PopupwindowDownloadDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableSpacePopupWindowDownload,
      @NonNull ImageView cancelPopupWindowDownlaod,
      @NonNull ImageView downloadAllPopupWindowDetails,
      @NonNull RecyclerView recyclerViewPopupWindowDownload,
      @NonNull TextView tvDownlaodAllPopupwindow,
      @NonNull TextView videoNumberPopupWindowDownload) {
    this.rootView = rootView;
    this.availableSpacePopupWindowDownload = availableSpacePopupWindowDownload;
    this.cancelPopupWindowDownlaod = cancelPopupWindowDownlaod;
    this.downloadAllPopupWindowDetails = downloadAllPopupWindowDetails;
    this.recyclerViewPopupWindowDownload = recyclerViewPopupWindowDownload;
    this.tvDownlaodAllPopupwindow = tvDownlaodAllPopupwindow;
    this.videoNumberPopupWindowDownload = videoNumberPopupWindowDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; it is attached separately below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_download_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDownloadDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still names that view for the error
    // message.
    int id;
    // The first null lookup jumps past the return to the throw. Views later in the order are never
    // searched, so only one missing id is reported per call.
    missingId: {
      id = R.id.availableSpace_popupWindow_download;
      TextView availableSpacePopupWindowDownload = rootView.findViewById(id);
      if (availableSpacePopupWindowDownload == null) {
        break missingId;
      }

      id = R.id.cancel_popupWindow_downlaod;
      ImageView cancelPopupWindowDownlaod = rootView.findViewById(id);
      if (cancelPopupWindowDownlaod == null) {
        break missingId;
      }

      id = R.id.downloadAll_popupWindow_details;
      ImageView downloadAllPopupWindowDetails = rootView.findViewById(id);
      if (downloadAllPopupWindowDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView_popupWindow_download;
      RecyclerView recyclerViewPopupWindowDownload = rootView.findViewById(id);
      if (recyclerViewPopupWindowDownload == null) {
        break missingId;
      }

      id = R.id.tv_downlaod_all_popupwindow;
      TextView tvDownlaodAllPopupwindow = rootView.findViewById(id);
      if (tvDownlaodAllPopupwindow == null) {
        break missingId;
      }

      id = R.id.videoNumber_popupWindow_download;
      TextView videoNumberPopupWindowDownload = rootView.findViewById(id);
      if (videoNumberPopupWindowDownload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException here after all six lookups have passed.
      return new PopupwindowDownloadDetailsBinding((LinearLayout) rootView,
          availableSpacePopupWindowDownload, cancelPopupWindowDownlaod,
          downloadAllPopupWindowDetails, recyclerViewPopupWindowDownload, tvDownlaodAllPopupwindow,
          videoNumberPopupWindowDownload);
    }
    // Converts the held id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
