/*
 * Connects a HomeCourseTwoViewHolder to its layout. The constructor looks up and type-checks seven
 * child views and puts a debounced click listener on the card container that leads to onViewClick.
 * unbind clears the fields and the listener and can succeed only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeCourseTwoViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private HomeCourseTwoViewHolder target;

    /**
     * Keeps the clickable container so unbind can remove its listener.
     */
    private View view2131231182;

    @UiThread
    public HomeCourseTwoViewHolder_ViewBinding(final HomeCourseTwoViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image_home_course_2, "field 'mImage'", ImageView.class);
        target.mSpeakerInfo = Utils.findRequiredViewAsType(source, R.id.speakerinfo_textview_course_2, "field 'mSpeakerInfo'", TextView.class);
        target.mSpeaker = Utils.findRequiredViewAsType(source, R.id.speaker_textview_course_2, "field 'mSpeaker'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.textview_time_course_type2, "field 'mTime'", TextView.class);
        // One lookup serves both mCourseItem and the click handler; the description names both for
        // the error text.
        view = Utils.findRequiredView(source, R.id.item_course_two_home, "field 'mCourseItem' and method 'onViewClick'");
        // castView throws if the container is not a RelativeLayout.
        target.mCourseItem = Utils.castView(view, R.id.item_course_two_home, "field 'mCourseItem'", RelativeLayout.class);
        view2131231182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Both label views are required, so a layout that lacks either id fails here at bind time.
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.image_label_home_course_2, "field 'mLabel'", ImageView.class);
        target.mHorizontalLabel = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_label, "field 'mHorizontalLabel'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeCourseTwoViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImage = null;
        target.mSpeakerInfo = null;
        target.mSpeaker = null;
        target.mTime = null;
        target.mCourseItem = null;
        target.mLabel = null;
        target.mHorizontalLabel = null;

        // Removing the listener drops the container's reference to the holder.
        view2131231182.setOnClickListener(null);
        view2131231182 = null;
    }
}
