/*
 * Binds AllChannelActivity's two recycler views, title, container and loading view to its layout
 * and wires the back view's click to onViewClick, then releases all of them on unbind. The
 * one-argument constructor looks up views in the window's decor view, so it needs the content view
 * already set.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AllChannelActivity_ViewBinding implements Unbinder {
  private AllChannelActivity target;

  private View backView;

  @UiThread
  public AllChannelActivity_ViewBinding(AllChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllChannelActivity_ViewBinding(final AllChannelActivity target, View source) {
    this.target = target;

    View view;
    target.allChannelRecycler = Utils.findRequiredViewAsType( source, R.id.all_channel_recycler, "field 'allChannelRecycler'", RecyclerView.class);
    target.adRecycler = Utils.findRequiredViewAsType( source, R.id.ad_recycler, "field 'adRecycler'", RecyclerView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType( source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.container = Utils.findRequiredView( source, R.id.container, "field 'container'");
    target.viewLoading = Utils.findRequiredView( source, R.id.loading_view, "field 'viewLoading'");
    // The back view has no field in the activity; it is kept here only so unbind can remove its
    // listener, and the debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView( source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllChannelActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allChannelRecycler = null;
    target.adRecycler = null;
    target.toolBarTitle = null;
    target.container = null;
    target.viewLoading = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
