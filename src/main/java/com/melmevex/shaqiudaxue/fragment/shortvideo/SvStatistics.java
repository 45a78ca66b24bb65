/*
 * Reports short-video statistics with fire-and-forget posts to a single click endpoint. Each
 * method fills a parameter map and hands it to HttpClientUtils.post with a callback. On failure
 * the callback shows a toast. On success it reads the response body and discards it.
 * ConcurrentHashMap rejects null values, so passing a null id or name throws NullPointerException
 * before any request is sent.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SvStatistics {

    public static void reportLinkClick(String shortVideoId, String videoName, String linkId, String linkName, Activity context){
        Map<String, Object> params = new ConcurrentHashMap<>();
        // The type marks this as a link click. The video fills the obj fields, the link fills the
        // target fields, and pageId is fixed to the short-video channel.
        params.put("type", "SV_VIDEO_LINK");
        params.put("objId", shortVideoId);
        params.put("objName", videoName);
        params.put("targetId", linkId);
        params.put("targetName", linkName);
        params.put("pageId", "short_video_channel");
        HttpClientUtils.post("/api/statistics/v4.0/click", params, context, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to its end and dropped. OkHttp's string() also closes it.
                response.body().string();
            }
        });
    }

    public static void reportVideoEvent(String videoId, String videoName,Boolean isPlay, Activity context) {
        Map<String, Object> params = new ConcurrentHashMap<>();
        // If isPlay is true the type is SV_VIDEO_PLAY, and if false it is SV_CATEGORY. A null
        // Boolean throws NullPointerException when it is unboxed.
        params.put("type", isPlay?"SV_VIDEO_PLAY":"SV_CATEGORY");
        params.put("objId", videoId);
        params.put("objName", videoName);
        params.put("pageId", "short_video_channel");
        HttpClientUtils.post("/api/statistics/v4.0/click", params, context, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
            }
        });
    }
}
