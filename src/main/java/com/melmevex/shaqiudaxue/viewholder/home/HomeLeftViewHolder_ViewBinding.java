/*
 * Wires HomeLeftViewHolder's annotated fields to the views of its item by id and sends taps on the
 * course layout to onViewClick. It is created through ButterKnife.bind in the holder's
 * constructor. unbind clears those fields and the listener and may run only once.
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

public class HomeLeftViewHolder_ViewBinding implements Unbinder {
  private HomeLeftViewHolder target;

  /**
   * Held so unbind can remove the click listener from the course layout.
   */
  private View courseItemView;

  @UiThread
  public HomeLeftViewHolder_ViewBinding(final HomeLeftViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_layout_home_course, "field 'mCourseLeftItem' and method 'onViewClick'");
    target.mCourseLeftItem = Utils.castView(view, R.id.left_layout_home_course, "field 'mCourseLeftItem'", RelativeLayout.class);
    courseItemView = view;
    // Debounced, so a rapid second tap on the course does not open it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // expected type.
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.image_left_home_course_item, "field 'mImgLeft'", ImageView.class);
    target.speakerInfo = Utils.findRequiredViewAsType(source, R.id.speakerinfo_left_item, "field 'speakerInfo'", TextView.class);
    target.mLeftTime = Utils.findRequiredViewAsType(source, R.id.textview_time_left_course_type3, "field 'mLeftTime'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle_left_item, "field 'subTitle'", TextView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker_left_item, "field 'speaker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLeftViewHolder target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseLeftItem = null;
    target.mImgLeft = null;
    target.speakerInfo = null;
    target.mLeftTime = null;
    target.subTitle = null;
    target.speaker = null;

    courseItemView.setOnClickListener(null);
    courseItemView = null;
  }
}
