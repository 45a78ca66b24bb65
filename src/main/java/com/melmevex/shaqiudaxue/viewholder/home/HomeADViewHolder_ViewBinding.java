/*
 * Binds a HomeADViewHolder's advertisement image from a source view and makes a tap on it call the
 * holder's onViewClick, with taps debounced. unbind nulls the image field, detaches the listener,
 * and throws if the binding was already cleared.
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

public class HomeADViewHolder_ViewBinding implements Unbinder {
  private HomeADViewHolder target;

  private View view2131231156;

  @UiThread
  public HomeADViewHolder_ViewBinding(final HomeADViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageview_ad_home_item, "field 'mADImage' and method 'onViewClick'");
    target.mADImage = Utils.castView(view, R.id.imageview_ad_home_item, "field 'mADImage'", ImageView.class);
    // The view is kept so unbind can detach the listener from this view.
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because the holder's handler takes no argument.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeADViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mADImage = null;

    view2131231156.setOnClickListener(null);
    view2131231156 = null;
  }
}
