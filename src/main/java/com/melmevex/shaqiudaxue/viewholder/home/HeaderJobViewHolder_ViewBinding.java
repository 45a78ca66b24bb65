/*
 * Binds a HeaderJobViewHolder's title, level and see-more views from a source view, and sends
 * clicks on the see-more image to the holder's onViewClick through a debouncing listener. The
 * constructor fills the holder's fields and keeps the clicked view. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HeaderJobViewHolder_ViewBinding implements Unbinder {
  private HeaderJobViewHolder target;

  private View view2131231326;

  @UiThread
  public HeaderJobViewHolder_ViewBinding(final HeaderJobViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_see_more, "field 'ivSeeMore' and method 'onViewClick'");
    target.ivSeeMore = Utils.castView(view, R.id.iv_see_more, "field 'ivSeeMore'", ImageView.class);
    // The view is kept so unbind can remove the click listener from the same view later.
    view2131231326 = view;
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
    HeaderJobViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLevel = null;
    target.ivSeeMore = null;

    view2131231326.setOnClickListener(null);
    view2131231326 = null;
  }
}
