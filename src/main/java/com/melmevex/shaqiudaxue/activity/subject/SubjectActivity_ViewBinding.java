/*
 * Binds SubjectActivity's views. The constructor looks up the recycler view and title by id under
 * the source view, stores them in the activity's fields, and sends back-button clicks to
 * onViewClick through a debouncing listener. unbind undoes this once.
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

public class SubjectActivity_ViewBinding implements Unbinder {

  private SubjectActivity target;
  private View backView;

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylcereiw_subject, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    // The back view is kept in a field so unbind can remove its listener; the activity holds no
    // field for it.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;
    target.mToolBarTitle = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }
}
