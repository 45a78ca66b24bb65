package com.melmevex.shaqiudaxue.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Not empty and not only white space. */
    public static boolean hasText(CharSequence s) {
        return s != null && s.toString().trim().length() > 0;
    }

    /** The non-empty items with separator between them, e.g. " | " with "a", "", "b" gives "a | b". */
    public static String join(String separator, String... items) {
        return StringUtil.collect2String(separator, items);
    }

    /** url with params added as a query: "u?a=1&b=2", or "&a=1..." after a query already there. */
    public static String appendParams(String url, Map<String, ?> params) {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, ?> e : params.entrySet()) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** A mainland number (area code 86 or none) is 11 digits starting 13-19; other areas 5 to 15 digits. */
    public static boolean isValidPhone(String phone, String areaCode) {
        if (phone == null) return false;
        String area = areaCode == null ? "" : areaCode.replace("+", "").trim();
        return area.isEmpty() || area.equals("86") ? phone.matches("1[3-9]\\d{9}") : phone.matches("\\d{5,15}");
    }

    public static boolean isValidPhoneNumber(String phone, String areaCode) {
        return isValidPhone(phone, areaCode);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null && !TextUtils.isEmpty(text)) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
