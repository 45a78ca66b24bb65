/*
 * Holds build flags and host constants, and picks the base URL for each API path at call time.
 * getApiUrl reads a persisted boolean from the "sp_name" SharedPreferences store on every call, so
 * a changed environment switch takes effect on the next request.
 */
package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.SPUtils;

public class AppConfig {
    public static final boolean IS_DEBUG_MODE = false;
    public static final boolean IS_STAGING_MODE = false;

    public static boolean isTestEnvironment;

    public static final String API_VERSION_V3 = "v3.0";
    public static final String API_VERSION_V4 = "v4.0";

    public static final String HOST_PROD = "api-host.example";

    public static final String HOST_TEST = "qa-host.example";

    public static final String PATH_PROD_API = "/prod-api";

    public static final String PATH_VC_TALK = "/vc_talk";

    /**
     * Each full base is scheme plus host plus path prefix; production uses HTTPS and the test host
     * uses plain HTTP.
     */
    public static final String HTTPS_PROD_API_URL = "https://" + HOST_PROD + PATH_PROD_API;

    public static final String HTTPS_VC_TALK_URL = "https://" + HOST_PROD + PATH_VC_TALK;
    public static final String HTTP_TEST_PROD_API_URL = "http://" + HOST_TEST + PATH_PROD_API;
    public static final String HTTP_TEST_VC_TALK_URL = "http://" + HOST_TEST + PATH_VC_TALK;
    private static final String DEV_BASE_URL = "http://192.168.225.63:8080";

    public static String getApiUrl(String apiUrl) {
        boolean isTestEnv = SPUtils.getInstance("sp_name").getBoolean("change_envionment", false);
        if (isTestEnv) {
            // A path containing "v3.0" or "v4.0" anywhere goes under the /prod-api prefix, and
            // every other path goes under /vc_talk. For example, "/api/v3.0/list" becomes
            // HTTP_TEST_PROD_API_URL + "/api/v3.0/list".
            return (apiUrl.contains(API_VERSION_V3) || apiUrl.contains(API_VERSION_V4))
                    ? HTTP_TEST_PROD_API_URL + apiUrl
                    : HTTP_TEST_VC_TALK_URL + apiUrl;

        }
        return (apiUrl.contains(API_VERSION_V3) || apiUrl.contains(API_VERSION_V4))
                ? HTTPS_PROD_API_URL + apiUrl
                : HTTPS_VC_TALK_URL + apiUrl;
    }

    public static String getFileBaseUrl() {
        return "http://media-host.example/";
    }

    public static String getWebSocketUrl() {
        // The socket URL always targets the production host, whatever the environment switch says.
        return "wss://" + HOST_PROD + PATH_PROD_API + "/api/webSocket/";
    }

}
