// Stand-in for MPAndroidChart's ValueFormatter: the text of a value.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
