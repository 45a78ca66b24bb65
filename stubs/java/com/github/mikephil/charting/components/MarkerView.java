// Stand-in for MPAndroidChart's MarkerView: a layout shown at a highlighted entry (LineChart here highlights none).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        inflate(context, layoutResource, this);
    }

    public void setChartView(View chart) { }
    @Override
    public void refreshContent(Entry e, Highlight highlight) { }
    @Override
    public MPPointF getOffset() { return new MPPointF(0, 0); }
}
