/*
 * Binds HomeRightViewHolder's view fields to the views of one row by id, and routes taps on the
 * row layout to onViewClick. unbind undoes all of it. The constructor fails at once if a required
 * view is missing or has the wrong type. unbind can run once only; a second call throws.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeRightViewHolder_ViewBinding implements Unbinder {
  private HomeRightViewHolder target;

  /**
   * Row layout view kept so unbind can remove the click listener set on it.
   */
  private View view2131231594;

  @UiThread
  public HomeRightViewHolder_ViewBinding(final HomeRightViewHolder target, View source) {
    this.target = target;

    View view;
    // The row layout serves both as the mCourseRightItem field and as the click target, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.right_layout_home_course, "field 'mCourseRightItem' and method 'onViewClick'");
    target.mCourseRightItem = Utils.castView(view, R.id.right_layout_home_course, "field 'mCourseRightItem'", RelativeLayout.class);
    view2131231594 = view;
    // The debouncing listener drops repeat taps that arrive too close together, so a double tap
    // opens the course once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.image_right_home_course_item, "field 'mImgRight'", ImageView.class);
    target.speakerInfo = Utils.findRequiredViewAsType(source, R.id.speakerinfo_right_item, "field 'speakerInfo'", TextView.class);
    target.mLeftTime = Utils.findRequiredViewAsType(source, R.id.textview_time_right_course_type3, "field 'mLeftTime'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle_right_item, "field 'subTitle'", TextView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker_right_item, "field 'speaker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRightViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseRightItem = null;
    target.mImgRight = null;
    target.speakerInfo = null;
    target.mLeftTime = null;
    target.subTitle = null;
    target.speaker = null;

    // Detaching the listener stops later taps from calling into the unbound holder.
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
  }
}
