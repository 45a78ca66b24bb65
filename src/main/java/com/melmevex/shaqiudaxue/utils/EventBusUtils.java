package com.melmevex.shaqiudaxue.utils;

import com.melmevex.shaqiudaxue.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Static entry points for posting events; each method forwards its argument unchanged.
 */
public class EventBusUtils {

    /** Starts delivering events to the subscriber's @Subscribe methods (once, however often a view is made again). */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postMessage(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
