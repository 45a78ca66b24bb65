/*
 * Binds AllCourseViewHolder to its row. The constructor finds four views by id and stores them in
 * the holder's package-private fields, and unbind nulls them again. Each lookup throws
 * IllegalStateException naming the field when the id is missing or the view has another type, so
 * the row layout must contain all four ids with these view types.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class AllCourseViewHolder_ViewBinding implements Unbinder {
    private AllCourseViewHolder target;


    @UiThread
    public AllCourseViewHolder_ViewBinding(AllCourseViewHolder target, View source) {
        this.target = target;
        target.mSpeakerText = Utils.findRequiredViewAsType(source, R.id.speaker_all_course_item, "field 'mSpeakerText'", TextView.class);
        target.mCourseInfoText = Utils.findRequiredViewAsType(source, R.id.courseinfo_all_course_item, "field 'mCourseInfoText'", TextView.class);
        target.mTimeText=Utils.findRequiredViewAsType(source,R.id.textview_time_course_all,"field 'mTimeText'", TextView.class);
        target.mImageView=Utils.findRequiredViewAsType(source,R.id.image_all_course_item,"field 'mImageView'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCourseViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpeakerText = null;
        target.mCourseInfoText = null;
        target.mTimeText=null;
        target.mImageView=null;
    }
}
