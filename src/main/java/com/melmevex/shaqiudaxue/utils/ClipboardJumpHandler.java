/*
 * Reads a jump code wrapped between § and € from the clipboard, sends it to the server, and passes
 * the server's answer to OnCodeListener. checkClipboard first requires a stored privacy version, a
 * logged-in user and clipboard consent, all kept in the sp_name preferences. readClipboard then
 * extracts the code, saveNewJumpCode drops codes that are empty or repeated, and requestJumpCode
 * posts the code.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ClipboardJumpHandler {

    public static void checkClipboard(Context context, OnCodeListener listener) {

        int versionCode = SPUtils.getInstance("sp_name").getInt("privacy_version", 0);
        if (versionCode <= 0) return;

        int userId = UserUtils.getUserId(context);
        if (userId < 1) return;

        long last = SPUtils.getInstance("sp_name").getLong("clipboard_agree", 0L);
        boolean isAgree = false;
        // clipboard_agree holds 1 after consent and a timestamp after a refusal, so this is true
        // for consent or for a refusal made within the last two days (172,800,000 ms).
        if (last != 0 && (last <= 1000 || (System.currentTimeMillis() - last) <= 2 * 24 * 60 * 60 * 1000)) {
            isAgree = true;
        }

        if (isAgree) {
            // A recent refusal also lands here but reads nothing, so the dialog stays hidden until
            // two days have passed.
            if (last == 1) //确认同意
                readClipboard(context, listener);
        } else {
            // context must be an Activity here, or the cast throws ClassCastException.
            PermissionUtils.showPermissionDialog((Activity) context,
                    "是否同意读取设备的粘贴板，用于界面跳转。",
                    v -> {
                        SPUtils.getInstance("sp_name").put("clipboard_agree", 1L);
                        readClipboard(context, listener);
                    },
                    v -> {
                        SPUtils.getInstance("sp_name").put("clipboard_agree", System.currentTimeMillis());
                    });
        }
    }

    private static void readClipboard(Context context, OnCodeListener listener) {
        ClipboardManager manager = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
        if (manager == null) return;

        ClipData clipData = manager.getPrimaryClip();
        if (clipData == null) return;

        ClipData.Item item = clipData.getItemAt(0);
        if (item == null || item.getText() == null) return;

        String text = item.getText().toString();
        if (text.contains("§") && text.contains("€")) {
            // Uses the first § and the first €: "x§AB12€y" yields "AB12", while text with € before
            // § is ignored.
            int start = text.indexOf("§");
            int end = text.indexOf("€");

            if (start < end) {
                String code = text.substring(start + 1, end);
                if (saveNewJumpCode(code)) {
                    requestJumpCode(code, listener);
                }
            }
        }
    }

    private static boolean saveNewJumpCode(String code) {
        // The code is compared with the last one saved, so the same clipboard contents trigger
        // only one request, even across launches.
        String old = SPUtils.getInstance("sp_name").getString("jump_code");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(code) && !code.equals(old)) {
            SPUtils.getInstance("sp_name").put("jump_code", code);
            return true;
        }
        return false;
    }

    private static void requestJumpCode(String code, OnCodeListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        HttpClientUtils.post("/api/courseSkipCode/v2.7.1/courseSkipCode", params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 response, or a null listener, only closes the body, and the empty
                // onFailure below drops network failures.
                if (listener != null && response.code() == 200) {
                    listener.onCodeReceived(response.body().string());
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public interface OnCodeListener {
        void onCodeReceived(String code);
    }
}
