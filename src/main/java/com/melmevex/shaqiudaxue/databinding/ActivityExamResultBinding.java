/*
 * Holds typed references to the views of the activity_exam_result layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required id under that root, wraps the included toolbar in its own
 * ToolBarBinding, and passes everything to the private constructor. A missing id ends bind with a
 * NullPointerException that names it, so a returned instance has every field set. The instance
 * keeps no other state, and callers read its final fields and getRoot.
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

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; bind casts the view it
   * is given to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAnswerAnalysis;

  @NonNull
  public final Button btnCertificateCollection;

  /**
   * Nested binding for the included toolbar layout; the views inside that layout are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvCorrectCountUnit;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExamSubmitTime;

  @NonNull
  public final TextView tvExamSubmitTimeStart;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvQuestionsTotal;

  @NonNull
  public final TextView tvQuestionsTotalUnit;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestNameStart;

  @NonNull
  public final TextView tvTotalFraction;

  /**
   * Arguments are matched by position, in an order that differs from the lookup order in bind;
   * since most of them are TextViews, swapping two still compiles and binds the wrong views.
   */
  private ActivityExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAnswerAnalysis, @NonNull Button btnCertificateCollection,
      @NonNull ToolBarBinding include, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvCorrectCount, @NonNull TextView tvCorrectCountUnit,
      @NonNull TextView tvCustomerName, @NonNull TextView tvExamSubmitTime,
      @NonNull TextView tvExamSubmitTimeStart, @NonNull TextView tvFraction,
      @NonNull TextView tvQuestionsTotal, @NonNull TextView tvQuestionsTotalUnit,
      @NonNull TextView tvScore, @NonNull TextView tvTestName, @NonNull TextView tvTestNameStart,
      @NonNull TextView tvTotalFraction) {
    this.rootView = rootView;
    this.btnAnswerAnalysis = btnAnswerAnalysis;
    this.btnCertificateCollection = btnCertificateCollection;
    this.include = include;
    this.ivHead = ivHead;
    this.tvCorrectCount = tvCorrectCount;
    this.tvCorrectCountUnit = tvCorrectCountUnit;
    this.tvCustomerName = tvCustomerName;
    this.tvExamSubmitTime = tvExamSubmitTime;
    this.tvExamSubmitTimeStart = tvExamSubmitTimeStart;
    this.tvFraction = tvFraction;
    this.tvQuestionsTotal = tvQuestionsTotal;
    this.tvQuestionsTotalUnit = tvQuestionsTotalUnit;
    this.tvScore = tvScore;
    this.tvTestName = tvTestName;
    this.tvTestNameStart = tvTestNameStart;
    this.tvTotalFraction = tvTotalFraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both iv_head and
      // tv_score were absent, the message would name iv_head, the earlier of the two.
      id = R.id.btn_answer_analysis;
      Button btnAnswerAnalysis = rootView.findViewById(id);
      if (btnAnswerAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_certificate_collection;
      Button btnCertificateCollection = rootView.findViewById(id);
      if (btnCertificateCollection == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs the toolbar's own bind at once, so a view missing inside the included layout throws
      // from that call before any of the later ids here are checked.
      ToolBarBinding binding_include = ToolBarBinding.bind(include);

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The id with the trailing underscore fills tvCorrectCountUnit and is looked up before
      // tv_correct_count; tv_exam_submit_time_ and tv_test_name_ likewise fill the Start fields.
      id = R.id.tv_correct_count_;
      TextView tvCorrectCountUnit = rootView.findViewById(id);
      if (tvCorrectCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_correct_count;
      TextView tvCorrectCount = rootView.findViewById(id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_exam_submit_time_;
      TextView tvExamSubmitTimeStart = rootView.findViewById(id);
      if (tvExamSubmitTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_exam_submit_time;
      TextView tvExamSubmitTime = rootView.findViewById(id);
      if (tvExamSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = rootView.findViewById(id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_questions_total_;
      TextView tvQuestionsTotalUnit = rootView.findViewById(id);
      if (tvQuestionsTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_questions_total;
      TextView tvQuestionsTotal = rootView.findViewById(id);
      if (tvQuestionsTotal == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_test_name_;
      TextView tvTestNameStart = rootView.findViewById(id);
      if (tvTestNameStart == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_total_fraction;
      TextView tvTotalFraction = rootView.findViewById(id);
      if (tvTotalFraction == null) {
        break missingId;
      }

      return new ActivityExamResultBinding((ConstraintLayout) rootView, btnAnswerAnalysis,
          btnCertificateCollection, binding_include, ivHead, tvCorrectCount, tvCorrectCountUnit,
          tvCustomerName, tvExamSubmitTime, tvExamSubmitTimeStart, tvFraction, tvQuestionsTotal,
          tvQuestionsTotalUnit, tvScore, tvTestName, tvTestNameStart, tvTotalFraction);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
