/*
 * Converts between size strings and byte counts, stepping by 1024 between units in both
 * directions.
 */
package com.melmevex.shaqiudaxue.utils;

import java.text.DecimalFormat;

public class FileSizeUtils {


    /**
     * 将带单位（gb/mb/kb，不区分大小写）的大小字符串解析为字节数
     *
     * @param fileSize 文件大小
     * @return 字节数，解析失败时返回 0
     */
    public static Long parseSize(String fileSize) {

        try {
            fileSize = fileSize.toLowerCase();
            if (fileSize.contains("gb")) {

                // Only whole numbers parse here, so "1.5gb" throws and yields 0, while "2gb" gives
                // 2*1024^3 = 2147483648 in long arithmetic.
                return new Double(Long.parseLong(fileSize.replace("gb", "")) * 1024 * 1024 * 1024).longValue();
            }
            if (fileSize.contains("mb")) {
                // Only the mb branch accepts decimals: "1.5mb" becomes 1.5*1048576 = 1572864.
                Double temp = Double.parseDouble(fileSize.replace("mb", ""));
                Double result = temp * 1024 * 1024;
                return result.longValue();
            }

            if (fileSize.contains("kb")) {
                Long result = Long.parseLong(fileSize.replace("kb", ""));
                return new Double(result * 1024).longValue();
            }

            // Without a unit, the text must be a plain integer; null, or text such as "2 kb" or
            // "10 b", is caught and gives 0.
            return Long.parseLong(fileSize);
        } catch (Exception e) {
            return 0l;
        }
    }

    public static String formatSize(Long fileSize) {

        DecimalFormat decimalFormat = new DecimalFormat("#####0.0");


        // Thresholds are strict, so exactly 1024 prints "1024B" and 1536 prints "1.5KB"; a null
        // argument throws on unboxing.
        if (fileSize > 1024 * 1024 * 1024) {

            return decimalFormat.format(fileSize / (1024.0 * 1024 * 1024)) + "GB";
        }

        if (fileSize > 1024 * 1024) {

            return decimalFormat.format(fileSize / (1024.0 * 1024)) + "MB";
        }

        if (fileSize > 1024) {
            return decimalFormat.format(fileSize / (1024.0)) + "KB";
        }

        return fileSize + "B";


    }
}
