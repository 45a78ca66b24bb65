/*
 * Connects a HomeCourseThreeViewHolder to its layout. The constructor looks up and type-checks six
 * child views, stores them in the holder, and puts a debounced click listener on the card
 * container that calls onViewClick. unbind clears the fields and the listener and can succeed only
 * once.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeCourseThreeViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private HomeCourseThreeViewHolder target;

    /**
     * Keeps the clickable container so unbind can remove its listener.
     */
    private View view2131231181;

    @UiThread
    public HomeCourseThreeViewHolder_ViewBinding(final HomeCourseThreeViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image_home_course_3, "field 'mImage'", ImageView.class);
        target.mImageLadel = Utils.findRequiredViewAsType(source, R.id.image_label_home_course_3, "field 'mImageLadel'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.speaker_textview_course_3, "field 'mTextView'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.textview_time_course_type6, "field 'mTime'", TextView.class);
        // One lookup serves both the mCourseThreeLayout field and the click handler; the
        // description names both for the error text.
        view = Utils.findRequiredView(source, R.id.item_course_three_home, "field 'mCourseThreeLayout' and method 'onViewClick'");
        // castView throws if the container found above is not a LinearLayout.
        target.mCourseThreeLayout = Utils.castView(view, R.id.item_course_three_home, "field 'mCourseThreeLayout'", LinearLayout.class);
        view2131231181 = view;
        // Debounced so that rapid repeated taps do not open the course several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHorizontalLabel = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_label, "field 'mHorizontalLabel'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeCourseThreeViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImage = null;
        target.mImageLadel = null;
        target.mTextView = null;
        target.mTime = null;
        target.mCourseThreeLayout = null;
        target.mHorizontalLabel = null;

        // Clearing the listener drops the container's reference to the holder.
        view2131231181.setOnClickListener(null);
        view2131231181 = null;
    }
}
