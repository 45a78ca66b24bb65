/*
 * Connects SignInRecordFragment.mRecyclerView to the R.id.recycler_view view when the binding is
 * built and disconnects it on unbind, which may run only once per binding.
 */
package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SignInRecordFragment_ViewBinding implements Unbinder {
  private SignInRecordFragment target;

  @UiThread
  public SignInRecordFragment_ViewBinding(SignInRecordFragment target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the view is missing or is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
