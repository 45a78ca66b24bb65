package com.melmevex.shaqiudaxue.download;

import com.blankj.utilcode.util.k0;
import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.q;
import com.melmevex.shaqiudaxue.adapter.details.DetailsDownloadAdapter;

/**
 * Passes download callbacks to the row holder stored as the task's tag.
 */
public class FileDownloadListener extends q {

    /**
     * The tag must be a DownlaodViewHolder. A holder since rebound to another task id gets no
     * updates, so recycled rows are not overwritten.
     */
    private DetailsDownloadAdapter.DownlaodViewHolder checkCurrentHolder(final a_2 task) {
        DetailsDownloadAdapter.DownlaodViewHolder tag = (DetailsDownloadAdapter.DownlaodViewHolder) task.getTag();
        if (tag.taskId != task.getId()) {
            return null;
        }
        return tag;
    }

    @Override
    protected void pending(a_2 task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        // updateDownloading gets 1 here, 2 on connected and 3 on progress.
        holder.updateDownloading(1, soFarBytes, totalBytes);
    }

    //下载文件时或者还剩多少文件
    @Override
    protected void progress(a_2 task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.updateDownloading(3, soFarBytes, totalBytes);
    }

    @Override
    protected void error(a_2 task, Throwable e) {
        super.error(task, e);
        k0.o(e);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // An error passes -1 with the task's own counts, while a pause passes -2 with the callback
        // counts.
        holder.updateNotDownloaded(-1, task.A(), task.R());

        // Error, pause and completion all drop the task from TasksManager, so updateViewHolder
        // ignores it afterwards.
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    protected void connected(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.updateDownloading(2, soFarBytes, totalBytes);
    }

    @Override
    protected void paused(a_2 task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        DetailsDownloadAdapter.DownlaodViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.updateNotDownloaded(-2, soFarBytes, totalBytes);

        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    //下载完成
    @Override
    protected void completed(a_2 task) {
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
    protected void started(a_2 task) {
        super.started(task);
        // Beyond this check, started does nothing.
        if (checkCurrentHolder(task) == null) {
            return;
        }
    }

}
