/*
 * Binds the views of R.layout.item_home_get_job_list_2 to typed fields, so callers do not repeat
 * findViewById. Either inflate overload builds the view tree and hands it to bind. bind can also
 * take a tree that was inflated elsewhere. It looks up each required child by id in a fixed order
 * and stops at the first one that is absent. In that case it throws a NullPointerException naming
 * that id, so the private constructor runs only after every lookup has succeeded.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemHomeGetJobList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final Guideline guideLine;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes it for both
   * arguments; this field is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView ivCompany;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobPlaceEducation;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSalary;

  /**
   * Private, so bind in this class is the one place that creates instances; the root arrives in
   * both the first and fifth slots.
   */
  private ItemHomeGetJobList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull CardView cvCompany,
      @NonNull Guideline guideLine, @NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView ivCompany,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobPlaceEducation,
      @NonNull TextView tvPositionName, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.cvCompany = cvCompany;
    this.guideLine = guideLine;
    this.rootLayout = rootLayout;
    this.ivCompany = ivCompany;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvJobPlaceEducation = tvJobPlaceEducation;
    this.tvPositionName = tvPositionName;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGetJobList2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGetJobList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies LayoutParams and
    // the returned view is the inflated root rather than the parent; attaching, if wanted, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.item_home_get_job_list_2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGetJobList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break follows an assignment to id, which is what lets the compiler accept the read of
    // id after this block; any new lookup must set id before its null check.
    missingId: {
      id = R.id.cl_company_;
      ConstraintLayout clCompany = rootView.findViewById(id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cv_company;
      CardView cvCompany = rootView.findViewById(id);
      if (cvCompany == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, not through the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_company;
      RoundedImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_place_education;
      TextView tvJobPlaceEducation = rootView.findViewById(id);
      if (tvJobPlaceEducation == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      return new ItemHomeGetJobList2Binding(rootLayout, clCompany, cvCompany,
          guideLine, rootLayout, ivCompany, tagFlowLayout, tvCompanyInfo, tvCompanyName,
          tvJobPlaceEducation, tvPositionName, tvSalary);
    }
    // Turns the numeric id back into its name, such as "com.melmevex.shaqiudaxue:id/tv_salary", so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run cl_company_, cv_company, guide_line, iv_company, tag_flow_layout, then the five
    // text views, so with both tv_company_name and tv_salary absent the block exits at
    // tv_company_name and only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
