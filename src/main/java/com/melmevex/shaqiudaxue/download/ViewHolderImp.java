/*
 * Callbacks a download row view implements to show progress, paused or error, and finished states.
 */
package com.melmevex.shaqiudaxue.download;

public interface ViewHolderImp {
    void update(int id, int status);
    //下载中
    void updateDownloading(int status, long sofar, long total);
    //非下载状态（暂停、出错）
    void updateNotDownloaded(int status, long sofar, long total);
    //显示已下载
    void updateDownloaded();
}
