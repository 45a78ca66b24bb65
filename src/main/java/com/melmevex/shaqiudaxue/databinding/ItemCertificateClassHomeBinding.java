/*
 * Wraps an inflated R.layout.item_certificate_class_home row, whose root is a RelativeLayout, and
 * exposes one course image and four text views as final fields. The two inflate overloads inflate
 * the layout and pass the root to bind. A view obtained elsewhere can also go straight to bind.
 * bind resolves the five ids in a fixed order and throws on the first one that is missing, so no
 * partly filled binding is ever returned.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemCertificateClassHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecentlyStudied;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTitle;

  private ItemCertificateClassHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourse, @NonNull TextView tvProgress,
      @NonNull TextView tvRecentlyStudied, @NonNull TextView tvSpeaker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvProgress = tvProgress;
    this.tvRecentlyStudied = tvRecentlyStudied;
    this.tvSpeaker = tvSpeaker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation and is done by hand below, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_certificate_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateClassHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set; for example, a missing tv_recently_studied
    // leaves id equal to R.id.tv_recently_studied, and the later speaker and title lookups never
    // run.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recently_studied;
      TextView tvRecentlyStudied = rootView.findViewById(id);
      if (tvRecentlyStudied == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = rootView.findViewById(id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The search is limited to this root's subtree, so the same R.id.tv_title used in other
      // layouts does not clash.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // gives ClassCastException rather than the missing-view error.
      return new ItemCertificateClassHomeBinding((RelativeLayout) rootView, ivCourse, tvProgress,
          tvRecentlyStudied, tvSpeaker, tvTitle);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
