/*
 * Empty class with no members; it does not extend BroadcastReceiver.
 */
package com.melmevex.shaqiudaxue.broadcast;

public class LegacyReceiver {
}
