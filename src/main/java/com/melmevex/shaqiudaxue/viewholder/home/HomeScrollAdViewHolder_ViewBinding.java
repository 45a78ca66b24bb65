/*
 * Binds HomeScrollAdViewHolder's ScrollImageView by id and routes its debounced taps to
 * onViewClick, passing the tapped view. unbind clears the field and the listener, and throws if
 * called a second time.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.ScrollImageView;

public class HomeScrollAdViewHolder_ViewBinding implements Unbinder {
  private HomeScrollAdViewHolder target;

  private View view2131231322;

  @UiThread
  public HomeScrollAdViewHolder_ViewBinding(final HomeScrollAdViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_scroll, "field 'ivScroll' and method 'onViewClick'");
    target.ivScroll = Utils.castView(view, R.id.iv_scroll, "field 'ivScroll'", ScrollImageView.class);
    // Kept so unbind can remove the listener from the same view.
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClick switches on its id.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScrollAdViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScroll = null;

    view2131231322.setOnClickListener(null);
    view2131231322 = null;
  }
}
