package com.melmevex.shaqiudaxue.widget;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes the value MyCircleProgressView shows: rounded half up to the given number of decimals.
 */
public final class ValueFormatter {
    public static final Companion Companion = new Companion();

    private ValueFormatter() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** For example 30.456 with 2 decimals gives "30.46", and 30 gives "30.00". */
        public String format(double value, int digit) {
            return BigDecimal.valueOf(value).setScale(Math.max(digit, 0), RoundingMode.HALF_UP).toPlainString();
        }
    }
}
