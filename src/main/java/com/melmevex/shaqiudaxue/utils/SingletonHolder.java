/*
 * Builds one private instance of itself when the class is initialised, and exposes nothing else.
 */
package com.melmevex.shaqiudaxue.utils;

public class SingletonHolder {

    private static final SingletonHolder INSTANCE = new SingletonHolder();

}
