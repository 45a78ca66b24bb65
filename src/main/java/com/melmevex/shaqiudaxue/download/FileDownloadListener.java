/*
 * Forwards FileDownloader task events to the row currently showing the task. Each callback reads
 * the DetailsDownloadAdapter.DownlaodViewHolder stored as the task's tag and acts only if its
 * taskId still equals the task id. Pending, connected and progress show the row as downloading,
 * paused and error as not downloaded, and completed as downloaded. After those last three updates,
 * the task is dropped from TasksManager's running-task map.
 */
package com.melmevex.shaqiudaxue.download;

import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.melmevex.shaqiudaxue.adapter.details.DetailsDownloadAdapter;

public class FileDownloadListener extends FileDownloadSampleListener {

    /**
     * The tag must be a non-null DownlaodViewHolder, such as the one TasksManager.updateViewHolder
     * sets. A holder since rebound to another task has a different taskId and yields null, so a
     * stale row is left untouched.
     */
    private DetailsDownloadAdapter.DownlaodViewHolder checkCurrentHolder(final BaseDownloadTask task) {
        DetailsDownloadAdapter.DownlaodViewHolder tag = (DetailsDownloadAdapter.DownlaodViewHolder) task.getTag();
        if (tag.taskId != task.getId()) {
            return null;
        }
        return tag;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.updateDownloading(FileDownloadStatus.pending, soFarBytes, totalBytes);
    }

    //下载文件时或者还剩多少文件
    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.updateDownloading(FileDownloadStatus.progress, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        // The throwable is logged before the holder check, so it is logged even when no row shows
        // the task.
        LogUtils.e(e);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // Byte counts come from the task's long getters, since the error callback carries none.
        holder.updateNotDownloaded(FileDownloadStatus.error, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());

        // Once removed, updateViewHolder finds no task for this id and cannot retag it.
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.updateDownloading(FileDownloadStatus.connected, soFarBytes, totalBytes);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.updateNotDownloaded(FileDownloadStatus.paused, soFarBytes, totalBytes);

        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    //下载完成
    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.updateDownloaded();

        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    //已经开始下载
    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        if (checkCurrentHolder(task) == null) {
            return;
        }
    }

}
