/*
 * ButterKnife binding for CollegeListViewHolder. The constructor looks up the cover view by id and
 * stores it in the holder's field, and unbind releases it again.
 */
package com.melmevex.shaqiudaxue.viewholder.home.college;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CollegeListViewHolder_ViewBinding implements Unbinder {
  private CollegeListViewHolder target;

  @UiThread
  public CollegeListViewHolder_ViewBinding(CollegeListViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this id or that view is not an
    // ImageView.
    target.ivCollege = Utils.findRequiredViewAsType(source, R.id.img_subject_item, "field 'ivCollege'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeListViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollege = null;
  }
}
