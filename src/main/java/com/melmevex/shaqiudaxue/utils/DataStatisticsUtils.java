package com.melmevex.shaqiudaxue.utils;

/** The usage records of the old screens; each goes to the server through AnalyticsReporter. */
public class DataStatisticsUtils {

    /** The app was entered. */
    public static void onStart(int customerId) {
        AnalyticsReporter.reportAppEnter(customerId);
    }

    /** A page (type) was left. */
    public static void onPause(int customerId, String type, int linkId, int separateType, String method) {
        AnalyticsReporter.reportActionStop(customerId, type, linkId, separateType, method);
    }

    /** A page (type) was shown. */
    public static void onResume(int customerId, String type, int linkId, int separateType, String method) {
        AnalyticsReporter.reportActionStart(customerId, type, linkId, separateType, method);
    }

    /** A page such as a banner target was browsed. */
    public static void pageRecord(int customerId, int linkId, String pageName) {
        AnalyticsReporter.reportPageBrowse(customerId, linkId, pageName);
    }
}
