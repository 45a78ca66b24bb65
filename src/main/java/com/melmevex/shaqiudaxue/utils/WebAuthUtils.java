package com.melmevex.shaqiudaxue.utils;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/** The login token for the app's web pages: the same token HttpClientUtils sends as Authorization. */
public class WebAuthUtils {

    /** The saved token, "" when logged out. */
    public static String getAuthToken() {
        return SPUtils.getInstance("sp_name").getString("authorization_vctalk", "");
    }

    /** Headers for WebView.loadUrl: Authorization with the token. */
    public static Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", getAuthToken());
        return headers;
    }

    public static Map<String, String> getHeaders() {
        return getAuthHeaders();
    }

    /** Sets the token as the Authorization cookie of url's site, so the page's further requests carry it. */
    public static void injectAuthHeader(WebView view, String url) {
        CookieManager.getInstance().setCookie(url, "Authorization=" + getAuthToken());
    }
}
