/*
 * Butter Knife binding that finds img_home_college, stores it as an ImageView in ivCollege, and
 * sends that same view's clicks to onViewClick through a debouncing listener. unbind reverses all
 * three steps.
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

/**
 * Description: 党政机关
 */

public class GovernmentViewHolder_ViewBinding implements Unbinder {
  private GovernmentViewHolder target;

  private View imgHomeCollege;

  @UiThread
  public GovernmentViewHolder_ViewBinding(final GovernmentViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_home_college, "field 'ivCollege' and method 'onViewClick'");
    target.ivCollege = Utils.castView(view, R.id.img_home_college, "field 'ivCollege'", ImageView.class);
    imgHomeCollege = view;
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
    // A local copy lets the holder's field be cleared after this.target is nulled. A null target
    // means the bindings were already cleared.
    GovernmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollege = null;

    imgHomeCollege.setOnClickListener(null);
    imgHomeCollege = null;
  }
}
