/*
 * Joins the non-empty strings of arr with split between them; e.g. split "," with "a", "", "b"
 * gives "a,b".
 */
package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.StringUtils;

public class StringUtil {

    public static String collect2String(String split, String... arr) {
        StringBuffer result = new StringBuffer();
        for (String str : arr) {
            if (!StringUtils.isEmpty(str)) {
                result.append(str).append(split);
            }
        }
        // With nothing appended the buffer is shorter than split, so this returns early instead of
        // cutting past the start.
        if ((result.toString()).length() < split.length()) {
            return "";
        }
        return result.substring(0, result.length() - split.length());
    }
}
