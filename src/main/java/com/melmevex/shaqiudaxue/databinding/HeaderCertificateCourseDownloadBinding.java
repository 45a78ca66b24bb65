/*
 * Binds the views of the header_certificate_course_download layout to typed fields, so callers
 * reach the download image and the title without repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by ID and stops at the
 * first one it cannot find. It then throws a NullPointerException naming that ID; otherwise it
 * wraps the root and the children in an instance whose fields are all final.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class HeaderCertificateCourseDownloadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to ConstraintLayout only after both
   * children are found, so a missing child is reported before a root of the wrong type would be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadCourse;

  @NonNull
  public final TextView tvTitle;

  private HeaderCertificateCourseDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloadCourse = ivDownloadCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static HeaderCertificateCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters that suit it.
   * Attaching is done separately with addView, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static HeaderCertificateCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_certificate_course_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCertificateCourseDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views are absent, the message names
      // iv_download_course, not tv_title.
      id = R.id.iv_download_course;
      ImageView ivDownloadCourse = rootView.findViewById(id);
      if (ivDownloadCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderCertificateCourseDownloadBinding((ConstraintLayout) rootView,
          ivDownloadCourse, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so when only the
    // title is missing the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
