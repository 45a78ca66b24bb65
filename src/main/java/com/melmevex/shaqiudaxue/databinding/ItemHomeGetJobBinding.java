/*
 * Binds the item_home_get_job layout to typed fields: a ConstraintLayout root with a company card,
 * a logo, a TagFlowLayout and five text views. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds the eight required children by ID in a fixed order and
 * builds the instance only if every one is present. It carries the same fields as
 * ItemHomeGetJob4Binding plus tagFlowLayout, so a layout lacking tag_flow_layout cannot be bound
 * by this class.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemHomeGetJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView companyCard;

  /**
   * Not a separate child: bind assigns the root itself here, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView companyLogo;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, found under tag_flow_layout; bind fails
   * if the layout omits it.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobPlaceEducation;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView salary;

  private ItemHomeGetJobBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView companyCard, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView companyLogo, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView companyInfo, @NonNull TextView companyName,
      @NonNull TextView jobPlaceEducation, @NonNull TextView positionName,
      @NonNull TextView salary) {
    this.rootLayout = rootLayout;
    this.companyCard = companyCard;
    this.container = container;
    this.companyLogo = companyLogo;
    this.tagFlowLayout = tagFlowLayout;
    this.companyInfo = companyInfo;
    this.companyName = companyName;
    this.jobPlaceEducation = jobPlaceEducation;
    this.positionName = positionName;
    this.salary = salary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeGetJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params, so layout_ attributes on the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGetJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root because attachToRoot is false; with true, inflate
    // would return parent and bind would search the parent instead.
    View root = inflater.inflate(R.layout.item_home_get_job, parent, false);
    // Requires a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGetJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_company;
      CardView companyCard = rootView.findViewById(id);
      if (companyCard == null) {
        break missingId;
      }

      // Casting after the card lookup means a missing cv_company is reported before a wrong root
      // type can throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_company;
      RoundedImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      // Checked third, so if both tag_flow_layout and tv_salary are missing, the message names
      // tag_flow_layout.
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_job_place_education;
      TextView jobPlaceEducation = rootView.findViewById(id);
      if (jobPlaceEducation == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      return new ItemHomeGetJobBinding((ConstraintLayout) rootView, companyCard, container,
          companyLogo, tagFlowLayout, companyInfo, companyName, jobPlaceEducation, positionName,
          salary);
    }
    // For a missing salary view the message reads "Missing required view with ID:
    // com.melmevex.shaqiudaxue:id/tv_salary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
