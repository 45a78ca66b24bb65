/*
 * Connects SpecialActivity's title text, swipe-refresh layout, recycler list and back button to
 * views in a layout, and undoes this on unbind.
 */
package com.melmevex.shaqiudaxue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  private View backView;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // Looks views up in the window's decor view, so call it only after the activity has set its
    // content. A missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.special_swip, "field 'mSwip'", SwipeRefreshLayout.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.special_rcv, "field 'mRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSwip = null;
    target.mRcv = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    backView.setOnClickListener(null);
    backView = null;
  }
}
