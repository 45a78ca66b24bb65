/*
 * Binds an inflated tree with a CardView root and seven named children. The children are a
 * RoundedImageView, a TagFlowLayout and five TextViews. Either inflate overload creates the tree
 * and passes it to bind. bind resolves each child by ID in a fixed order and builds the holder
 * only if none is missing. Otherwise it throws, naming the first absent ID. After that, callers
 * read the public fields to fill the views, and use getRoot to place the card.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemJobCollectBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final RoundedImageView companyImage;

  /**
   * Only the TagFlowLayout itself is bound here. Its child tags are not part of this holder and
   * must be supplied by whoever fills the layout.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView collectTimeView;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView salaryView;

  private ItemJobCollectBinding(@NonNull CardView root, @NonNull RoundedImageView companyImage,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView companyNameView,
      @NonNull TextView collectTimeView, @NonNull TextView educationView,
      @NonNull TextView positionView, @NonNull TextView salaryView) {
    this.root = root;
    this.companyImage = companyImage;
    this.tagLayout = tagLayout;
    this.companyNameView = companyNameView;
    this.collectTimeView = collectTimeView;
    this.educationView = educationView;
    this.positionView = positionView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the returned view while still applying
    // parent's layout params. The separate addView call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, which searches rootView and its
    // descendants. A null result breaks out of this block, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_company;
      RoundedImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameView = rootView.findViewById(id);
      if (companyNameView == null) {
        break missingId;
      }

      // Among the views bound here, this is the only lookup whose ID includes collect. A layout
      // that drops it fails at this step, before education, position and salary are checked.
      id = R.id.tv_job_collect_time;
      TextView collectTimeView = rootView.findViewById(id);
      if (collectTimeView == null) {
        break missingId;
      }

      id = R.id.tv_job_place_education;
      TextView educationView = rootView.findViewById(id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView positionView = rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salaryView = rootView.findViewById(id);
      if (salaryView == null) {
        break missingId;
      }

      // The cast to CardView happens only after all seven children are found. A root of another
      // type throws ClassCastException here, after the ID checks.
      return new ItemJobCollectBinding((CardView) rootView, companyImage, tagLayout,
          companyNameView, collectTimeView, educationView, positionView, salaryView);
    }
    // id still holds the ID that was not found, for example tv_salary if only the last lookup
    // failed. getResourceName turns that ID into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
