/*
 * Connects SubjectViewHolder's four annotated fields to their views: the constructor looks each id
 * up in the source view and stores it, and unbind clears them again. ButterKnife.bind finds this
 * class from the holder's class name plus _ViewBinding.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class RecyclerViewSubjectAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewSubjectAdapter.SubjectViewHolder target;

  @UiThread
  public RecyclerViewSubjectAdapter$SubjectViewHolder_ViewBinding(
      RecyclerViewSubjectAdapter.SubjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in the message.
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName_subject_item, "field 'courseName'", TextView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker_subject_item, "field 'speaker'", TextView.class);
    target.imgBig = Utils.findRequiredViewAsType(source, R.id.iamgeView_subject_item, "field 'imgBig'", ImageView.class);
    target.imgSmall = Utils.findRequiredViewAsType(source, R.id.img_small_subject_item, "field 'imgSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewSubjectAdapter.SubjectViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.speaker = null;
    target.imgBig = null;
    target.imgSmall = null;
  }
}
