/*
 * Forwards analytics events to the Umeng MobclickAgent. It always uses the application context in
 * VC_TalkAPP.appContext, so callers never pass one. The helpers differ only in how they build the
 * string parameter map before sending.
 */
package com.melmevex.shaqiudaxue.utils;

import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为统计工具类，封装常用的友盟事件埋点
 */
public class AnalyticsUtil {

    /**
     * 统计计数事件
     */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(VC_TalkAPP.appContext, eventId);
    }

    /**
     * 统计计数事件并传参
     */
    public static void onEventWithValue(String eventId, String key, Object value) {
        Map<String, String> params = new HashMap<>();
        // The agent takes only string-to-string maps, so String.valueOf turns any value into text;
        // a null value becomes the text "null".
        params.put(key, String.valueOf(value));
        MobclickAgent.onEvent(VC_TalkAPP.appContext, eventId, params);
    }

    /**
     * 统计计数事件及Map参数
     */
    public static void onEventWithParams(String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(VC_TalkAPP.appContext, eventId, params);
    }

    /**
     * 登录/注册事件
     */
    public static void trackAuthEvent(int loginType, int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));
        // A loginType of 0 is reported as "__register"; every other value, negatives included, is
        // reported as "__login".
        if (loginType == 0) {
            MobclickAgent.onEvent(VC_TalkAPP.appContext, "__register", params);
        } else {
            MobclickAgent.onEvent(VC_TalkAPP.appContext, "__login", params);
        }
    }
}
