/*
 * Connects GovernmentActivity's three view fields to its layout and routes clicks on the answer
 * and back views to onViewClick, passing the clicked view. The back view gets a listener but no
 * field, while the answer view is both a field and a click source. The one-argument constructor
 * uses the window's decor view, so it works only after setContentView. A missing required id fails
 * at bind time. unbind nulls the fields and removes both listeners.
 */
package com.melmevex.shaqiudaxue.activity.subject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class GovernmentActivity_ViewBinding implements Unbinder {
  private GovernmentActivity target;

  /**
   * Kept only so unbind can detach its listener, since no activity field holds it.
   */
  private View backView;

  private View answerView;

  @UiThread
  public GovernmentActivity_ViewBinding(GovernmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentActivity_ViewBinding(final GovernmentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylcereiw_subject, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer' and method 'onViewClick'");
    target.mTvAnswer = Utils.castView(view, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    answerView = view;
    // Debounced, so a rapid double tap opens the exam page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbarTitle = null;
    target.mTvAnswer = null;

    answerView.setOnClickListener(null);
    answerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
