package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.network.CallExtensionsKt;

import java.util.Map;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/melmevex/shaqiudaxue/utils/OkHttpUtils2;", "", "()V", "Companion", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ApiClient {
    @NotNull
    public static final ApiRequester Companion = new ApiRequester((DefaultConstructorMarker) null);

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J9\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\u0001H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\n\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000b", d2 = {"Lcom/melmevex/shaqiudaxue/utils/OkHttpUtils2$Companion;", "", "()V", "doPostFromMap", "Lokhttp3/Response;", "url", "", "mapParams", "", "tag", "(Ljava/lang/String;Ljava/util/Map;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class ApiRequester {
        private ApiRequester() {
        }

        @Nullable
        public final Object doPostFromMap(@Nullable String url, @NotNull Map<String, Object> mapParams, @Nullable Object tag, @NotNull Continuation<? super Response> continuation) {
            String newUrl = AppConfig.getApiUrl(url);
            SPUtils.getInstance("sp_name").getString("authrization_user", "");
            if (mapParams.containsKey("customerId")) {
                mapParams.remove("customerId");
            }
            String versionName = AppUtils.getAppVersionName();
            mapParams.put("version", versionName);
            mapParams.put("source", "android");
            String deviceModel = Build.DEVICE;
            mapParams.put("mobileDevices", deviceModel);
            String channelName = AppInfoUtils.getChannel(VC_TalkAPP.appContext);
            mapParams.put("spreadChannel", channelName);

            if (SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false) && PermissionUtils.hasPhonePermission(VC_TalkAPP.appContext)) {
                if (UserUtils.isLoggedIn(VC_TalkAPP.appContext)) {
                    String appId = AppInfo.getAppId();
                    mapParams.put("appId", appId);
                }

                if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
                    String idfa = AppInfo.getIdfa();
                    mapParams.put("idfa", idfa);

                    String imei2 = AppInfo.getImei2();
                    if (imei2 == null) {
                        imei2 = "";
                    }
                    mapParams.put("imei2", imei2);
                }

                String oaid = SPUtils.getInstance("sp_name").getString("oaid");
                mapParams.put("oaid", oaid);
            }

            StringBuilder sbPostString = new StringBuilder();
            for (String key : mapParams.keySet()) {
                sbPostString.append(key + "=" + mapParams.get(key) + "&");
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), sbPostString.toString());
            Request request = new Request.Builder()
                    .url(newUrl)
                    .post(requestBody)
                    .tag(tag)
                    .build();
            Call call = HttpClientUtils.getClient().newCall(request);
            return CallExtensionsKt.awaitResponse(call, continuation);
        }

        public ApiRequester(DefaultConstructorMarker marker) {
            this();
        }
    }
}
