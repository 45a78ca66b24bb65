// Stand-in for MPAndroidChart's XAxis (not drawn here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
    public void setPosition(XAxisPosition position) { }
    public void setAvoidFirstLastClipping(boolean enabled) { }
}
