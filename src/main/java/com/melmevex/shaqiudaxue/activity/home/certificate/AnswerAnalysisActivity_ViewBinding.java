/*
 * Binds the views of an answer-analysis screen to the fields of an AnswerAnalysisActivity. The
 * constructor looks each view up by id under a source view, assigns it to the activity, and sends
 * clicks on the problem-count text and the back view to the activity's onViewClicked. unbind later
 * clears those fields and listeners, and may run only once per binding.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AnswerAnalysisActivity_ViewBinding implements Unbinder {
  private AnswerAnalysisActivity target;

  /**
   * Kept, along with backView, only so unbind can detach the click listener it set.
   */
  private View problemCountView;

  private View backView;

  @UiThread
  public AnswerAnalysisActivity_ViewBinding(AnswerAnalysisActivity activity) {
    // The decor view is the default root, so the layout must already be set, or the required
    // lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnswerAnalysisActivity_ViewBinding(final AnswerAnalysisActivity activity, View source) {
    this.target = activity;

    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One view serves as both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_problem_count, "field 'tvProblemCount' and method 'onViewClicked'");
    activity.tvProblemCount = Utils.castView(view, R.id.tv_problem_count, "field 'tvProblemCount'", TextView.class);
    problemCountView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvCorrectCount = Utils.findRequiredViewAsType(source, R.id.tv_correct_count, "field 'tvCorrectCount'", TextView.class);
    activity.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    activity.loading = Utils.findRequiredView(source, R.id.loading_view, "field 'loading'");
    // The back view only gets a click handler and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAnalysisActivity activity = target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activity.toolbarTitle = null;
    activity.mRecyclerView = null;
    activity.tvProblemCount = null;
    activity.tvCorrectCount = null;
    activity.tvErrorCount = null;
    activity.loading = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    problemCountView.setOnClickListener(null);
    problemCountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
