/*
 * Turns FileDownloader callbacks into calls on the ViewHolderImp stored as the task's tag.
 * Pending, connected and progress report progress, error and paused report a not-downloaded state,
 * and completed reports that the download is done. After each of those three end states it asks
 * TasksManager to drop the task's view-holder link. A task with no tag is ignored.
 */
package com.melmevex.shaqiudaxue.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

public class VideoFiledownloadListener extends FileDownloadSampleListener {

    /**
     * The tag must be a ViewHolderImp or null, because any other object makes the cast throw.
     */
    private ViewHolderImp checkCurrentHolder(BaseDownloadTask task) {
        ViewHolderImp tag = (ViewHolderImp) task.getTag();

        return tag;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        tag.updateDownloading(FileDownloadStatus.progress, soFarBytes
                , totalBytes);

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        tag.updateDownloading(FileDownloadStatus.progress, soFarBytes
                , totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        // Uses the task's long byte counters, since this callback passes no sizes.
        tag.updateNotDownloaded(FileDownloadStatus.error, task.getLargeFileSoFarBytes(),
                task.getLargeFileTotalBytes());
        // Runs after the UI update, so the holder shows the error before its link is removed.
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        tag.updateDownloading(FileDownloadStatus.progress, soFarBytes
                , totalBytes);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        // Nothing happens here besides super and the tag check; the UI first changes on connected
        // or progress.
        super.started(task);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        tag.updateDownloaded();
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }


    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        final ViewHolderImp tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }

        tag.updateNotDownloaded(FileDownloadStatus.paused, soFarBytes,
                totalBytes);
        TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }
}
