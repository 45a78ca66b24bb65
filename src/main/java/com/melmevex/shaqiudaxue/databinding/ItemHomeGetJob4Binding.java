/*
 * Binds the item_home_get_job_4 layout, a ConstraintLayout root with a card, a logo and five text
 * views, to typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind requires seven children by ID and constructs the instance only when all are found. Unlike
 * ItemHomeGetJobBinding, it has no tag flow layout field.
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

public final class ItemHomeGetJob4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up as cv_company and checked first, so it is reported before any other missing view.
   */
  @NonNull
  public final CardView companyCard;

  /**
   * Same object as the root; bind fills it by casting, after the card lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView companyLogo;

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

  private ItemHomeGetJob4Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView companyCard, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView companyLogo, @NonNull TextView companyInfo,
      @NonNull TextView companyName, @NonNull TextView jobPlaceEducation,
      @NonNull TextView positionName, @NonNull TextView salary) {
    this.rootLayout = rootLayout;
    this.companyCard = companyCard;
    this.container = container;
    this.companyLogo = companyLogo;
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
  public static ItemHomeGetJob4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGetJob4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root instead of the parent, which bind
    // requires; attachment, when asked for, is done below by addView.
    View root = inflater.inflate(R.layout.item_home_get_job_4, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGetJob4Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Seven lookups must all succeed; a break from any of them skips the return and leaves id on
    // the failing resource.
    missingId: {
      id = R.id.cv_company;
      CardView companyCard = rootView.findViewById(id);
      if (companyCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once
      // cv_company has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup searches the whole tree under the root, so these views may be nested at any
      // depth.
      id = R.id.iv_company;
      RoundedImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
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

      return new ItemHomeGetJob4Binding((ConstraintLayout) rootView, companyCard, container,
          companyLogo, companyInfo, companyName, jobPlaceEducation, positionName, salary);
    }
    // The full resource name is used. For a missing salary view the message reads "Missing
    // required view with ID: com.melmevex.shaqiudaxue:id/tv_salary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
