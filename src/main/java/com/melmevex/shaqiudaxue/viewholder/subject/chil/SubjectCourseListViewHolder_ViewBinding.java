/*
 * Fills SubjectCourseListViewHolder's courseName, speaker, imgBig and imgSmall fields with the
 * views of the same ids from the inflated card, and sets them back to null on unbind. Each lookup
 * throws IllegalStateException naming the field if its id is absent or the view type does not
 * match, so the layout needs all four.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * 主题课程列表课程绑定
 */

public class SubjectCourseListViewHolder_ViewBinding implements Unbinder {
    private SubjectCourseListViewHolder target;


    @UiThread
    public SubjectCourseListViewHolder_ViewBinding(SubjectCourseListViewHolder target, View source) {
        this.target = target;
        target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName_subject_item, "field 'courseName'", TextView.class);
        target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker_subject_item, "field 'speaker'", TextView.class);
        target.imgBig = Utils.findRequiredViewAsType(source, R.id.iamgeView_subject_item, "field 'imgBig'", ImageView.class);
        target.imgSmall = Utils.findRequiredViewAsType(source, R.id.img_small_subject_item, "field 'imgSmall'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectCourseListViewHolder target = this.target;
        // target is nulled on first use, so calling unbind twice throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseName = null;
        target.speaker = null;
        target.imgBig = null;

        target.imgSmall = null;
    }
}
