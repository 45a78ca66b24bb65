/*
 * Butter Knife binding that finds rl_footer and routes its clicks to the holder's onViewClick.
 * unbind detaches the listener and drops both references, and throws if called a second time.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class FooterViewHolder_ViewBinding implements Unbinder {
  private FooterViewHolder target;

  private View rlFooter;

  @UiThread
  public FooterViewHolder_ViewBinding(final FooterViewHolder target, View source) {
    this.target = target;

    View view;
    rlFooter = Utils.findRequiredView(source, R.id.rl_footer, "method 'onViewClick'");
    view = rlFooter;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before they reach
    // onViewClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of touching
    // rlFooter.
    target = null;

    rlFooter.setOnClickListener(null);
    rlFooter = null;
  }
}
