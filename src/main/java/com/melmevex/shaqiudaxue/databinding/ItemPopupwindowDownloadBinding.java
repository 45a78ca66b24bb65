/*
 * Gives typed access to the views of the item_popupwindow_download layout: a RelativeLayout root,
 * three TextViews, a RoundProgressBar, an ImageView and a LinearLayout. Both inflate methods end
 * in bind, which resolves the six children by id in field order. It either builds a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Nothing here sets text or progress values; the binding only caches references for callers to use
 * through the public fields.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;

public final class ItemPopupwindowDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView curriculumNameItemPopupWindowDownload;

  @NonNull
  public final TextView curriculumSizePopupWindowDetails;

  @NonNull
  public final TextView curriculumTimeItemPopupWindowDownload;

  /**
   * The field name and the layout id differ: this field is filled from R.id.downlaodPb, so look
   * under that id in the layout.
   */
  @NonNull
  public final RoundProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * The parameter order must match the call in bind, which passes the six children in the same
   * order as their ids are looked up.
   */
  private ItemPopupwindowDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView curriculumNameItemPopupWindowDownload,
      @NonNull TextView curriculumSizePopupWindowDetails,
      @NonNull TextView curriculumTimeItemPopupWindowDownload,
      @NonNull RoundProgressBar downloadProgress, @NonNull ImageView downloadImageView,
      @NonNull LinearLayout downloadLayout) {
    this.rootView = rootView;
    this.curriculumNameItemPopupWindowDownload = curriculumNameItemPopupWindowDownload;
    this.curriculumSizePopupWindowDetails = curriculumSizePopupWindowDetails;
    this.curriculumTimeItemPopupWindowDownload = curriculumTimeItemPopupWindowDownload;
    this.downloadProgress = downloadProgress;
    this.downloadImageView = downloadImageView;
    this.downloadLayout = downloadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to be resolved
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root rather than
    // the parent and bind can cast it.
    View root = inflater.inflate(R.layout.item_popupwindow_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // If several ids are absent, only the first in this sequence is reported, because the break
    // skips every later lookup.
    missingId: {
      id = R.id.curriculumName_item_popupWindow_download;
      TextView curriculumNameItemPopupWindowDownload = rootView.findViewById(id);
      if (curriculumNameItemPopupWindowDownload == null) {
        break missingId;
      }

      id = R.id.curriculumSize_popupWindow_details;
      TextView curriculumSizePopupWindowDetails = rootView.findViewById(id);
      if (curriculumSizePopupWindowDetails == null) {
        break missingId;
      }

      id = R.id.curriculumTime_item_popupWindow_download;
      TextView curriculumTimeItemPopupWindowDownload = rootView.findViewById(id);
      if (curriculumTimeItemPopupWindowDownload == null) {
        break missingId;
      }

      // findViewById's generic result is cast to RoundProgressBar at this assignment, so a view of
      // another class under this id would throw ClassCastException.
      id = R.id.downlaodPb;
      RoundProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadImageView_popupWindow_details;
      ImageView downloadImageView = rootView.findViewById(id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.downloadLayout_popupWindow_details;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets the fields
      // be marked @NonNull.
      return new ItemPopupwindowDownloadBinding((RelativeLayout) rootView,
          curriculumNameItemPopupWindowDownload, curriculumSizePopupWindowDetails,
          curriculumTimeItemPopupWindowDownload, downloadProgress, downloadImageView,
          downloadLayout);
    }
    // getResourceName gives the "package:type/name" form, e.g.
    // "com.melmevex.shaqiudaxue:id/downlaodPb", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
