/*
 * Stores response strings in the "okhttp_cache" preferences file, keyed by the request string, so
 * a later put for the same request replaces the earlier value.
 */
package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.SPUtils;

public class CacheUtils {

    private static final String CACHE_NAME = "okhttp_cache";

    public static String getCachedString(String request) {
        return SPUtils.getInstance(CACHE_NAME).getString(request);
    }

    public static void putCachedString(String request, String response) {
        SPUtils.getInstance(CACHE_NAME).put(request, response);
    }
}
