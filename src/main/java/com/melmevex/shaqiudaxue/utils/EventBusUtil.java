package com.melmevex.shaqiudaxue.utils;

import com.melmevex.shaqiudaxue.model.EventMessage;

import org.greenrobot.eventbus.c_2;

/**
 * Static entry points for posting events; each method forwards its argument unchanged.
 */
public class EventBusUtil {

    public static void post(Object obj) {
        c_2.f().v(obj);
    }

    public static void postMessage(EventMessage eventMessage) {
        c_2.f().q(eventMessage);
    }

    public static void postSticky(Object obj) {
        c_2.f().A(obj);
    }
}
