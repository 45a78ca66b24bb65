package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import java.io.File;

/** The app's cache folders (internal and external): their size, and emptying them. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The size of both cache folders, formatted as by FileSizeUtils.formatSize, e.g. "1.5MB". */
    public String getTotalCacheSize(Context context) {
        return FileSizeUtils.formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += size(child);
        return size;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
