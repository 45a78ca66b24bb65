/*
 * Connects a HomeSubjectFourHolder to its item layout: the constructor looks up the four subject
 * images by id, assigns them to the holder and forwards each one's clicks to onViewClicked. Each
 * clicked view is also kept here so unbind can take the listeners off again. unbind clears
 * everything and may run only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeSubjectFourHolder_ViewBinding implements Unbinder {
  private HomeSubjectFourHolder target;

  /**
   * Retained only so unbind can reach the views after the holder's fields are set to null.
   */
  private View subject0ClickView;
  private View subject1ClickView;
  private View subject2ClickView;
  private View subject3ClickView;

  @UiThread
  public HomeSubjectFourHolder_ViewBinding(final HomeSubjectFourHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method in
    // its message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_subject_0, "field 'iv_subject_0' and method 'onViewClicked'");
    target.iv_subject_0 = Utils.castView(view, R.id.iv_subject_0, "field 'iv_subject_0'", ImageView.class);
    subject0ClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // starts one subject page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subject_1, "field 'iv_subject_1' and method 'onViewClicked'");
    target.iv_subject_1 = Utils.castView(view, R.id.iv_subject_1, "field 'iv_subject_1'", ImageView.class);
    subject1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subject_2, "field 'iv_subject_2' and method 'onViewClicked'");
    target.iv_subject_2 = Utils.castView(view, R.id.iv_subject_2, "field 'iv_subject_2'", ImageView.class);
    subject2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subject_3, "field 'iv_subject_3' and method 'onViewClicked'");
    target.iv_subject_3 = Utils.castView(view, R.id.iv_subject_3, "field 'iv_subject_3'", ImageView.class);
    subject3ClickView = view;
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
    HomeSubjectFourHolder target = this.target;
    // A second call finds target null and throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_subject_0 = null;
    target.iv_subject_1 = null;
    target.iv_subject_2 = null;
    target.iv_subject_3 = null;

    subject0ClickView.setOnClickListener(null);
    subject0ClickView = null;
    subject1ClickView.setOnClickListener(null);
    subject1ClickView = null;
    subject2ClickView.setOnClickListener(null);
    subject2ClickView = null;
    subject3ClickView.setOnClickListener(null);
    subject3ClickView = null;
  }
}
