package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.a1;

public class CacheUtils {

    private static final String CACHE_NAME = "okhttp_cache";

    public static String getCachedString(String request) {
        return a1.k(CACHE_NAME).q(request);
    }

    public static void putCachedString(String request, String response) {
        a1.k(CACHE_NAME).B(request, response);
    }
}
