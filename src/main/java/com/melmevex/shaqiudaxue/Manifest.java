package com.melmevex.shaqiudaxue;

/**
 * Each permission name begins with the application ID com.melmevex.shaqiudaxue.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.melmevex.shaqiudaxue.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.melmevex.shaqiudaxue.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.melmevex.shaqiudaxue.permission.MIPUSH_RECEIVE";
  }
}
