/*
 * Connects a CertificateActivity's toolbar title, list and back button, found under a source root
 * that defaults to the decor view. The two views are assigned to the activity's fields, and back
 * clicks go through a debouncing listener to onViewClicked. unbind nulls the fields and detaches
 * the listener, and a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View backView;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Back has no field, so backView is kept only to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
