// Stand-in for MPAndroidChart's LineDataSet: the entries of one line and its colour (the other settings are
// not kept: LineChart draws only the line here).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> entries;
    private int color = Color.rgb(140, 234, 255);

    /**
     * The label is dropped here, unlike MPAndroidChart, which keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; }

    @Override
    public List<Entry> getEntries() { return entries; }
    public void setEntries(List<Entry> entries) { this.entries = entries; }
    public void setValues(List<Entry> values) { this.entries = values; }
    @Override
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /**
     * This and every setter below do nothing here; LineChart draws only a plain line in
     * getColor().
     */
    public void notifyDataSetChanged() { }
    public void setLineWidth(float width) { }
    public void setDrawValues(boolean enabled) { }
    public void setValueTextSize(float size) { }
    public void setValueTextColor(int color) { }
    public void setValueFormatter(ValueFormatter formatter) { }
    public void setHighlightEnabled(boolean enabled) { }
    public void setCircleRadius(float radius) { }
    public void setCircleColor(int color) { }
    public void setCircleHoleRadius(float radius) { }
    public void setCircleHoleColor(int color) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void setDrawCircles(boolean enabled) { }
    public void setDrawFilled(boolean enabled) { }
    public void setFillFormatter(IFillFormatter formatter) { }
    public void setFillDrawable(Drawable drawable) { }
    public void setFillColor(int color) { }
}
