/*
 * Holds the two TextViews of the sub_academy_details_upper layout and its LinearLayout root.
 * inflate builds the tree and passes it to bind, which finds both views by id and returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubAcademyDetailsUpperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  private SubAcademyDetailsUpperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollect, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAcademyDetailsUpperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAcademyDetailsUpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; when attachToParent is true, it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.sub_academy_details_upper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAcademyDetailsUpperBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If tv_collect is found but tv_download is not, id is
    // tv_download when the block is left.
    int id;
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new SubAcademyDetailsUpperBinding((LinearLayout) rootView, tvCollect, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
