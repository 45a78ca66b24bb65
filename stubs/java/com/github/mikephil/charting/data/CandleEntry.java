// Stand-in for MPAndroidChart's CandleEntry: one candle, y being the middle of its high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    public float getHigh() { return high; }
}
