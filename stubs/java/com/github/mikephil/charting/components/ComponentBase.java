// Stand-in for MPAndroidChart's ComponentBase: a part of the chart (kept, not drawn here).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) { }
    public void setTextColor(int color) { }
}
