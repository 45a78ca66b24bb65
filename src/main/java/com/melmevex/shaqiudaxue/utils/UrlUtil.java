package com.melmevex.shaqiudaxue.utils;

public class UrlUtil {

    /** A path such as "/api/..." goes to the API host that AppConfig.getApiUrl picks; a full URL stays as it is. */
    public static String resolveUrl(String url) {
        return url.startsWith("http") ? url : AppConfig.getApiUrl(url);
    }

    /** The app's site, sent as Referer with media downloads. */
    public static String getReferer() {
        return "https://" + AppConfig.HOST_PROD + "/";
    }
}
