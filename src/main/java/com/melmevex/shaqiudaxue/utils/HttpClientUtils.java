package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's API requests. A path such as "/api/course/v3.0/courseDetail" goes to the host that
 * UrlUtil.resolveUrl picks; a full URL is used as given. Every request carries the saved token
 * as its Authorization header, and a token the server sends back replaces the saved one.
 * Callbacks run on OkHttp's threads.
 */
public class HttpClientUtils {
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientUtils.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                String token = SPUtils.getInstance("sp_name").getString("authorization_vctalk", "");
                                Response response = chain.proceed(chain.request().newBuilder()
                                        .header("Authorization", token).build());
                                String newToken = response.header("Authorization");
                                if (!TextUtils.isEmpty(newToken)) {
                                    SPUtils.getInstance("sp_name").put("authorization_vctalk", newToken);
                                }
                                return response;
                            })
                            .dns(new VcTalkDns())
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** A form post of params plus the common parameters (see addCommonParams). */
    public static void request(String path, Map<String, ?> params, Object tag, Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : addCommonParams(params).entrySet()) {
            if (e.getValue() != null) form.addEncoded(e.getKey(), formEncoded(e.getKey(), String.valueOf(e.getValue())));
        }
        enqueue(new Request.Builder().url(UrlUtil.resolveUrl(path)).post(form.build()).tag(tag), callback);
    }

    public static void request(String path, Map<String, ?> params, Callback callback) {
        request(path, params, null, callback);
    }

    public static void post(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    public static void post(String path, Map<String, ?> params, Callback callback) {
        request(path, params, null, callback);
    }

    public static void postWithTag(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    public static void postRequest(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    public static void sendRequest(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    public static void requestAsync(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    public static void requestData(String path, Map<String, ?> params, Object tag, Callback callback) {
        request(path, params, tag, callback);
    }

    /** A GET with params and the common parameters in the query. */
    public static void get(String path, Map<String, ?> params, Object tag, Callback callback) {
        HttpUrl.Builder url = HttpUrl.get(UrlUtil.resolveUrl(path)).newBuilder();
        for (Map.Entry<String, Object> e : addCommonParams(params).entrySet()) {
            if (e.getValue() != null) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        enqueue(new Request.Builder().url(url.build()).tag(tag), callback);
    }

    /** A plain form post of params only: null values are left out, nothing is added or removed. */
    public static void postForm(String path, Map<String, ?> params, Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) form.addEncoded(e.getKey(), formEncoded(e.getKey(), String.valueOf(e.getValue())));
            }
        }
        enqueue(new Request.Builder().url(UrlUtil.resolveUrl(path)).post(form.build()), callback);
    }

    /**
     * A form value with each character encoded as typed ("+", "%", line breaks, tabs, ...), but the area
     * code the callers send already escaped ("%2B" + code) is kept as it is.
     */
    private static String formEncoded(String key, String value) {
        return "areaParam".equals(key) ? value : Uri.encode(value);
    }

    /** A multipart post: the file under fileField, then params as text parts. */
    public static void uploadFile(String path, File file, String fileField, Map<String, ?> params, Callback callback) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileField, file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        enqueue(new Request.Builder().url(UrlUtil.resolveUrl(path)).post(body.build()), callback);
    }

    public static void upload(String path, File file, String fileField, Map<String, ?> params, Callback callback) {
        uploadFile(path, file, fileField, params, callback);
    }

    /** Cancels the queued and running calls made with this tag. */
    public static void cancelByTag(Object tag) {
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (Objects.equals(call.request().tag(), tag)) call.cancel();
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (Objects.equals(call.request().tag(), tag)) call.cancel();
        }
    }

    /**
     * A copy of params with the fields every API request carries: customerId and
     * monitor_customer_id are left out (the token names the user), version, source, device and
     * channel are added, and the device ids only after the privacy agreement was accepted with
     * the phone-state permission granted (empty strings otherwise).
     */
    static Map<String, Object> addCommonParams(Map<String, ?> params) {
        Map<String, Object> map = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        map.remove("monitor_customer_id");
        map.remove("customerId");
        map.put("version", AppUtils.getAppVersionName());
        map.put("source", "android");
        map.put("mobileDevices", Build.DEVICE);
        map.put("spreadChannel", AppInfoUtils.getChannel(VC_TalkAPP.appContext));
        SPUtils sp = SPUtils.getInstance("sp_name");
        if (sp.getBoolean("is_show_privacy_agreement", false) && PermissionUtils.hasPhonePermission(VC_TalkAPP.appContext)) {
            if (UserUtils.isLoggedIn(VC_TalkAPP.appContext)) {
                map.put("appId", AppInfo.getAppId());
            }
            if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                map.put("idfa", AppInfo.getIdfa());
                String imei2 = AppInfo.getImei2();
                map.put("imei2", imei2 == null ? "" : imei2);
            }
            map.put("oaid", sp.getString("oaid"));
        } else {
            map.put("appId", "");
            map.put("idfa", "");
            map.put("imei2", "");
            map.put("oaid", "");
        }
        return map;
    }

    private static void enqueue(Request.Builder request, Callback callback) {
        getClient().newCall(request.build()).enqueue(callback);
    }
}
