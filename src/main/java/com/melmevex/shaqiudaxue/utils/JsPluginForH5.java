/*
 * Abstract base for objects a WebView page can call into, holding a Context and a string map whose
 * values the page reads by key through getParameter, the one method marked @JavascriptInterface.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public abstract class JsPluginForH5 {

    private Context context;
    /**
     * Starts empty, so getParameter returns null for any key when no map is given; the
     * two-argument constructor keeps this empty map when passed null.
     */
    private Map<String, String> parameterMap = new HashMap<>();
    public static String selectFile = "";
    public JsPluginForH5() {

    }

    public JsPluginForH5(Context context) {
        this.context = context;
    }

    public JsPluginForH5(Context context, Map<String, String> parameterMap) {
        this.context = context;
        if (parameterMap != null) {
            this.parameterMap = parameterMap;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setParameterMap(Map<String, String> parameterMap) {
        this.parameterMap = parameterMap;
    }

    @JavascriptInterface
    public String getParameter(String key) {
        return parameterMap.get(key);
    }

    public static void showRoundProcessDialog(int layoutId, Context context){

    }
}
