/*
 * Connects a HomeSubjectFiveHolder to its item layout: the constructor finds the five subject
 * images by id, stores them in the holder's fields and routes each one's clicks to onViewClicked.
 * It keeps every clicked view so unbind can detach the listeners later. unbind reverses this and
 * may be called only once.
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

public class HomeSubjectFiveHolder_ViewBinding implements Unbinder {
  private HomeSubjectFiveHolder target;

  /**
   * Held only so unbind can remove the listener; the holder's own field is nulled separately.
   */
  private View subject0ClickView;
  private View subject1ClickView;
  private View subject2ClickView;
  private View subject3ClickView;
  private View subject4ClickView;

  /**
   * Runs on the UI thread. findRequiredView throws if an id is absent from source, with the quoted
   * field and method names in the message, and castView throws if the view is not an ImageView.
   */
  @UiThread
  public HomeSubjectFiveHolder_ViewBinding(final HomeSubjectFiveHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_subject_0, "field 'iv_subject_0' and method 'onViewClicked'");
    target.iv_subject_0 = Utils.castView(view, R.id.iv_subject_0, "field 'iv_subject_0'", ImageView.class);
    subject0ClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap opens one subject page, not two.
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
    view = Utils.findRequiredView(source, R.id.iv_subject_4, "field 'iv_subject_4' and method 'onViewClicked'");
    target.iv_subject_4 = Utils.castView(view, R.id.iv_subject_4, "field 'iv_subject_4'", ImageView.class);
    subject4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of touching
   * the already nulled fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeSubjectFiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_subject_0 = null;
    target.iv_subject_1 = null;
    target.iv_subject_2 = null;
    target.iv_subject_3 = null;
    target.iv_subject_4 = null;

    // Removing the listeners drops the anonymous classes' references to the holder, not just this
    // binding's references to the views.
    subject0ClickView.setOnClickListener(null);
    subject0ClickView = null;
    subject1ClickView.setOnClickListener(null);
    subject1ClickView = null;
    subject2ClickView.setOnClickListener(null);
    subject2ClickView = null;
    subject3ClickView.setOnClickListener(null);
    subject3ClickView = null;
    subject4ClickView.setOnClickListener(null);
    subject4ClickView = null;
  }
}
