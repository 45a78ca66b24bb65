// Stand-in for MPAndroidChart's Legend (not drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public void setForm(LegendForm form) { }
}
