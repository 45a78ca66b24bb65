/*
 * Groups four Android views, two TextViews, an ImageView and a FrameLayout container, so code can
 * pass them around and reach them as one object.
 */
package com.melmevex.shaqiudaxue.model;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class WeekView {

    TextView titleTv;

    TextView dateTv;

    ImageView bgIv;

    FrameLayout container;

    /**
     * Stores references to the given views rather than copies, so changes made through a getter
     * act on the same view objects.
     */
    public WeekView(TextView titleTv, TextView dateTv, ImageView bgIv, FrameLayout container) {
        this.titleTv = titleTv;
        this.dateTv = dateTv;
        this.bgIv = bgIv;
        this.container = container;
    }

    public ImageView getBgIv() {
        return bgIv;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public TextView getDateTv() {
        return dateTv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setBgIv(ImageView bgIv) {
        this.bgIv = bgIv;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setDateTv(TextView dateTv) {
        this.dateTv = dateTv;
    }

    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }
}
