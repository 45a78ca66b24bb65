/*
 * Marked deprecated and declares no members, so it has no behaviour.
 */
package com.melmevex.shaqiudaxue.base;

@Deprecated
public class BaseDelegateAdapter {
}
