/*
 * Wraps the activity_material layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required id under the root, wraps the three included sub-layouts in their own
 * binding classes, and throws a NullPointerException naming the first id it cannot find. All
 * fields are set once in the private constructor, so a binding can only be obtained through
 * inflate or bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivityMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivGetMaterial;

  /**
   * Holds a nested binding rather than a view: bind finds the view under R.id.ll_pay_course and
   * passes it to SubCoursePayBinding.bind, which may throw for its own missing ids.
   */
  @NonNull
  public final SubCoursePayBinding llPayCourse;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ToolBarMaterialBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvVip;

  private ActivityMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourse,
      @NonNull ImageView ivGetMaterial, @NonNull SubCoursePayBinding llPayCourse,
      @NonNull ViewLoadingBinding loading, @NonNull ScrollView svContent,
      @NonNull ToolBarMaterialBinding toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvCourseName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivGetMaterial = ivGetMaterial;
    this.llPayCourse = llPayCourse;
    this.loading = loading;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCourseName = tvCourseName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching happens next only when asked, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that came back null. Lookups run in field order and stop at the first missing view; for
    // example, if only tv_content and tv_vip are missing, only tv_content is reported.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_get_material;
      ImageView ivGetMaterial = rootView.findViewById(id);
      if (ivGetMaterial == null) {
        break missingId;
      }

      id = R.id.ll_pay_course;
      View llPayCourse = rootView.findViewById(id);
      if (llPayCourse == null) {
        break missingId;
      }
      SubCoursePayBinding binding_llPayCourse = SubCoursePayBinding.bind(llPayCourse);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarMaterialBinding binding_toolbar = ToolBarMaterialBinding.bind(toolbar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new ActivityMaterialBinding((LinearLayout) rootView, ivCourse, ivGetMaterial,
          binding_llPayCourse, binding_loading, svContent, binding_toolbar, tvContent, tvCourseName,
          tvVip);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends in
    // id/tv_content for that case. An id unknown to these resources raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
