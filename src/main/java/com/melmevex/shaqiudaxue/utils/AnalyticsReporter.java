/*
 * Sends analytics records to the server as asynchronous form posts; each call builds a fresh
 * parameter map and hands it to HttpClientUtils.postForm with a callback that ignores failures and
 * only closes the response. Four methods post to the same customerRecord endpoint and differ in
 * the action code: 1 for a page or action start, 2 for its stop, 3 for entering the app and 4 for
 * leaving it. Those records also carry an app id and a device string, both looked up lazily and
 * held in static fields shared by every call. The short wrappers near the end only forward to the
 * start, stop and login-monitor methods.
 */
package com.melmevex.shaqiudaxue.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AnalyticsReporter {

    /**
     * Filled by getAppId on first use and reused by every later record that sends appId.
     */
    private static String cachedAppId;
    /**
     * Filled by getDeviceInfo on first use, so the manufacturer and model lookup runs once for all
     * later records.
     */
    private static String cachedDeviceInfo;

    /**
     * monitorCustomerId is boxed so a caller can pass null; the monitor_customer_id field is then
     * left out of the form rather than sent empty.
     */
    public static void reportMonitorLogin(int type, int flag, Integer monitorCustomerId){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("flag", flag);
        if (monitorCustomerId != null) {
            params.put("monitor_customer_id", monitorCustomerId);
        }
        // Fire-and-forget: onFailure swallows network errors, so a failed report never reaches the
        // caller and is not retried.
        HttpClientUtils.postForm("/api/loginCenter/v3.0/monitorCustomerLogin", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp responses must be closed so the connection is released; the body is never
                // read because the result is not used.
                response.close();
            }
        });
    }

    /**
     * Held in a static field; AppInfo.getAppId() is called again whenever StringUtils.isEmpty is true for
     * the cached value.
     */
    private static String getAppId(){
        if(com.blankj.utilcode.util.StringUtils.isEmpty(cachedAppId)){
            cachedAppId = com.melmevex.shaqiudaxue.utils.AppInfo.getAppId();
        }
        return cachedAppId;
    }

    /**
     * Joins the manufacturer and the model around " - ", giving "A - B" for A and B. It is cached the same way as
     * the app id.
     */
    private static String getDeviceInfo() {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(cachedDeviceInfo)) {
            cachedDeviceInfo = com.blankj.utilcode.util.DeviceUtils.getManufacturer() + " - " + com.blankj.utilcode.util.DeviceUtils.getModel();
        }
        return cachedDeviceInfo;
    }

    /**
     * Action 4, with linkId and separateType fixed at 0 and method fixed at pagePath, so it has
     * the same fields as the page records.
     */
    public static void reportAppExit(int customerId){
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("type", "退出app");
        params.put("linkId",0);
        params.put("separateType",0);
        params.put("method","pagePath");
        params.put("action",4);
        params.put("appId", getAppId());
        params.put("mobileDevices", getDeviceInfo());
        // All four customerRecord methods send this same source value.
        params.put("source","android");

        HttpClientUtils.postForm("/api/dataCollection/v2.5/customerRecord", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Sends the same fields as reportActionStart except action, which is 2 here, so a matching
     * start and stop differ only in that code when the caller passes the same arguments.
     */
    public static void reportActionStop(int customerId,String type,int linkId,int separateType,String method){
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("type", type);
        params.put("linkId",linkId);
        params.put("separateType",separateType);
        params.put("method",method);
        params.put("action",2);
        params.put("appId", getAppId());
        params.put("mobileDevices", getDeviceInfo());
        params.put("source","android");

        HttpClientUtils.postForm("/api/dataCollection/v2.5/customerRecord", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Action 1; type, linkId, separateType and method pass through unchanged, and these are the
     * arguments the start-side wrappers forward.
     */
    public static void reportActionStart(int customerId,String type,int linkId,int separateType,String method){
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("type", type);
        params.put("linkId",linkId);
        params.put("separateType",separateType);
        params.put("method",method);
        params.put("action",1);
        params.put("appId", getAppId());
        params.put("mobileDevices", getDeviceInfo());
        params.put("source","android");

        HttpClientUtils.postForm("/api/dataCollection/v2.5/customerRecord", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Action 3, the counterpart of reportAppExit with the same fixed linkId, separateType and
     * method.
     */
    public static void reportAppEnter(int customerId){
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("type", "进入app");
        params.put("linkId",0);
        params.put("separateType",0);
        params.put("method","pagePath");
        params.put("action",3);
        params.put("appId", getAppId());
        params.put("mobileDevices", getDeviceInfo());
        params.put("source","android");

        HttpClientUtils.postForm("/api/dataCollection/v2.5/customerRecord", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Posts to a separate endpoint with a smaller form: pageName, linkId, appId and customerId
     * only, without the device string, source or action code.
     */
    public static void reportPageBrowse(int customerId,int linkId,String pageName){
        Map<String, Object> params = new HashMap<>();
        params.put("pageName", pageName);
        params.put("linkId",linkId);
        params.put("appId", getAppId());
        params.put("customerId", customerId);

        HttpClientUtils.postForm("/api/dataCollection/v3.0/dataCustomerBrowsePageRecordList", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /** The callers' other names for a page shown (action 1) and a page left (action 2). */
    public static void onPageStart(int customerId, String type, int linkId, int separateType, String method) { reportActionStart(customerId, type, linkId, separateType, method); }

    public static void pageStart(int customerId, String type, int linkId, int separateType, String method) { reportActionStart(customerId, type, linkId, separateType, method); }

    public static void reportPageStart(int customerId, String type, int linkId, int separateType, String method) { reportActionStart(customerId, type, linkId, separateType, method); }

    public static void reportPageEnter(int customerId, String type, int linkId, int separateType, String method) { reportActionStart(customerId, type, linkId, separateType, method); }

    public static void onPageResume(int customerId, String type, int linkId, int separateType, String method) { reportActionStart(customerId, type, linkId, separateType, method); }

    public static void onPageEnd(int customerId, String type, int linkId, int separateType, String method) { reportActionStop(customerId, type, linkId, separateType, method); }

    public static void pageEnd(int customerId, String type, int linkId, int separateType, String method) { reportActionStop(customerId, type, linkId, separateType, method); }

    public static void reportPageEnd(int customerId, String type, int linkId, int separateType, String method) { reportActionStop(customerId, type, linkId, separateType, method); }

    public static void reportPageLeave(int customerId, String type, int linkId, int separateType, String method) { reportActionStop(customerId, type, linkId, separateType, method); }

    public static void onPagePause(int customerId, String type, int linkId, int separateType, String method) { reportActionStop(customerId, type, linkId, separateType, method); }

    /** The login monitor under the name the login screens call it by. */
    public static void reportEvent(int type, int flag, Integer monitorCustomerId) { reportMonitorLogin(type, flag, monitorCustomerId); }
}
