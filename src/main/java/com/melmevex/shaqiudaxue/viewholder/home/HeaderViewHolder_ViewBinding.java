/*
 * Binds a HeaderViewHolder's title text, title image and "more" text from a source view, and sends
 * clicks on "more" to the holder's onViewClick through a debouncing listener. unbind undoes this
 * once: it nulls the holder's fields, detaches the listener, and throws if it is called again.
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

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  private View view2131232040;

  @UiThread
  public HeaderViewHolder_ViewBinding(final HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_header_home_course_item, "field 'mTitle'", TextView.class);
    target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.image_header_home_course_item, "field 'mImgTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The view is held so unbind can clear the listener on exactly this view.
    view2131232040 = view;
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
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a repeated unbind fails before
    // touching any field.
    this.target = null;

    target.mTitle = null;
    target.mImgTitle = null;
    target.tvMore = null;

    view2131232040.setOnClickListener(null);
    view2131232040 = null;
  }
}
