/*
 * Wires the open and close icons of a CacheOverDueActivity to its fields and click handler. The
 * two-argument constructor looks up both views under a source root; the one-argument form uses the
 * window's decor view. It stores the open icon as openIv and sends clicks on either view to the
 * activity's onClick through debouncing listeners, and unbind reverses each step.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CacheOverDueActivity_ViewBinding implements Unbinder {
  private CacheOverDueActivity target;

  private View openView;

  private View closeView;

  @UiThread
  public CacheOverDueActivity_ViewBinding(CacheOverDueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheOverDueActivity_ViewBinding(final CacheOverDueActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent, so both ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'openIv' and method 'onClick'");
    target.openIv = Utils.castView(view, R.id.iv_open, "field 'openIv'", ImageView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheOverDueActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails fast instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openIv = null;

    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
