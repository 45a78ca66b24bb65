/*
 * Binds an inflated tree whose root is the app's SwipeMenuLayout. The children are a
 * ConstraintLayout, a Button, a RoundedImageView and four TextViews. inflate builds the tree and
 * passes it to bind. bind finds the seven children by ID, in order, and stops at the first one
 * that is absent. It then throws with that child's resource name. When all seven are found, the
 * holder keeps them with the root, which getRoot returns typed as SwipeMenuLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public final class ItemJobRecordBinding implements ViewBinding {
  /**
   * The root is typed as SwipeMenuLayout. bind casts rootView to it only after all seven lookups
   * succeed.
   */
  @NonNull
  private final SwipeMenuLayout root;

  @NonNull
  public final ConstraintLayout jobLayout;

  /**
   * Its layout ID is R.id.deteleBtn. The lookup in bind must use that same resource name, or
   * binding fails with the missing-view exception.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RoundedImageView jobImage;

  @NonNull
  public final TextView companyInfoView;

  @NonNull
  public final TextView submitTimeView;

  @NonNull
  public final TextView jobTitleView;

  @NonNull
  public final TextView salaryView;

  private ItemJobRecordBinding(@NonNull SwipeMenuLayout root,
      @NonNull ConstraintLayout jobLayout, @NonNull Button deleteButton,
      @NonNull RoundedImageView jobImage, @NonNull TextView companyInfoView,
      @NonNull TextView submitTimeView, @NonNull TextView jobTitleView,
      @NonNull TextView salaryView) {
    this.root = root;
    this.jobLayout = jobLayout;
    this.deleteButton = deleteButton;
    this.jobImage = jobImage;
    this.companyInfoView = companyInfoView;
    this.submitTimeView = submitTimeView;
    this.jobTitleView = jobTitleView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJobRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that bind receives its own root, and is then added to
    // parent only on request. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_job_record through tv_salary. Each assignment to id comes first, so a
    // break leaves id naming the missing child. For example, if iv_job is absent, the four text
    // lookups never run.
    missingId: {
      id = R.id.cl_job_record;
      ConstraintLayout jobLayout = rootView.findViewById(id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.deteleBtn;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_job;
      RoundedImageView jobImage = rootView.findViewById(id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView companyInfoView = rootView.findViewById(id);
      if (companyInfoView == null) {
        break missingId;
      }

      id = R.id.tv_job_submit_time;
      TextView submitTimeView = rootView.findViewById(id);
      if (submitTimeView == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView jobTitleView = rootView.findViewById(id);
      if (jobTitleView == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salaryView = rootView.findViewById(id);
      if (salaryView == null) {
        break missingId;
      }

      // The SwipeMenuLayout cast happens only here, after every child is found. A root of another
      // type throws ClassCastException at this point.
      return new ItemJobRecordBinding((SwipeMenuLayout) rootView, jobLayout, deleteButton, jobImage,
          companyInfoView, submitTimeView, jobTitleView, salaryView);
    }
    // Reached only through a break. The failing id is converted to its resource name and appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
