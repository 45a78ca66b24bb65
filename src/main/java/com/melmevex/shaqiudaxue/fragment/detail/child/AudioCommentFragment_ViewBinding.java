/*
 * Binds AudioCommentFragment's list and its empty-state views (container, image and text) from the
 * root view at construction, and nulls all four on unbind. A missing id or a view of another class
 * throws while the binding is built.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AudioCommentFragment_ViewBinding implements Unbinder {
  private AudioCommentFragment target;

  @UiThread
  public AudioCommentFragment_ViewBinding(AudioCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The emptyView id must name a ConstraintLayout or a subclass, or the type check throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second call stops at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
  }
}
