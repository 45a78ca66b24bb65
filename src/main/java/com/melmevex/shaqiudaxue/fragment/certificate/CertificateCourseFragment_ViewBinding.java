/*
 * Binds the recycler_view view to CertificateCourseFragment's mRecyclerView after the base
 * binding, and clears it again on unbind. unbind can run only once, because a second call finds
 * target already cleared and throws.
 */
package com.melmevex.shaqiudaxue.fragment.certificate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment_ViewBinding;

public class CertificateCourseFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private CertificateCourseFragment target;

  @UiThread
  public CertificateCourseFragment_ViewBinding(CertificateCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no recycler_view of type RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CertificateCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails the check above.
    this.target = null;

    target.mRecyclerView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
