/*
 * Keeps direct references to the seven child views of the activity_certificate_detail layout. The
 * inflate overloads build that layout and pass its root to bind. bind resolves each child by ID in
 * field order and stops at the first miss. Only when all seven are found does it call the private
 * constructor. The root is typed as LinearLayoutCompat, which bind enforces with a cast.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityCertificateDetailBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayoutCompat type, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView certificateCodeCopy;

  @NonNull
  public final LinearLayout clCertificate;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final ImageView ivShareWxC;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvFillInfo;

  /**
   * Only bind calls this, after checking that every view is non-null.
   */
  private ActivityCertificateDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView certificateCodeCopy, @NonNull LinearLayout clCertificate,
      @NonNull ImageView ivCertificate, @NonNull ImageView ivShareWx,
      @NonNull ImageView ivShareWxC, @NonNull TextView tvAssist, @NonNull TextView tvFillInfo) {
    this.rootView = rootView;
    this.certificateCodeCopy = certificateCodeCopy;
    this.clCertificate = clCertificate;
    this.ivCertificate = ivCertificate;
    this.ivShareWx = ivShareWx;
    this.ivShareWxC = ivShareWxC;
    this.tvAssist = tvAssist;
    this.tvFillInfo = tvFillInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; whether the root is attached depends on
    // attachToParent just below.
    View root = inflater.inflate(R.layout.activity_certificate_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDetailBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. With several views missing, only the first in this sequence
      // is reported, so certificate_code_copy wins over cl_certificate.
      id = R.id.certificate_code_copy;
      TextView certificateCodeCopy = rootView.findViewById(id);
      if (certificateCodeCopy == null) {
        break missingId;
      }

      id = R.id.cl_certificate;
      LinearLayout clCertificate = rootView.findViewById(id);
      if (clCertificate == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.iv_share_wx_c;
      ImageView ivShareWxC = rootView.findViewById(id);
      if (ivShareWxC == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_fill_info;
      TextView tvFillInfo = rootView.findViewById(id);
      if (tvFillInfo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityCertificateDetailBinding((LinearLayoutCompat) rootView,
          certificateCodeCopy, clCertificate, ivCertificate, ivShareWx, ivShareWxC, tvAssist,
          tvFillInfo);
    }
    // getResourceName turns the integer in id into a readable name. A missing tv_fill_info
    // therefore yields a message ending in tv_fill_info rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
