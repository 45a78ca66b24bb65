// Stand-in for MPAndroidChart's AxisBase: an axis (not drawn here); only its minimum is kept.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Only the minimum is kept and used; every other setting is ignored.
 */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum;

    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMinValue(float min) { axisMinimum = min; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setGranularity(float granularity) { }
    public void setAxisLineColor(int color) { }
    public void setAxisLineWidth(float width) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setGridColor(int color) { }
    public void setGridLineWidth(float width) { }
    public void setDrawGridLines(boolean enabled) { }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }
    public void setValueFormatter(ValueFormatter formatter) { }
}
