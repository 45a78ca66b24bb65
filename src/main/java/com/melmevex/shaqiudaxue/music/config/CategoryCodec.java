package com.melmevex.shaqiudaxue.music.config;

import androidx.annotation.NonNull;

/**
 * 分类编解码工具
 * 
 * <p>使用 '|' 作为分隔符：分类之间以 '|' 连接，key 不为空时以 '|' 追加在末尾。
 */
public class CategoryCodec {

    /** 分隔符：竖线 '|' */
    private static final char SEPARATOR = '|';

    /**
     * 将分类列表和 key 编码为字符串
     * 
     * @param key  要编码进去的值，可为 null
     * @param categories 分类列表，可为 null
     * @return 编码后的字符串
     * @throws IllegalArgumentException 如果分类包含分隔符
     */
    public static String join(String key, String... categories) {
        // The format is the categories joined by '|', then '|' and the key. For example, join("k",
        // "a", "b") gives "a|b|k", join(null, "a") gives "a", and join("k") gives "|k".
        StringBuilder sb = new StringBuilder();
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                // A null category passes this check, and StringBuilder then appends it as the text
                // "null".
                if (!isValidCategory(categories[i])) {
                    throw new IllegalArgumentException("Invalid category: " + categories[i]);
                }
                sb.append(categories[i]);

                // 添加分隔符（除了最后一个）
                if (i < categories.length - 1) {
                    sb.append(SEPARATOR);
                }
            }
        }
        // K 值放到后面
        if (key != null) {
            // The key is not checked for '|'; getAfterSeparator reads it after the last '|'.
            sb.append(SEPARATOR).append(key);
        }
        return sb.toString();
    }

    /** 返回最后一个分隔符之后的部分，没有分隔符时返回 null */
    public static String getAfterSeparator(@NonNull String value) {
        // Splits at the last '|'. For example, "a|k" gives "k" and "a|b|k" gives "k".
        int i = value.lastIndexOf(SEPARATOR);
        if(i>=0){
            return value.substring(i+1);
        }
        return null;
    }

    /** 返回第一个分隔符之前的部分，没有分隔符时返回 null */
    public static String getBeforeSeparator(@NonNull String value) {
        // For example, "a|k" gives "a" and "|k" gives "".
        int i = value.indexOf(SEPARATOR);
        if(i>=0){
            return value.substring(0,i);
        }
        return null;
    }


    /**
     * 验证分类是否包含分隔符
     * 
     * @param category 分类
     * @return true 如果分类为 null 或不包含分隔符
     */
    private static boolean isValidCategory(String category) {
        return category == null || category.indexOf(SEPARATOR) < 0;
    }

}
