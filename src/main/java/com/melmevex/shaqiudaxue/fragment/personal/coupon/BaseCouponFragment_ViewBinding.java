/*
 * Attaches the recyclerView view to the fragment's mRecyclerView field and detaches it on unbind.
 * Unbind may run only once; a second call throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.personal.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public class BaseCouponFragment_ViewBinding implements Unbinder {
  private BaseCouponFragment target;

  @UiThread
  public BaseCouponFragment_ViewBinding(BaseCouponFragment target, View source) {
    this.target = target;

    // Throws if source has no recyclerView view or that view is not an EasyRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
