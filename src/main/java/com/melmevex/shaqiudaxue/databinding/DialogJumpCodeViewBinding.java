/*
 * Builds a typed view holder for the dialog_jump_code_view layout, whose RelativeLayout root holds
 * a detail button, two images, a content LinearLayout and a content text. Callers either inflate a
 * fresh tree through one of the two inflate overloads or pass an existing tree to bind. Both
 * routes end in a binding whose five child fields are never null, because bind throws instead of
 * returning a partial result.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogJumpCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  private DialogJumpCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetail,
      @NonNull ImageView ivCourse, @NonNull ImageView ivDismiss, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivCourse = ivCourse;
    this.ivDismiss = ivDismiss;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Here parent only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_jump_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpCodeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The five lookups run in a fixed order, and id is updated before each one, so the error
      // names the first missing view. If iv_course and tv_content are both absent, only iv_course
      // is reported.
      id = R.id.btn_detail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a view tree with another root type throws
      // ClassCastException after all lookups succeed.
      return new DialogJumpCodeViewBinding((RelativeLayout) rootView, btnDetail, ivCourse,
          ivDismiss, llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
