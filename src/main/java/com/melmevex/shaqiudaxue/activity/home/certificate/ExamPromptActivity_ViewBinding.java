/*
 * Binds ExamPromptActivity's views on top of its web-view base class's bindings and routes the
 * start and back clicks to onViewClicked. The constructor lets the base binding run first and then
 * fills this activity's fields. unbind clears them and detaches both listeners before handing off
 * to the base unbind.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity_ViewBinding;

public class ExamPromptActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private ExamPromptActivity target;

  private View viewStartExam;

  private View viewBack;

  @UiThread
  public ExamPromptActivity_ViewBinding(ExamPromptActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPromptActivity_ViewBinding(final ExamPromptActivity target, View source) {
    // The base class's bindings are made first, against the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvCustonerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustonerName'", TextView.class);
    target.tvCustonerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustonerType'", TextView.class);
    // The start button is both a field and a click source, so the view is found once, cast for the
    // field, and kept for later unbinding.
    view = Utils.findRequiredView(source, R.id.btn_start_exam, "field 'btnStartExam' and method 'onViewClicked'");
    target.btnStartExam = Utils.castView(view, R.id.btn_start_exam, "field 'btnStartExam'", Button.class);
    viewStartExam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvExamTime'", TextView.class);
    target.tvProblemCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvProblemCount'", TextView.class);
    target.tvExamFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvExamFraction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Debounced, so rapid repeat taps on back produce a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamPromptActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.ivHead = null;
    target.tvCustonerName = null;
    target.tvCustonerType = null;
    target.btnStartExam = null;
    target.tvExamTime = null;
    target.tvProblemCount = null;
    target.tvExamFraction = null;

    viewStartExam.setOnClickListener(null);
    viewStartExam = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Called last, so the base class clears its own bindings after this class is done with its
    // views.
    super.unbind();
  }
}
