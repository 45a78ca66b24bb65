/*
 * Binds ExamResultActivity's ten view fields from a root view and sends clicks on the certificate
 * button, back and answer-analysis views to onViewClick. The constructor stores the typed views on
 * the activity and keeps its own references to the three click sources. unbind nulls the fields
 * and detaches the listeners, and it may run only once.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  private View viewCertificateCollection;

  private View viewBack;

  private View viewAnswerAnalysis;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Uses the window's decor view, so the lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // appears in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mCustomerHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mCustomerHead'", RoundedImageView.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mCustomerName'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvTotalFraction = Utils.findRequiredViewAsType(source, R.id.tv_total_fraction, "field 'tvTotalFraction'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvQuestionsTotal = Utils.findRequiredViewAsType(source, R.id.tv_questions_total, "field 'tvQuestionsTotal'", TextView.class);
    target.tvCorrectCount = Utils.findRequiredViewAsType(source, R.id.tv_correct_count, "field 'tvCorrectCount'", TextView.class);
    target.tvExamSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_submit_time, "field 'tvExamSubmitTime'", TextView.class);
    // The certificate button is both a field and a click source, so it is found once, cast, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_certificate_collection, "field 'btnCertificateCollection' and method 'onViewClick'");
    target.btnCertificateCollection = Utils.castView(view, R.id.btn_certificate_collection, "field 'btnCertificateCollection'", TextView.class);
    viewCertificateCollection = view;
    // Each debounced listener forwards the clicked view, and onViewClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back and answer-analysis views are only click sources and set no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_analysis, "method 'onViewClick'");
    viewAnswerAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    // Fails on a repeat call because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mCustomerHead = null;
    target.mCustomerName = null;
    target.tvFraction = null;
    target.tvTotalFraction = null;
    target.tvTestName = null;
    target.tvQuestionsTotal = null;
    target.tvCorrectCount = null;
    target.tvExamSubmitTime = null;
    target.btnCertificateCollection = null;

    // Detaching the listeners removes the views' hold on the activity through the anonymous
    // listeners.
    viewCertificateCollection.setOnClickListener(null);
    viewCertificateCollection = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAnswerAnalysis.setOnClickListener(null);
    viewAnswerAnalysis = null;
  }
}
