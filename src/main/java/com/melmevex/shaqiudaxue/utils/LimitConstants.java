/*
 * Holds one shared upper bound, MAX_COUNT, fixed at 200.
 */
package com.melmevex.shaqiudaxue.utils;

public class LimitConstants {
    public static final int MAX_COUNT = 200;
}
