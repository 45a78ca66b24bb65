/*
 * Binds the activity_job_description layout, rooted at a ConstraintLayout, to fifteen public view
 * references, one of them a nested ToolBarJobBinding for the toolbar. inflate produces the view
 * tree and bind resolves every child by ID in a fixed order, so a holder exists only when all of
 * them are present. Each field is set once in the private constructor and never reassigned.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityJobDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyJob;

  @NonNull
  public final CardView companyCard;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Typed as the library's RoundedImageView, so the view at iv_company must be that class or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView companyImage;

  @NonNull
  public final ImageView jobAssistImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Holds a nested binding built from the view with ID toolbar, not the view itself, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarJobBinding toolbar;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView jobPlaceEducationText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final WebView webView;

  private ActivityJobDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyJob, @NonNull CardView companyCard, @NonNull ImageView arrowImage,
      @NonNull RoundedImageView companyImage, @NonNull ImageView jobAssistImage,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull ToolBarJobBinding toolbar,
      @NonNull TextView assistText, @NonNull TextView companyNameText,
      @NonNull TextView jobPlaceEducationText, @NonNull TextView positionNameText,
      @NonNull TextView salaryText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnApplyJob = btnApplyJob;
    this.companyCard = companyCard;
    this.arrowImage = arrowImage;
    this.companyImage = companyImage;
    this.jobAssistImage = jobAssistImage;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tagFlowLayout = tagFlowLayout;
    this.toolbar = toolbar;
    this.assistText = assistText;
    this.companyNameText = companyNameText;
    this.jobPlaceEducationText = jobPlaceEducationText;
    this.positionNameText = positionNameText;
    this.salaryText = salaryText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params from the root's layout_
    // attributes, so whatever container later takes getRoot() applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When a parent is given, it only shapes the root's
    // layout params, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The fifteen lookups run in the same order the fields are passed to the constructor. If
    // iv_company is absent, id holds R.id.iv_company at the break, and the views after it, from
    // iv_job_assist to web_view, are never searched.
    missingId: {
      id = R.id.btn_apply_job;
      Button btnApplyJob = (Button) rootView.findViewById(id);
      if (btnApplyJob == null) {
        break missingId;
      }

      id = R.id.cv_company;
      CardView companyCard = (CardView) rootView.findViewById(id);
      if (companyCard == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_company;
      RoundedImageView companyImage = (RoundedImageView) rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.iv_job_assist;
      ImageView jobAssistImage = (ImageView) rootView.findViewById(id);
      if (jobAssistImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs as soon as its view is found, before tv_assist and the text
      // views after it are checked. An error from inside the toolbar therefore surfaces ahead of
      // any later missing view here.
      ToolBarJobBinding binding_toolbar = ToolBarJobBinding.bind(toolbar);

      id = R.id.tv_assist;
      TextView assistText = (TextView) rootView.findViewById(id);
      if (assistText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameText = (TextView) rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tv_job_place_education;
      TextView jobPlaceEducationText = (TextView) rootView.findViewById(id);
      if (jobPlaceEducationText == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView positionNameText = (TextView) rootView.findViewById(id);
      if (positionNameText == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salaryText = (TextView) rootView.findViewById(id);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here,
      // after all the lookups have already succeeded.
      return new ActivityJobDescriptionBinding((ConstraintLayout) rootView, btnApplyJob,
          companyCard, arrowImage, companyImage, jobAssistImage, progressBar, scrollView,
          tagFlowLayout, binding_toolbar, assistText, companyNameText, jobPlaceEducationText,
          positionNameText, salaryText, webView);
    }
    // getResourceName turns the saved ID into its package:id/name form, for example ending in
    // id/tv_salary when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
