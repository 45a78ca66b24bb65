/*
 * Connects a HomeWealthCollegeHolder to its row layout: it looks up and casts the image and three
 * text views into the holder. It sends clicks on the item_ view, kept in itemClickView, to
 * onViewClick. unbind clears all of it and may run only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class HomeWealthCollegeHolder_ViewBinding implements Unbinder {
  private HomeWealthCollegeHolder target;

  private View itemClickView;

  @UiThread
  public HomeWealthCollegeHolder_ViewBinding(final HomeWealthCollegeHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_, "method 'onViewClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWealthCollegeHolder target = this.target;
    // Clearing target before the rest makes a repeated unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvTitle = null;
    target.tvOrganization = null;
    target.tvSpeaker = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
