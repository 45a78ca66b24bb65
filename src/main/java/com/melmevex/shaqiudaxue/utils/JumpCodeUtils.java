/*
 * Reads a command code from the clipboard and fetches its data from the server.
 * getClipboardJumpCode takes the first clipboard item's text, cuts out the part between the first
 * § and the first €, and hands it to isNeedLoadJumpCode, which compares it with the last code
 * stored in SharedPreferences and saves the new one. Only a new, non-empty code is posted by
 * loadJumpCodeData, whose 200 response body goes to the JumpCodeListener.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * describe:口令跳转工具类
 */
public class JumpCodeUtils {

    /**
     * 获取剪切板的口令
     */
    public static void getClipboardJumpCode(Context context, JumpCodeListener listener) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        // 返回数据
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    String clipboardText = item.getText().toString();
                    if (clipboardText.contains("§") && clipboardText.contains("€")) {
                        // Example: for "abc§X1Y2€def", start is 3 and end is 8, so substring(4, 8)
                        // gives X1Y2; if € comes before §, the text is ignored, and "§€" yields an
                        // empty code that isNeedLoadJumpCode rejects.
                        int start = clipboardText.indexOf("§");
                        int end = clipboardText.indexOf("€");
                        // 确保口令的正确性
                        if (start < end){
                            String jumpCode = clipboardText.substring(start + 1, end);
                            if (isNeedLoadJumpCode(jumpCode)) {
                                //请求接口加载口令数据
                                loadJumpCodeData(jumpCode, listener);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断是否需要加载口令信息
     * (口令为空、口令与本地口令不一致)
     *
     * @param jumpCode
     * @return
     */
    private static boolean isNeedLoadJumpCode(String jumpCode) {
        String oldJumpCode = SPUtils.getInstance("sp_name").getString("jump_code");
        // The code is saved before the request is made, so once seen it is not requested again,
        // whatever the outcome of the request.
        if (!StringUtils.isEmpty(jumpCode) && !jumpCode.equals(oldJumpCode)) {
            SPUtils.getInstance("sp_name").put("jump_code", jumpCode);
            return true;
        }
        return false;
    }

    /**
     * 请求接口加载口令跳转信息
     *
     * @param jumpCode
     * @param listener
     */
    private static void loadJumpCodeData(String jumpCode, final JumpCodeListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", jumpCode);
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.COURSE_SKIP_CODE, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Failures produce no callback; a non-200 reply or a missing listener just closes
                // the response, while string() reads the body to the end and closes it.
                if (listener != null && response.code() == 200) {
                    listener.onResponse(response.body().string());
                } else {
                    response.close();
                }
            }
        });
    }

    public interface JumpCodeListener {
        /**
         * 拿到口令数据
         *
         * @param response
         */
        void onResponse(String response);
    }
}
