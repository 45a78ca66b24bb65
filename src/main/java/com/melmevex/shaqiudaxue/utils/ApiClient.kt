/*
 * Sends form-encoded POST requests to the app's API and suspends until OkHttp answers. request
 * fills the caller's parameter map with common fields: app version, platform, device and channel.
 * Device identifiers are added only when the privacy agreement flag is set and phone permission is
 * held. The map is then encoded as the body, and the call goes through the shared client via
 * awaitResponse.
 */
package com.melmevex.shaqiudaxue.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.melmevex.shaqiudaxue.app.VC_TalkAPP
import com.melmevex.shaqiudaxue.network.awaitResponse
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.net.URLEncoder

class ApiClient {
    companion object {
        /**
         * Posts mapParams with the common fields to the API path url and suspends until the response
         * comes. The caller's map is changed: customerId is removed and the common fields are added.
         */
        suspend fun request(url: String?, mapParams: MutableMap<String, Any>, tag: Any?): Response {
            // The path is turned into the full API url by AppConfig.
            val newUrl = AppConfig.getApiUrl(url)
            SPUtils.getInstance("sp_name").getString("authrization_user", "")
            if (mapParams.containsKey("customerId")) {
                mapParams.remove("customerId")
            }
            mapParams["version"] = AppUtils.getAppVersionName()
            mapParams["source"] = "android"
            mapParams["mobileDevices"] = Build.DEVICE
            mapParams["spreadChannel"] = AppInfoUtils.getChannel(VC_TalkAPP.appContext)

            // Everything in this block needs both the privacy agreement flag and phone permission.
            if (SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false) && PermissionUtils.hasPhonePermission(VC_TalkAPP.appContext)) {
                if (UserUtils.isLoggedIn(VC_TalkAPP.appContext)) {
                    mapParams["appId"] = AppInfo.getAppId()
                }
                // Phone identifiers are added only with READ_PHONE_STATE granted and on SDK levels
                // below Q.
                if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
                    mapParams["idfa"] = AppInfo.getIdfa()
                    // A null value becomes "" so the entry is still sent.
                    mapParams["imei2"] = AppInfo.getImei2() ?: ""
                }
                mapParams["oaid"] = SPUtils.getInstance("sp_name").getString("oaid")
            }

            val sbPostString = StringBuilder()
            // Each key and value is URL-encoded as UTF-8 and followed by "&". For example, a=1 and
            // b="x y" give "a=1&b=x+y&", with the trailing "&" kept.
            for (key in mapParams.keys) {
                sbPostString.append(URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(mapParams[key].toString(), "UTF-8") + "&")
            }

            val requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), sbPostString.toString())
            val request = Request.Builder()
                    .url(newUrl)
                    .post(requestBody)
                    .tag(tag)
                    .build()
            // Suspends until the call answers; network failure is thrown as IOException, and
            // cancelling the coroutine cancels the call. The caller owns the Response and must
            // close it.
            return HttpClientUtils.getClient().newCall(request).awaitResponse()
        }
    }
}
