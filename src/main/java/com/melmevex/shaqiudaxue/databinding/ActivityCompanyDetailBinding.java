/*
 * Holds typed references to the views of the activity_company_detail layout, which has a
 * ConstraintLayout root. Callers inflate the layout, which hands its root to bind, or call bind on
 * a root they already have. bind looks up eleven ids in a fixed order and throws on the first one
 * that is missing, naming it. The toolbar is wrapped in a nested ToolBarBinding as soon as its
 * view is found. The holder is built only after every lookup has succeeded.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommpanyAssist;

  /**
   * Typed as RoundedImageView: findViewById casts to the declared type at assignment, so a view of
   * another class under iv_company throws ClassCastException instead of counting as missing.
   */
  @NonNull
  public final RoundedImageView ivCompany;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built from the view under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScale;

  @NonNull
  public final TextView tvCompanyStage;

  @NonNull
  public final TextView tvDetailAssist;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, once every child has been found.
   */
  private ActivityCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommpanyAssist, @NonNull RoundedImageView ivCompany,
      @NonNull LinearLayout llCompanyInfo, @NonNull ProgressBar progressBar,
      @NonNull ToolBarBinding toolbar, @NonNull TextView tvCompanyIndustry,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyScale,
      @NonNull TextView tvCompanyStage, @NonNull TextView tvDetailAssist,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCommpanyAssist = ivCommpanyAssist;
    this.ivCompany = ivCompany;
    this.llCompanyInfo = llCompanyInfo;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScale = tvCompanyScale;
    this.tvCompanyStage = tvCompanyStage;
    this.tvDetailAssist = tvDetailAssist;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and the call returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_commpany_assist;
      ImageView ivCommpanyAssist = rootView.findViewById(id);
      if (ivCommpanyAssist == null) {
        break missingId;
      }

      id = R.id.iv_company;
      RoundedImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so that the null check covers it like any other child before it is
      // bound.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked; the constructor receives this binding, not the
      // raw view.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tv_company_industry;
      TextView tvCompanyIndustry = rootView.findViewById(id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_scale;
      TextView tvCompanyScale = rootView.findViewById(id);
      if (tvCompanyScale == null) {
        break missingId;
      }

      id = R.id.tv_company_stage;
      TextView tvCompanyStage = rootView.findViewById(id);
      if (tvCompanyStage == null) {
        break missingId;
      }

      id = R.id.tv_detail_assist;
      TextView tvDetailAssist = rootView.findViewById(id);
      if (tvDetailAssist == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all eleven lookups succeed.
      return new ActivityCompanyDetailBinding((ConstraintLayout) rootView, ivCommpanyAssist,
          ivCompany, llCompanyInfo, progressBar, binding_toolbar, tvCompanyIndustry, tvCompanyName,
          tvCompanyScale, tvCompanyStage, tvDetailAssist, webView);
    }
    // For example, if tv_company_scale is missing, the seven lookups before it pass, id holds
    // R.id.tv_company_scale, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
