package com.melmevex.shaqiudaxue.utils;

/** Page shown and page left records (type is the page's name); they go to the server through AnalyticsReporter. */
public class PageTrackUtils {

    public static void trackPageStart(int customerId, String type, int linkId, int separateType, String method) {
        AnalyticsReporter.reportActionStart(customerId, type, linkId, separateType, method);
    }

    public static void trackPageEnd(int customerId, String type, int linkId, int separateType, String method) {
        AnalyticsReporter.reportActionStop(customerId, type, linkId, separateType, method);
    }
}
