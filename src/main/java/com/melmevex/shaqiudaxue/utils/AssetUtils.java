/*
 * Loads a whole asset file as one string; on an IOException it returns whatever was read so far,
 * or "" if the open failed.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {
    public static String readAssetText(Context context, String fileName) {
        AssetManager assetManager;
        StringBuilder sb = new StringBuilder();
        try {
            assetManager = context.getAssets();
            // 以流的形式读取文件
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so "a\nb" comes
                    // back as "ab"; the reader uses the platform default charset.
                    sb.append(line);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
