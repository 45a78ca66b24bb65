/*
 * Builds an expandable list of certificate course videos in which each video row can start, pause
 * or delete an offline download. Group rows expand or collapse on tap, and video rows read their
 * state from the shared TasksManager whenever they are bound. A tap on a video row's download icon
 * is routed through onClick, which picks pause, start or delete by the text of the row's action
 * label. Starting goes through a connectivity check, a storage permission check and a Wi-Fi
 * prompt, in that order. After those checks it builds a FileDownloader task and registers it and
 * the holder with TasksManager.
 */
package com.melmevex.shaqiudaxue.adapter.certificate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.VideoFiledownloadListener;
import com.melmevex.shaqiudaxue.utils.AppConfig;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.viewholder.certificate.CertificateDownlaodViewHolder;

import java.io.File;
import java.util.List;

/**
 * Uses the adapter itself as the click listener for every download icon, with the row's holder
 * stored as the icon's tag.
 */
public class CertificateDownloadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CertificateDownlaodViewHolder> implements View.OnClickListener {

    /**
     * One listener instance is attached to every task started from this adapter.
     */
    private VideoFiledownloadListener downloadListener = new VideoFiledownloadListener();
    /**
     * These values and courseId are handed to every video holder through setData during binding.
     */
    private String title, subject;
    String courseId;

    /**
     * Item types are returned by CertificateGroupItem and CertificateVideoItem, and the
     * constructor maps each type to its row layout.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_VIDEO = 1;

    public CertificateDownloadAdapter(List<MultiItemEntity> data, String title, String subject, String courseId) {
        super(data);
        this.courseId = courseId;
        this.subject = subject;
        this.title = title;
        addItemType(TYPE_GROUP, R.layout.item_certificate_downlaod_level_0);
        addItemType(TYPE_VIDEO, R.layout.item_certificate_downlaod_level_1);
        // The rows show their download state once the downloader's service is connected.
        FileDownloader.getImpl().bindService(this::notifyDataSetChanged);
    }

    @Override
    protected void convert(CertificateDownlaodViewHolder helper, MultiItemEntity item) {
        // The view type decides the cast, so a group row must hold a CertificateGroupItem and a
        // video row a CertificateVideoItem.
        switch (helper.getItemViewType()) {
            case TYPE_GROUP:
                final CertificateGroupItem group = (CertificateGroupItem) item;
                helper.setText(R.id.tv_course_name, group.title);
                helper.itemView.setOnClickListener(v -> {
                    toggleGroup(helper, group, v);
                });
                break;
            case TYPE_VIDEO:
                final CertificateVideoItem video = (CertificateVideoItem) item;
                // The row label joins the title and size with two spaces.
                helper.setText(R.id.tv_video_name, video.video.getTitle() + "  " + video.video.getVideoSize());
                //bind
                final ImageView download = helper.getView(R.id.iv_download);
                helper.setData(video.video, title,subject,courseId);
                final String url = video.video.getVideoUrl();
                // The id and target path both come from the URL, so the same video gets the same
                // task and file on every bind.
                final int downloadId = TasksManager.getImpl().getId(url);
                final String targetFilePath = TasksManager.getImpl().createPath(url);
                download.setOnClickListener(this);
                download.setTag(helper);
                // The holder is bound to the download id and registered with TasksManager before
                // the status is read below.
                helper.update(downloadId, helper.getAdapterPosition());
                TasksManager.getImpl().updateViewHolder(downloadId, helper);

                // Until TasksManager reports ready, the row keeps whatever state its layout or
                // last bind left it in.
                if (TasksManager.getImpl().isReady()) {
                    final int status = TasksManager.getImpl().getStatus(downloadId, targetFilePath);
                    // These statuses are tested before the file checks because a task that has
                    // just begun has no file or temp file yet and would otherwise show as not
                    // downloaded.
                    if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started || status == FileDownloadStatus.connected) {
                        // start task, but file not created yet
                        helper.updateDownloading(status, TasksManager.getImpl().getSoFar(downloadId),
                                TasksManager.getImpl().getTotal(downloadId));
                    } else if (!new File(targetFilePath).exists() && !new File(FileDownloadUtils.getTempPath(targetFilePath)).exists()) {
                        // not exist file
                        helper.updateNotDownloaded(status, 0, 0);
                    } else if (TasksManager.getImpl().isDownloaded(status)) {
                        // already downloaded and exist
                        helper.updateDownloaded();
                    } else if (status == FileDownloadStatus.progress) {
                        // downloading
                        helper.updateDownloading(status, TasksManager.getImpl().getSoFar(downloadId),
                                TasksManager.getImpl().getTotal(downloadId));
                    } else {
                        // not start
                        helper.updateNotDownloaded(status, TasksManager.getImpl().getSoFar(downloadId),
                                TasksManager.getImpl().getTotal(downloadId));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected CertificateDownlaodViewHolder createBaseViewHolder(View view) {
        return new CertificateDownlaodViewHolder(view);
    }

    /**
     * Chooses between collapse and expand by the group's expanded state at the holder's current
     * adapter position.
     */
    private void toggleGroup(CertificateDownlaodViewHolder helper, CertificateGroupItem group, View view) {
        // Reads the position at tap time rather than at bind time, because expanding or collapsing
        // other groups shifts the positions of later rows.
        int pos = helper.getAdapterPosition();
        if (group.isExpanded()) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }

    /**
     * Shows a mobile-data prompt for a download tap. Cancel only closes the dialog. Confirm sets
     * the static debugMode flag, so the Wi-Fi check in onClick no longer stops this tap or later
     * ones until something clears the flag.
     */
    public void showWifiTipDialog(Context context, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CertificateDownloadAdapter.this.mContext, R.style.mDialog);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_tip, null);
        AlertDialog dialog = builder.setView(contentView).create();
        dialog.show();

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            VC_TalkAPP.debugMode = true;

            dialog.dismiss();

            // Re-enters onClick with the same icon, whose tag and Start label are unchanged, so
            // the start path runs again and now passes the Wi-Fi check.
            view.performClick();
        });
    }

    @Override
    public void onClick(final View v) {
        // Only the download icon is dispatched here, and convert sets its tag and listener.
        if (v.getId() == R.id.iv_download) {

            if (v.getTag() == null) {
                return;
            }

            // The tag was set to this holder in convert, so the holder and its adapter position
            // match the row that was tapped.
            CertificateDownlaodViewHolder holder = (CertificateDownlaodViewHolder) v.getTag();
            // Converts the adapter position to a data index; with one header view, a row at
            // adapter position 3 reads data item 2.
            CertificateVideoItem item = (CertificateVideoItem) getItem(holder.getAdapterPosition() - getHeaderLayoutCount());
            String url = item.video.getVideoUrl();
            String path = TasksManager.getImpl().createPath(url);

            TextView textView = ((TextView) holder.getView(R.id.tv_download_action));
            CharSequence text = textView.getText();
            // The label text acts as the row's state, so it must exactly match the pause, start or
            // delete string for any action to happen.
            if (v.getResources().getString(R.string.pause).contentEquals(text)) {
                // to pause
                FileDownloader.getImpl().pause(holder.id);
            } else if (v.getResources().getString(R.string.start).contentEquals(text)) {
                // With no connection the tap only shows a toast and starts nothing.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38");
                    return;
                }
                // The context must be a BaseActivity for the permission check and an Activity for
                // the request.
                BaseActivity activity = (BaseActivity) this.mContext;
                String[] permissions = CertificateClassActivity.PERMISSIONS_STORAGE;
                // When permission is missing it is requested with request code 1 and the tap ends,
                // so the user has to tap again after granting it.
                if (!activity.hasPermissions(permissions)) {
                    ActivityCompat.requestPermissions((Activity) this.mContext, permissions, 1);
                    return;
                }
                // On a non-Wi-Fi connection the start waits for the dialog, unless debugMode is
                // already set.
                if (!NetworkUtils.isWifiConnected() && !VC_TalkAPP.debugMode) {

                    showWifiTipDialog(this.mContext, v);

                    return;
                }

                // to start
                BaseDownloadTask task = FileDownloader.getImpl()
                        .create(url)
                        .addHeader("User-Agent", DownloadUtils.getUserAgent())
                        .addHeader("Referer", AppConfig.getFileBaseUrl())
                        .setPath(path)
                        .setCallbackProgressMinInterval(50)
                        .setCallbackProgressTimes(100)
                        .setListener(downloadListener);
                // The task and the holder's id are registered with TasksManager before start() is
                // called, and start() comes last.
                TasksManager.getImpl().addTaskForViewHolder(task);
                // The last argument is the total item count as a string, and that count includes
                // both group rows and video rows.
                TasksManager.getImpl().addTask(item.video, 1, holder.getAdapterPosition(), "", "" + getData().size(), courseId);
                TasksManager.getImpl().updateViewHolder(holder.id, holder);
                task.start();
            } else if (v.getResources().getString(R.string.delete).contentEquals(text)) {
                // to delete
                //删除文件
                String fileName = TasksManager.getImpl().createPath(url);
                // Only the finished target file is deleted here; the row is then reset to the
                // Start state by hand before its download record is removed.
                File file = new File(fileName);
                file.delete();
                holder.updateNotDownloaded(FileDownloadStatus.INVALID_STATUS, 0, 0);
                holder.setVisible(R.id.progress_bar, true);
                holder.setImageResource(R.id.iv_download, R.mipmap.button_cache_download_normal);
                holder.setText(R.id.tv_download_action, R.string.start);
                TasksManager.getImpl().removeDownloaded(url);
            }
        }
    }
}
