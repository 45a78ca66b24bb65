/*
 * Declares an empty public class with no fields or methods.
 */
package com.melmevex.shaqiudaxue.app;

public class EmptyPlaceholder {
}
