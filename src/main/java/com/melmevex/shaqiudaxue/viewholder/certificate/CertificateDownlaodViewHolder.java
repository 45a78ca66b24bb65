/*
 * Drives one row's download UI from FileDownloader status callbacks that arrive through
 * ViewHolderImp. setData supplies the video and its metadata, and update records the task id and
 * list position. The three update methods then redraw the round progress bar, the icon and the
 * action label for the finished, active and idle states. On completion it also moves the task from
 * TasksManager's in-progress records into its downloaded records. setData must run before
 * updateDownloaded, because that method dereferences the stored video.
 */
package com.melmevex.shaqiudaxue.viewholder.certificate;

import android.view.View;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.download.ViewHolderImp;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;

public class CertificateDownlaodViewHolder extends BaseViewHolder implements ViewHolderImp {

    /**
     * Task id and adapter position as last passed to update.
     */
    public int id;
    public int position;
    private DetailsDataModel.DataBean.VideoListBean video;
    private String coverUrl;
    private String folderName;
    String title;

    public CertificateDownlaodViewHolder(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Stores what addDownloaded needs once the task finishes; the title, cover and folder are
     * handed on unchanged.
     */
    public void setData(DetailsDataModel.DataBean.VideoListBean video, String title, String coverUrl, String folderName) {
        this.video = video;
        this.title = title;
        this.coverUrl = coverUrl;
        this.folderName = folderName;
    }

    @Override
    public void update(int id, int position) {
        this.id = id;
        this.position = position;
    }

    @Override
    public void updateDownloaded() {
        // A max of 1 with progress 1 fills the ring before it is hidden.
        RoundProgressBar progressBar = getView(R.id.progress_bar);
        progressBar.setMax(1);
        progressBar.setProgress(1);
        progressBar.setVisibility(View.INVISIBLE);
        setImageResource(R.id.iv_download, R.mipmap.button_cache_delete_normal);
        setText(R.id.tv_download_action, R.string.delete);
        // The removed in-progress model supplies the position kept for the downloaded entry, and a
        // null result falls back to 0. The entry is added, and show_cache_tips is set in the
        // "vc_talk" preferences, only when TasksManager reports no existing download file for this
        // URL.
        TasksManagerModel taskModel = TasksManager.getImpl().deleteTasksManagerModel(video.getVideoUrl());
        if (!TasksManager.getImpl().isExistDownloadFile(video.getVideoUrl())) {
            TasksManager.getImpl().addDownloaded(video, title, coverUrl, folderName, taskModel == null ? 0 : taskModel.getPosition());
            SPUtils.getInstance("vc_talk").put("show_cache_tips", true);
        }
    }

    @Override
    public void updateDownloading(int status, long sofar, long total) {
        RoundProgressBar progressBar = getView(R.id.progress_bar);
        progressBar.setMax(100);
        // Percent comes from float division and is truncated: 512 of 2048 bytes gives 25.
        progressBar.setProgress((int) ((float) sofar / (float) total * 100));

        // Pending, connected and started show the download icon and leave the label as it was.
        // Progress and every other status show the play icon with the pause label.
        switch (status) {
            case FileDownloadStatus.pending:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
            case FileDownloadStatus.connected:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
            case FileDownloadStatus.progress:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_play_normal);
                setText(R.id.tv_download_action, R.string.pause);
                break;
            case FileDownloadStatus.started:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
            default:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_play_normal);
                setText(R.id.tv_download_action, R.string.pause);
                break;
        }
    }

    @Override
    public void updateNotDownloaded(int status, long sofar, long total) {
        RoundProgressBar progressBar = getView(R.id.progress_bar);
        // Both counts must be positive to draw a percentage. Otherwise the ring resets to 0 of 1,
        // as for a task that errored before any byte arrived.
        if (sofar > 0 && total > 0) {
            progressBar.setMax(100);
            progressBar.setProgress((int) (((float) sofar) / (float) total * 100));
        } else {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        }

        // Every branch sets the same icon, and the label always goes back to start.
        switch (status) {
            case FileDownloadStatus.error:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
            case FileDownloadStatus.paused:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
            default:
                setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                break;
        }
        setText(R.id.tv_download_action, R.string.start);
    }
}
