package com.melmevex.shaqiudaxue.utils;

import com.melmevex.shaqiudaxue.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Static entry points for posting events; each method forwards its argument unchanged.
 */
public class EventBusUtils {

    public static void post(Object obj) {
        EventBus.getDefault().post(obj);
    }

    public static void postMessage(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }

    public static void postSticky(Object obj) {
        EventBus.getDefault().postSticky(obj);
    }
}
