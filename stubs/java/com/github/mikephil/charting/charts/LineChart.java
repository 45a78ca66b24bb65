// Stand-in for MPAndroidChart's LineChart: keeps its data and draws each data set plainly, as a line through its
// points across the view from the left axis minimum up, without axes, labels or markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Unlike MPAndroidChart, draws no axes, grid, legend, description, values, circles or marker and
 * ignores touch; points are spaced by their index, not their x.
 */
public class LineChart extends View implements LineDataProvider {
    private final ComponentBase description = new ComponentBase() { };
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public ComponentBase getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    @Override
    public LineData getLineData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * Redraws at once; MPAndroidChart animates over durationMillis.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public void setMarker(IMarker marker) { }
    public void setTouchEnabled(boolean enabled) { }
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        // Y spans the left axis minimum (0 unless set) to the largest y, at least minimum + 1;
        // MPAndroidChart takes both ends from the data unless set.
        float maxY = axisLeft.getAxisMinimum() + 1;
        int maxX = 1;
        for (ILineDataSet set : data.getDataSets()) {
            maxX = Math.max(maxX, set.getEntries().size() - 1);
            for (Entry e : set.getEntries()) maxY = Math.max(maxY, e.getY());
        }
        float sx = getWidth() / (float) maxX, sy = getHeight() / (maxY - axisLeft.getAxisMinimum());
        paint.setStrokeWidth(3);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            List<Entry> es = set.getEntries();
            for (int i = 1; i < es.size(); i++)
                canvas.drawLine((i - 1) * sx, getHeight() - (es.get(i - 1).getY() - axisLeft.getAxisMinimum()) * sy,
                        i * sx, getHeight() - (es.get(i).getY() - axisLeft.getAxisMinimum()) * sy, paint);
        }
    }
}
