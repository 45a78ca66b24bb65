/*
 * Connects PackingDetailViewHolder's six view fields to the views of an inflated row, and releases
 * them again. The constructor runs when ButterKnife.bind is called on the holder: it looks each
 * view up by id under source and casts it to the field's type. unbind reverses this and may be
 * called only once.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class PackingDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is null after unbind, which marks the binding as released.
     */
    private PackingDetailViewHolder target;

    @UiThread
    public PackingDetailViewHolder_ViewBinding(PackingDetailViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent from the layout
        // or belongs to a view of another type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.imageview_course_packing_detail, "field 'mImage'", RoundedImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.textview_subtitle_packing_detail, "field 'mTitle'", TextView.class);
        target.mSpeakerInfo = Utils.findRequiredViewAsType(source, R.id.textview_speaker_info, "field 'mSpeakerInfo'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_pack_course_detail, "field 'mPrice'", TextView.class);
        target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.textview_time_course_all, "field 'mCourseTime'", TextView.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.vip_pack, "field 'mVip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackingDetailViewHolder target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mSpeakerInfo = null;
        target.mPrice = null;
        target.mCourseTime = null;
        target.mVip = null;
    }
}
