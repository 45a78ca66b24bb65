/*
 * Binds ExamActivity's views from a root view and wires four clickable views to its onViewClicked
 * handler, then undoes all of it in unbind. The constructor looks up each view by id, stores the
 * typed ones in the activity's fields, and keeps its own references to the clickable views so
 * unbind can detach their listeners. Each instance binds once and can be unbound once.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  private View viewProblemCount;

  private View viewExamGuide;

  private View viewBack;

  private View viewFinishUpJob;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_tiem, "field 'tvExamTime'", TextView.class);
    // This view is both a field and a click source, so it is found once untyped, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_problem_count, "field 'tvProblemCount' and method 'onViewClicked'");
    target.tvProblemCount = Utils.castView(view, R.id.tv_problem_count, "field 'tvProblemCount'", TextView.class);
    viewProblemCount = view;
    // The debouncing listener drops rapid repeat clicks, and the clicked view is passed through so
    // the shared handler receives the one that fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_guide, "field 'examGuide' and method 'onViewClicked'");
    target.examGuide = Utils.castView(view, R.id.exam_guide, "field 'examGuide'", ConstraintLayout.class);
    viewExamGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and finish-up views are only click sources, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_up_job, "method 'onViewClicked'");
    viewFinishUpJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.tvExamTime = null;
    target.tvProblemCount = null;
    target.examGuide = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    viewProblemCount.setOnClickListener(null);
    viewProblemCount = null;
    viewExamGuide.setOnClickListener(null);
    viewExamGuide = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFinishUpJob.setOnClickListener(null);
    viewFinishUpJob = null;
  }
}
