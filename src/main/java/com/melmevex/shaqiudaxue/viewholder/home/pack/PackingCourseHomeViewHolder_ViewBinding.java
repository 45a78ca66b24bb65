/*
 * Wires the view holder's five view fields and its row click, as ButterKnife.bind does for this
 * class. The constructor finds each required view by id and casts it to its type. It routes clicks
 * on the row layout to onViewClick through a debouncing listener. unbind reverses this once,
 * nulling every field it set and detaching the listener.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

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

public class PackingCourseHomeViewHolder_ViewBinding implements Unbinder {
  private PackingCourseHomeViewHolder target;

  private View mLayoutView;

  @UiThread
  public PackingCourseHomeViewHolder_ViewBinding(final PackingCourseHomeViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_home_packing_course, "field 'mLayout' and method 'onViewClick'");
    target.mLayout = Utils.castView(view, R.id.item_home_packing_course, "field 'mLayout'", RelativeLayout.class);
    // Kept so that unbind can detach the click listener from this same view.
    mLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview_home_packing_course, "field 'mImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_home_packing_course, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_home_packing_course, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count_home_packing_course, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackingCourseHomeViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mImageView = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mCount = null;

    mLayoutView.setOnClickListener(null);
    mLayoutView = null;
  }
}
