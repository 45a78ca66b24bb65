/*
 * Subclasses the library's MeizuPushReceiver without adding or overriding any members.
 */
package com.melmevex.shaqiudaxue.broadcast;

import org.android.agoo.mezu.MeizuPushReceiver;

public  class MeiZuPushReceiver extends MeizuPushReceiver{ }
