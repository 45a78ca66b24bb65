/*
 * Fixed fallback values for the circle progress view, read through the single Companion instance;
 * every getter returns a constant, so changing a default means editing its return value here.
 */
package com.melmevex.shaqiudaxue.widget;

/**
 * The values MyCircleProgressView takes for the attributes a layout leaves out (sizes in pixels, angles in
 * degrees, time in milliseconds).
 */
public final class CircleProgressDefaults {
    /**
     * The only instance: both constructors are private, so callers read defaults as
     * CircleProgressDefaults.Companion.getX().
     */
    public static final Companion Companion = new Companion();

    private CircleProgressDefaults() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean getAntiAlias() { return true; }
        public boolean getSmallCircleEnable() { return false; }
        public boolean getIsAnim() { return true; }
        public int getDigit() { return 2; }
        public float getBgCircleWidth() { return 15f; }
        public float getCircleWidth() { return 15f; }
        public float getSmallCircleWidth() { return 7f; }
        /**
         * One second, since the class note gives time in milliseconds.
         */
        public int getAnimTime() { return 1000; }
        public float getMaxValue() { return 100f; }
        public float getStartAngle() { return 270f; }
        /**
         * A full turn of the circle.
         */
        public float getSweepAngle() { return 360f; }
        public float getValueSize() { return 45f; }
        public float getHintSize() { return 30f; }
        public float getUnitSize() { return 30f; }
        public boolean getShadowIsShow() { return false; }
        public float getShadowSize() { return 8f; }
        public boolean getIsGradient() { return false; }
    }
}
