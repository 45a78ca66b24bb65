/*
 * Wraps the include_guide_tip layout, a ConstraintLayout root holding five Guidelines and three
 * RelativeLayout tips for mine, school and system. The inflate overloads load the layout and hand
 * it to bind, which resolves the eight children in a fixed order and stops at the first one
 * missing. The root itself is also exposed as constraintLayout, so that field and getRoot return
 * the same object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class IncludeGuideTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineExaminationH;

  @NonNull
  public final Guideline guidelineExaminationW;

  @NonNull
  public final Guideline guidelineMineW;

  @NonNull
  public final Guideline guidelineSchoolW;

  @NonNull
  public final Guideline guidelineSystemW;

  /**
   * Holds the same view as rootView, since bind fills it from a cast of the root rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout rlTipMine;

  @NonNull
  public final RelativeLayout rlTipSchool;

  @NonNull
  public final RelativeLayout rlTipSystem;

  /**
   * The parameter order must match the call at the end of bind. Five Guideline and three
   * RelativeLayout arguments share types, so a swap would still compile.
   */
  private IncludeGuideTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineExaminationH, @NonNull Guideline guidelineExaminationW,
      @NonNull Guideline guidelineMineW, @NonNull Guideline guidelineSchoolW,
      @NonNull Guideline guidelineSystemW, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout rlTipMine, @NonNull RelativeLayout rlTipSchool,
      @NonNull RelativeLayout rlTipSystem) {
    this.rootView = rootView;
    this.guidelineExaminationH = guidelineExaminationH;
    this.guidelineExaminationW = guidelineExaminationW;
    this.guidelineMineW = guidelineMineW;
    this.guidelineSchoolW = guidelineSchoolW;
    this.guidelineSystemW = guidelineSystemW;
    this.constraintLayout = constraintLayout;
    this.rlTipMine = rlTipMine;
    this.rlTipSchool = rlTipSchool;
    this.rlTipSystem = rlTipSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately so that bind
    // receives the inflated ConstraintLayout, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are looked up first, then the tip layouts. id always holds the ID being
      // checked, so the exception after the block can name it.
      id = R.id.guideline_examination_h;
      Guideline guidelineExaminationH = rootView.findViewById(id);
      if (guidelineExaminationH == null) {
        break missingId;
      }

      id = R.id.guideline_examination_w;
      Guideline guidelineExaminationW = rootView.findViewById(id);
      if (guidelineExaminationW == null) {
        break missingId;
      }

      id = R.id.guideline_mine_w;
      Guideline guidelineMineW = rootView.findViewById(id);
      if (guidelineMineW == null) {
        break missingId;
      }

      id = R.id.guideline_school_w;
      Guideline guidelineSchoolW = rootView.findViewById(id);
      if (guidelineSchoolW == null) {
        break missingId;
      }

      id = R.id.guideline_system_w;
      Guideline guidelineSystemW = rootView.findViewById(id);
      if (guidelineSystemW == null) {
        break missingId;
      }

      // No ID check is needed here because the value is rootView itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rl_tip_mine;
      RelativeLayout rlTipMine = rootView.findViewById(id);
      if (rlTipMine == null) {
        break missingId;
      }

      id = R.id.rl_tip_school;
      RelativeLayout rlTipSchool = rootView.findViewById(id);
      if (rlTipSchool == null) {
        break missingId;
      }

      id = R.id.rl_tip_system;
      RelativeLayout rlTipSystem = rootView.findViewById(id);
      if (rlTipSystem == null) {
        break missingId;
      }

      return new IncludeGuideTipBinding((ConstraintLayout) rootView, guidelineExaminationH,
          guidelineExaminationW, guidelineMineW, guidelineSchoolW, guidelineSystemW,
          constraintLayout, rlTipMine, rlTipSchool, rlTipSystem);
    }
    // For example, if rl_tip_school is absent, id was set to R.id.rl_tip_school just before the
    // failing lookup, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
