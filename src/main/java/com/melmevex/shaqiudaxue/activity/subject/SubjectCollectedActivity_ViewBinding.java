/*
 * Binds SubjectCollectedActivity's views. The constructor looks up the title and recycler view by
 * id under the source view, stores them in the activity's fields, and sends clicks on the finish
 * icon to onViewClicked through a debouncing listener. unbind clears these and the listener once.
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

public class SubjectCollectedActivity_ViewBinding implements Unbinder {

  private SubjectCollectedActivity target;
  private View backView;

  @UiThread
  public SubjectCollectedActivity_ViewBinding(SubjectCollectedActivity target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyrecyclerview, "field 'mRecyclerView'", EasyRecyclerView.class);
    // Kept in a field only so unbind can detach the listener, since the activity has no field for
    // this view.
    backView = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCollectedActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public SubjectCollectedActivity_ViewBinding(SubjectCollectedActivity target) {
    // Binds against the decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }
}
