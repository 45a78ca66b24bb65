/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.melmevex.shaqiudaxue.app;

public class AppStatusManager {
}
