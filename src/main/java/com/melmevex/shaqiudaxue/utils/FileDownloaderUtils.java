package com.melmevex.shaqiudaxue.utils;

import com.liulishuo.filedownloader.FileDownloadListener;

public class FileDownloaderUtils {

    /** Downloads url to the file path, reporting to listener (see DownloadUtils.download). */
    public static void download(String path, String url, FileDownloadListener listener) {
        DownloadUtils.download(path, url, listener);
    }
}
