/*
 * Wraps OkHttp behind static helpers that build GET, form, JSON, multipart and download requests
 * and enqueue them on one lazily built shared client. Every request helper except downloadFile
 * wraps the caller's callback in ResponseCallback, which filters responses before the caller sees
 * them. The client's interceptor attaches the Authorization token kept in the "sp_name"
 * preferences, and ResponseCallback writes new tokens there, so the two classes share that token
 * through preferences. doPostFromMap and postFormWithSource change the caller's map and tag their
 * requests, which is what cancelByTag matches against.
 */
package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OKHttpUtils {

    /**
     * BASIC level logs only request and response lines, not headers or bodies.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * Built on first use by getClient and shared by every helper and both cancel methods, so they
     * all act on one dispatcher.
     */
    private static OkHttpClient client;
    /**
     * The only host name SandboxHostnameVerifier accepts; TLS connections to any other host fail
     * verification.
     */
    private static final String HOST = "api-host.example";

    
    /**
     * Cancels queued calls first, then running ones, matching request tags with Objects.equals.
     * Only doPostFromMap and postFormWithSource set tags, so cancelByTag("OKHttpUtils") cancels
     * every pending call from the three-argument doPostFromMap. Errors are printed, not thrown.
     */
    public static void cancelByTag(Object tag) {
        try {
            for (Call call : getClient().dispatcher().queuedCalls()) {
                if (Objects.equals(call.request().tag(), tag)) {
                    call.cancel();
                }
            }

            for (Call call : getClient().dispatcher().runningCalls()) {
                if (Objects.equals(call.request().tag(), tag)) {
                    call.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Cancels every queued and running call on the shared client, tagged or not.
     */
    public static void cancelAll() {
        try {
            getClient().dispatcher().cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   
    /**
     * Sends the file under fileFiledName, typed from its path, and then each param as a text part.
     * Because values are turned into text with + "", a null value is sent as "null". Unlike get,
     * postForm and postJson, the url is passed through UrlUtil first.
     */
    public static void uploadFileWithParams(String url, File file, String fileFiledName, final Map<String, Object> params, Callback callback) {
        url = UrlUtil.resolveUrl(url);
        MediaType mediaType = MediaType.parse(guessMimeType(file.getAbsolutePath()));
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileFiledName, file.getName(), RequestBody.create(mediaType, file));
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key) + "");
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    
    public static void uploadFile(String url, String path, String keyValue, Callback callback) {
        MediaType mediaType = MediaType.parse(guessMimeType(path));
        // guessMimeType falls back to application/octet-stream, so this return only happens if
        // MediaType.parse rejects the string; the callback is then never called.
        if (mediaType == null){
            return;
        }
        // The field name is the major type, e.g. "image" for a path guessed as image/png, and
        // keyValue becomes the file name.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(mediaType.type(), keyValue, RequestBody.create(mediaType, new File(path)));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody.build())
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));

    }

    /**
     * The url goes to OkHttp unchanged, so it must be a full http or https URL or Request.Builder
     * throws.
     */
    public static void get(String url, Callback callback) {
        Request request = new Request.Builder().url(url)
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    /**
     * Null values are skipped here, whereas the multipart helpers send them as "null".
     */
    public static void postForm(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                String value = params.get(key);
                if (value != null) {
                    builder.add(key, value);
                }
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    private static final String source = "android";
    
    public static void doPostFromMap(String url, Map<String, Object> params, Object tag, Callback callback) {
        url = UrlUtil.resolveUrl(url);
        // These removals and the puts below change the caller's map in place, so a read-only map
        // makes this throw before any request is built.
        params.remove("monitor_customer_id");
        params.remove("customerId");
        params.put("version", AppUtils.getAppVersionName());
        params.put("source", source);
        params.put("mobileDevices", Build.DEVICE);
        params.put("spreadChannel", AppInfoUtils.getChannel(VC_TalkAPP.appContext));
        String appId = "";
        String idfa = "";
        String imei2 = "";
        // Identifiers are gathered only when the privacy flag is set and phone permission is held;
        // otherwise appId, idfa, imei2 and oaid are all sent as empty strings.
        if(com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement",false) && PermissionUtils.hasPhonePermission(VC_TalkAPP.appContext)){
            String oaid = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("oaid");
            if(UserUtils.isLoggedIn(VC_TalkAPP.appContext)){
                params.put("appId", AppInfo.getAppId());
            }

            if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                // idfa and imei2 are added only below Android 10 (Q); on Q and later they are left
                // out of the map entirely. imei2 stays "" when getImei2 returns an empty value.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement",false)) {
                    params.put("idfa", AppInfo.getIdfa());

                    String imei2Temp = AppInfo.getImei2();

                    if (!TextUtils.isEmpty(imei2Temp)) {
                        imei2 = imei2Temp;
                    }
                    params.put("imei2", imei2);
                }
            }

            params.put("oaid",oaid);
        } else {
            params.put("appId", appId);
            params.put("idfa", idfa);
            params.put("imei2", imei2);
            params.put("oaid","");
        }

        // Encodes each key and value as UTF-8 and joins them in the map's iteration order, leaving
        // a trailing "&". For example {name="a b", n=1} gives "name=a+b&n=1&", and a null value is
        // sent as "null".
        StringBuilder sbParam = new StringBuilder();
        for (String key : params.keySet()) {
            sbParam.append(formEncode(key)).append("=").append(formEncode(params.get(key))).append("&");
        }

        MediaType type = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(type, sbParam.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag(tag)
                .build();

        getClient().newCall(request).enqueue(new ResponseCallback(callback));

    }

    
    /**
     * Uses the fixed tag "OKHttpUtils", which cancelByTag can match.
     */
    public static void doPostFromMap(String url,Map<String,Object> params,Callback callback){
         String tag = "OKHttpUtils";
         doPostFromMap(url,params,tag,callback);
    }

    
    /**
     * The url is not resolved through UrlUtil, so the caller must pass a full URL.
     */
    public static void postJson(String url, String json, Callback callback) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    /**
     * Adds only "source" and removes nothing, unlike doPostFromMap. The caller's map is still
     * modified.
     */
    public static void postFormWithSource(String url, Map<String, Object> params, Object tag, Callback callback) {
        String resolvedUrl = UrlUtil.resolveUrl(url);
        params.put("source", source);
        // Same hand-built encoding as doPostFromMap, trailing "&" included.
        StringBuilder sbParam = new StringBuilder();
        for (String key : params.keySet()) {
            sbParam.append(formEncode(key)).append("=").append(formEncode(params.get(key))).append("&");
        }
        MediaType type = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(type, sbParam.toString());
        Request request = new Request.Builder()
                .url(resolvedUrl)
                .post(body)
                .tag(tag)
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    /**
     * 根据url下载文件，保存为 directory 下的 fileName
     */
    
    public static void downloadFile(String url, String directory, String fileName) {
        Request request = new Request.Builder().url(url)
                .build();
        // A plain Callback is used instead of ResponseCallback. So failures are ignored, and any
        // response body is written whatever its status.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                // Copies 2048 bytes at a time until read returns -1 at the end of the stream.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    if(response.body() == null){
                        return;
                    }

                    is = response.body().byteStream();
                    // 储存下载文件的目录
                    File file = new File(directory, fileName);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A non-null fos means the file was opened, so the partial file is removed. If
                    // opening it failed, nothing is deleted.
                    if (fos != null) {
                        new File(directory, fileName).delete();
                    }
                } finally {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public static void uploadImage(String url, File file, Map<String, Object> params, Callback callback) {
        // Every image goes as image/png in a part named "file" with file name "file.jpg", whatever
        // the real file is. Params, when present, come before the file part.
        String type = "image/png";
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (params == null) {
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=\"file.jpg\""),
                    RequestBody.create(MediaType.parse(type), file)).build();
        } else {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key) + "");
            }
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=\"file.jpg\""),
                    RequestBody.create(MediaType.parse(type), file));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        getClient().newCall(request).enqueue(new ResponseCallback(callback));
    }

    public static OkHttpClient getClient() {
        // Double-checked under the class lock, so concurrent first calls build only one client.
        if (client == null) {
            synchronized (OKHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            // Adds the saved authorization token to every request
                            .addInterceptor(chain -> {
                                // The token is read on every request, so a token stored by
                                // ResponseCallback applies to the next call without rebuilding the
                                // client. With no stored token, the header is still sent with an
                                // empty value.
                                String token = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("authorization_vctalk", "");
                                Request request = chain.request().newBuilder()
                                        .addHeader("Authorization", TextUtils.isEmpty(token) ? "" : token)
                                        .build();
                                return chain.proceed(request);
                            })
                            .dns(new VcTalkDns())
                            .hostnameVerifier(new SandboxHostnameVerifier())
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return client;
    }

    // Accepts only the API host
    public static class SandboxHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // An empty name is rejected before the default verifier runs. Otherwise both the exact
            // HOST match and the platform's default check must pass.
            if (hostname.isEmpty()) {
                return false;
            }
            return hostname.equals(HOST)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * String.valueOf turns null into "null". UTF-8 is always available in Java, so the fallback
     * only returns the unencoded text.
     */
    private static String formEncode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Looks the type up by file extension, e.g. "photo.png" gives image/png; unknown extensions
     * give application/octet-stream.
     */
    private static String guessMimeType(String path) {
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
