/*
 * Connects the fragment's RecyclerView and root LinearLayout to views in the inflated layout, and
 * nulls them on unbind. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SubjectLearnProgressFragment_ViewBinding implements Unbinder {
  private SubjectLearnProgressFragment target;

  @UiThread
  public SubjectLearnProgressFragment_ViewBinding(SubjectLearnProgressFragment target,
                                                  View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_progerss, "field 'mRecyclerView'", RecyclerView.class);
    target.llSubjectRoot = Utils.findRequiredViewAsType(source, R.id.ll_subject_root, "field 'llSubjectRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectLearnProgressFragment target = this.target;
    // A second unbind throws because target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llSubjectRoot = null;
  }
}
