package com.melmevex.shaqiudaxue.utils;

public class OptionUtils {

    /** The letter of the option at index: 0 gives "A", 1 "B", and so on. */
    public static String getOptionLabel(int index) {
        return String.valueOf((char) ('A' + index));
    }
}
