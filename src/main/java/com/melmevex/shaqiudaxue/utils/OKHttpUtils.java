package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.d_2;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import k.e_2;
import k.f_2;
import k.l0.a_2;

public class OKHttpUtils {

    private static final a_2 loggingInterceptor = new a_2().d(a_2.a_3.BASIC);
    private static k.z client;
    private static final String HOST = "media.example";

    
    /**
     * Both call lists of the shared client are scanned. Matching uses Objects.equals, so a null
     * tag matches calls whose compared value is null. Errors are printed, not thrown.
     */
    public static void cancelByTag(Object tag) {
        try {
            for (e_2 call : getClient().k().k()) {
                if (Objects.equals(call.S().i(), tag)) {
                    call.cancel();
                }
            }

            for (e_2 call : getClient().k().m()) {
                if (Objects.equals(call.S().i(), tag)) {
                    call.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    public static void cancelAll() {
        try {
            getClient().k().a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   
    /**
     * Values are converted with + "", so a null value is sent as the text "null".
     */
    public static void uploadFileWithParams(String url, File file, String fileFiledName, final Map<String, Object> params, f_2 callback) {
        url = UrlUtil.resolveUrl(url);
        k.x mediaType = k.x.d(guessMimeType(file.getAbsolutePath()));
        k.y.a_2 builder = new k.y.a_2().g(k.y.j)
                .b(fileFiledName, file.getName(), k.d0.c(mediaType, file));
        if (params != null) {
            for (String key : params.keySet()) {
                builder.a(key, params.get(key) + "");
            }
        }
        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(builder.f())
                .b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    
    /**
     * When mediaType is null nothing is sent and the callback is never invoked. The url is used as
     * given, without UrlUtil.resolveUrl.
     */
    public static void uploadFile(String url, String path, String keyValue, f_2 callback) {
        k.x mediaType = k.x.d(guessMimeType(path));
        if (mediaType == null){
            return;
        }
        k.y.a_2 requestBody = new k.y.a_2()
                .g(k.y.j)
                .b(mediaType.f(), keyValue, k.d0.c(mediaType, new File(path)));
        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(requestBody.f())
                .b();
        getClient().a(request).W(new ResponseCallback(callback));

    }

    public static void get(String url, f_2 callback) {
        k.c0 request = new k.c0.a_2().q(url).b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    /**
     * Entries with a null value are left out of the form.
     */
    public static void postForm(String url, Map<String, String> params, f_2 callback) {
        k.s.a_2 builder = new k.s.a_2();
        if (params != null) {
            for (String key : params.keySet()) {
                String value = params.get(key);
                if (value != null) {
                    builder.a(key, value);
                }
            }
        }
        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(builder.c())
                .b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    private static final String source = "android";
    
    /**
     * Changes the caller's map, so params must be non-null and modifiable. Two id keys are removed
     * and the common fields are added before the body is built.
     */
    public static void postSigned(String url, Map<String, Object> params, Object tag, f_2 callback) {
        url = UrlUtil.resolveUrl(url);
        params.remove("monitor_customer_id");
        params.remove("customerId");
        params.put("version", d_2.G());
        params.put("source", source);
        params.put("mobileDevices", Build.DEVICE);
        params.put("spreadChannel", ChannelUtil.getChannel(VC_TalkAPP.appContext));
        String appId = "";
        String idfa = "";
        String imei2 = "";
        // Device ids are sent only after the privacy agreement flag is set and PermissionUtils
        // allows it. Otherwise appId, idfa, imei2 and oaid are sent as empty strings.
        if(com.blankj.utilcode.util.a1.k("sp_name").f("is_show_privacy_agreement",false) && PermissionUtils.isAllowed(VC_TalkAPP.appContext)){
            String oaid = com.blankj.utilcode.util.a1.k("sp_name").q("oaid");
            if(UserUtils.isLogin(VC_TalkAPP.appContext)){
                params.put("appId", AppInfo.getAppId());
            }

            // idfa and imei2 are added only with READ_PHONE_STATE granted and SDK below 29. If
            // that fails, those keys stay as the caller left them.
            if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                if (Build.VERSION.SDK_INT < 29 && com.blankj.utilcode.util.a1.k("sp_name").f("is_show_privacy_agreement",false)) {
                    params.put("idfa", AppInfo.getIdfa());

                    String imei2Temp = AppInfo.getImei2();

                    // An empty imei2 from AppInfo is sent as "".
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

        // Pairs are joined in map iteration order with a trailing '&', e.g. {a=1, b=x} becomes
        // "a=1&b=x&".
        StringBuilder sbParam = new StringBuilder();
        for (String key : params.keySet()) {
            sbParam.append(key).append("=").append(params.get(key)).append("&");
        }

        k.x type = k.x.d("application/x-www-form-urlencoded");
        k.d0 body = k.d0.d(type, sbParam.toString());

        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(body)
                .p(tag)
                .b();

        getClient().a(request).W(new ResponseCallback(callback));

    }

    
    /**
     * Every call made here carries the tag "OKHttpUtils", so cancelByTag("OKHttpUtils") cancels
     * all of them.
     */
    public static void postSignedDefault(String url,Map<String,Object> params,f_2 callback){
         String tag = "OKHttpUtils";
         postSigned(url,params,tag,callback);
    }

    
    public static void postJson(String url, String json, f_2 callback) {
        k.x JSON = k.x.d("application/json; charset=utf-8");
        k.d0 body = k.d0.d(JSON, json);
        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(body)
                .b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    /**
     * Adds only "source" and removes nothing, unlike postSigned. The caller's map is still
     * modified.
     */
    public static void postFormWithSource(String url, Map<String, Object> params, Object tag, f_2 callback) {
        String realCallBackUrl = UrlUtil.resolveUrl(url);
        params.put("source", source);
        StringBuilder sbParam = new StringBuilder();
        for (String key : params.keySet()) {
            sbParam.append(key).append("=").append(params.get(key)).append("&");
        }
        k.x type = k.x.d("application/x-www-form-urlencoded");
        k.d0 body = k.d0.d(type, sbParam.toString());
        k.c0 request = new k.c0.a_2()
                .q(realCallBackUrl)
                .l(body)
                .p(tag)
                .b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    /**
     * 根据url下载文件，保存为 directory 下的 fileName
     */
    
    public static void downloadFile(String url, String directory, String fileName) {
        // Failures are ignored and no ResponseCallback wraps this call. An existing file of the
        // same name is overwritten.
        k.c0 request = new k.c0.a_2().q(url).b();
        getClient().a(request).W(new f_2() {
            @Override
            public void onFailure(@NonNull e_2 call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull e_2 call, @NonNull k.e0 response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // With no body, no file is created.
                    if(response.a() == null){
                        return;
                    }

                    is = response.a().byteStream();
                    // 储存下载文件的目录
                    File file = new File(directory, fileName);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed even if copying failed. A failing close() is thrown
                    // out of onResponse.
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
    public static void uploadImage(String url, File file, Map<String, Object> params, f_2 callback) {
        // Form fields are added before the file part. With params null, only the file part is
        // sent.
        String type = "image/png";
        k.y.a_2 builder = new k.y.a_2()
                .g(k.y.j);
        if (params == null) {
            builder.c(k.u.k("Content-Disposition", "form-data; name=\"file\";filename=\"file.jpg\""),
                    k.d0.c(k.x.d(type), file)).f();
        } else {
            for (String key : params.keySet()) {
                builder.a(key, params.get(key) + "");
            }
            builder.c(k.u.k("Content-Disposition", "form-data; name=\"file\";filename=\"file.jpg\""),
                    k.d0.c(k.x.d(type), file));
        }
        k.c0 request = new k.c0.a_2()
                .q(url)
                .l(builder.f())
                .b();
        getClient().a(request).W(new ResponseCallback(callback));
    }

    /**
     * Built once and shared by every helper here, so cancelByTag and cancelAll reach all their
     * calls.
     */
    public static k.z getClient() {
        if (client == null) {
            synchronized (OKHttpUtils.class) {
                if (client == null) {
                    client = new k.z.b_2()
                            .a(loggingInterceptor)
                            // Adds the saved authorization token to every request
                            .a(chain -> {
                                // The token is read on every request, so a token saved by
                                // ResponseCallback applies from the next call. With no token, an
                                // empty Authorization value is sent.
                                String token = com.blankj.utilcode.util.a1.k("sp_name").r("authorization_vctalk", "");
                                k.c0 request = chain.S().h()
                                        .a("Authorization", TextUtils.isEmpty(token) ? "" : token)
                                        .b();
                                return chain.e(request);
                            })
                            .o(new CommonParamsInterceptor())
                            .t(new SandboxHostnameVerifier())
                            .i(30, TimeUnit.SECONDS)
                            .J(30, TimeUnit.SECONDS)
                            .C(30, TimeUnit.SECONDS)
                            .E(true)
                            .d();
                }
            }
        }
        return client;
    }

    // Accepts only the media host
    public static class SandboxHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Both checks must pass: an exact, case-sensitive match with HOST and the platform
            // default verifier.
            if (hostname.isEmpty()) {
                return false;
            }
            return hostname.equals(HOST)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Used only to pick a content type. A path with an unknown extension gets
     * "application/octet-stream".
     */
    private static String guessMimeType(String path) {
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
