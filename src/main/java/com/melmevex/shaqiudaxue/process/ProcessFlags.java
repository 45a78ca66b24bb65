/*
 * Holds two process-wide mutable static values, read and written without synchronization.
 */
package com.melmevex.shaqiudaxue.process;

public class ProcessFlags {
    public static boolean enabled=false;
    public static int count =0;
}
