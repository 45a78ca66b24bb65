// Stand-in for MPAndroidChart's MPPointF.
package com.github.mikephil.charting.utils;

/**
 * Unlike MPAndroidChart's, this has no object pool.
 */
public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
