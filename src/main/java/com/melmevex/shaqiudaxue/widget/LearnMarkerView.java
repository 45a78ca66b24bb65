/*
 * A chart marker for MPAndroidChart that shows the highlighted value rounded to whole numbers and
 * followed by 分钟. For a CandleEntry it shows the high value; for any other entry it shows the y
 * value.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.melmevex.shaqiudaxue.R;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LearnMarkerView extends MarkerView {
    private final TextView contentView;

    public LearnMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tv_content);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            contentView.setText(Utils.formatNumber(ce.getHigh(), 0, true) + "分钟");
        } else {
            contentView.setText(Utils.formatNumber(e.getY(), 0, true) + "分钟");
        }

        // The base call must run after setText so the marker is measured and laid out with the new
        // text before it is drawn.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // Centres the marker horizontally and puts its bottom edge at the touched point. For
        // example, a 120 by 60 marker is offset by (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
