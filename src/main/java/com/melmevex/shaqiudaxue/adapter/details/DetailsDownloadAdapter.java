/*
 * Lists a course's lessons so each one's video or audio file can be downloaded, paused or deleted,
 * and redraws each row from the download task's state. setData supplies the lessons and course
 * fields. onBindViewHolder binds each row and links the holder to TasksManager under the task id
 * for the row's URL. It then restores the row's icon and progress from the task status and the
 * files on disk. The status icon's tag records which drawable is showing, and the click handler
 * switches on that tag to start, pause or delete. Tasks report to one shared
 * VideoFiledownloadListener, and the holder's ViewHolderImp methods redraw the row.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.BaseDownloadAdapter;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.download.VideoFiledownloadListener;
import com.melmevex.shaqiudaxue.download.ViewHolderImp;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.AppConfig;
import com.melmevex.shaqiudaxue.utils.ClickThrottle;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.utils.FileSizeUtils;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class DetailsDownloadAdapter extends BaseDownloadAdapter<DetailsDownloadAdapter.DownlaodViewHolder> {
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;
    /**
     * One listener instance is attached to every task this adapter starts.
     */
    private VideoFiledownloadListener fileDownloadListener = new VideoFiledownloadListener();
    private LayoutInflater inflater;
    /**
     * Either MODE_VIDEO or MODE_AUDIO; it selects which URL each row downloads and which size it
     * shows.
     */
    private int mediaType;
    private int courseId;
    private String courseTag;
    private String courseName;
    private String courseExtra;
    private int sourceType;
    private DownloadListener downloadListener;

    /**
     * These mode values are also read by DownloadedCacheAdpter to choose the video or audio icon.
     */
    public final static int MODE_VIDEO = 1;
    public final static int MODE_AUDIO = 2;


    public DetailsDownloadAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // TasksManager gets only a weak reference, so holding the adapter there does not by itself
        // keep it from being garbage collected.
        TasksManager.getImpl().onCreate(new WeakReference<>(this));
    }


    @Override
    public int getItemCount() {
        return videoList != null ? videoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final DownlaodViewHolder holder, final int position) {
        final DetailsDataModel.DataBean.VideoListBean videoBean = videoList.get(position);
        final String url = mediaType == DetailsDownloadAdapter.MODE_AUDIO ? videoBean.getAudioUrl() : videoBean.getVideoUrl();
        // The path is derived from the URL, so the same URL gives the same file for starting,
        // status lookup and deletion.
        final String path = TasksManager.getImpl().createPath(url);

        holder.bind(context, videoBean, url, mediaType, courseId, sourceType, courseTag, courseName, courseExtra);

        // The holder keeps this id so that pause and updateViewHolder later act on the same task.
        final int taskId = TasksManager.getImpl().getId(url);

        holder.update(taskId, position);
        TasksManager.getImpl().updateViewHolder(holder.taskId, holder);
        // The holder is stored on the view so the click handler reads the holder from the clicked
        // view.
        holder.contentLayout.setTag(holder);
        // Each bind starts the row in the download state; the status refresh below may replace it,
        // but if TasksManager is not ready the row stays this way.
        holder.statusIcon.setTag(R.mipmap.button_cache_download_normal);


        //下载控制
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() == null) {
                    return;
                }
                // Taps arriving before the throttle interval has passed are dropped, and only an
                // accepted tap records a new time.
                if (!ClickThrottle.isShortIntervalPassed()){
                    return;
                }
                ClickThrottle.recordTime();
                final DownlaodViewHolder viewHolder = (DownlaodViewHolder) view.getTag();
                // Dispatch follows the drawable shown: download starts a task, play (shown while
                // progressing) pauses it, delete removes the finished file. The tag is set on
                // every bind, so the int cast always has a value.
                switch ((int) viewHolder.statusIcon.getTag()) {
                    case R.mipmap.button_cache_download_normal:

                        //网络状态校验
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort("网络连接异常");
                            return;
                        }
                        //存储权限校验
                        if (!((BaseActivity) context).hasPermissions(BaseActivity.STORAGE_PERMISSIONS)) {
                            ActivityCompat.requestPermissions((Activity) context, BaseActivity.STORAGE_PERMISSIONS, 1);
                            return;
                        }
                        // Downloads start directly only on Wi-Fi or in debug mode; otherwise the
                        // base class's Wi-Fi tip dialog is shown instead.
                        if (NetworkUtils.isWifiConnected() || VC_TalkAPP.debugMode) {
                            // Progress callbacks arrive at most every 50 ms and at most 100 times
                            // per download.
                            final BaseDownloadTask task = FileDownloader.getImpl().create(url).addHeader("User-Agent", DownloadUtils.getUserAgent())//视频下载User-Agent
                                    .addHeader("Referer", AppConfig.getFileBaseUrl())//视频下载Referer
                                    .setPath(path)
                                    .setCallbackProgressMinInterval(50)
                                    .setCallbackProgressTimes(100)
                                    .setListener(fileDownloadListener);

                            // The task is handed to TasksManager, the lesson is recorded with its
                            // row position, and the holder is re-linked, all before task.start().
                            TasksManager.getImpl().addTaskForViewHolder(task);

                            videoBean.setCourseId(courseId);
                            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the
                            // holder is no longer laid out. The list size is passed as a string.
                            TasksManager.getImpl().addTask(videoBean, mediaType, viewHolder.getAdapterPosition(), courseTag
                                    ,videoList.size()+"" , courseExtra);

                            TasksManager.getImpl().updateViewHolder(viewHolder.taskId, viewHolder);

                            task.start();

                            if (downloadListener != null) {
                                downloadListener.onStarted();
                            }
                        } else {
                            showWifiTipDialog(context, view);
                        }
                        break;

                    case R.mipmap.button_cache_play_normal:
                        // Only the task is paused; the icon is reset here at once instead of
                        // waiting for a callback.
                        FileDownloader.getImpl().pause(viewHolder.taskId);
                        viewHolder.statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                        viewHolder.statusIcon.setTag(R.mipmap.button_cache_download_normal);
                        break;

                    case R.mipmap.button_cache_delete_normal:

                        // Only the completed file at the URL's path is deleted, then the row shows
                        // zero progress and the downloaded record for the URL is removed.
                        new File(TasksManager.getImpl().createPath(url)).delete();

                        viewHolder.updateNotDownloaded(FileDownloadStatus.INVALID_STATUS, 0, 0);

                        // updateDownloaded hid the bar, so it must be shown again here.
                        viewHolder.progressBar.setVisibility(View.VISIBLE);

                        viewHolder.statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                        viewHolder.statusIcon.setTag(R.mipmap.button_cache_download_normal);

                        TasksManager.getImpl().removeDownloaded(url);

                        break;
                }
            }
        });

        //根据任务状态刷新条目
        if (TasksManager.getImpl().isReady()) {
            // The order of checks matters. Active statuses come first, then a finished download.
            // If neither the file nor its temp file exists, the row is not downloaded whatever the
            // status says. Then plain progress, and anything else such as paused or error keeps
            // its partial progress.
            final int status = TasksManager.getImpl().getStatus(taskId, path);
            if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started || status == FileDownloadStatus.connected) {
                // already in the downloading queue
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(taskId)
                        , TasksManager.getImpl().getTotal(taskId));
            } else if (TasksManager.getImpl().isDownloaded(status)) {
                // already downloaded and exist
                holder.updateDownloaded();
            } else if (!new File(path).exists()
                    && !new File(FileDownloadUtils.getTempPath(path)).exists()) {
                // neither the file nor its temp file exists
                holder.updateNotDownloaded(status, 0, 0);
            } else if (status == FileDownloadStatus.progress) {
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(taskId)
                        , TasksManager.getImpl().getTotal(taskId));
            } else {
                holder.updateNotDownloaded(status, TasksManager.getImpl().getSoFar(taskId)
                        , TasksManager.getImpl().getTotal(taskId));
            }
        }
    }

    @Override
    public DownlaodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View convertView = inflater.inflate(R.layout.item_popupwindow_download, parent, false);
        return new DownlaodViewHolder(convertView);
    }

    /**
     * 设置数据
     */
    public void setData(List<DetailsDataModel.DataBean.VideoListBean> videoList, int mediaType, int courseId, int sourceType, String courseTag, String courseName, String courseExtra) {
        // The list is kept by reference, not copied; notifyDataSetChanged rebinds every row with
        // the new mode and course fields.
        this.videoList = videoList;
        this.mediaType = mediaType;
        this.courseId = courseId;
        this.courseTag = courseTag;
        this.sourceType = sourceType;
        this.courseName = courseName;
        this.courseExtra = courseExtra;
        notifyDataSetChanged();
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * A static class holds no adapter reference, so the Context is passed in through bind.
     */
    public static class DownlaodViewHolder extends RecyclerView.ViewHolder implements ViewHolderImp {
        RoundProgressBar progressBar;
        TextView titleText, timeText, sizeText;
        ImageView statusIcon;
        LinearLayout contentLayout;

        private String url;
        private DetailsDataModel.DataBean.VideoListBean videoBean;
        private int mediaType, courseId;
        private String courseTag;
        private String courseName;
        private String courseExtra;
        private int itemIndex;
        /**
         * Public so the adapter can read it when pausing and re-linking the holder with
         * TasksManager.
         */
        public int taskId;
        private int position;

        public DownlaodViewHolder(final View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.curriculumName_item_popupWindow_download);//视频标题
            timeText = itemView.findViewById(R.id.curriculumTime_item_popupWindow_download);//视频时长
            sizeText = itemView.findViewById(R.id.curriculumSize_popupWindow_details);//文件大小
            statusIcon = itemView.findViewById(R.id.downloadImageView_popupWindow_details);//下载状态
            contentLayout = itemView.findViewById(R.id.downloadLayout_popupWindow_details);//目标区域
            progressBar = itemView.findViewById(R.id.downlaodPb);
        }

        /**
         * 设置数据
         */
        public void bind(final Context context, DetailsDataModel.DataBean.VideoListBean videoBean, String url,
                      int mediaType, int courseId, int sourceType, String courseTag, String courseName, String courseExtra) {
            this.url = url;
            this.videoBean = videoBean;
            this.mediaType = mediaType;
            this.courseId = courseId;
            // The sourceType argument is stored under the name itemIndex.
            this.itemIndex = sourceType;
            this.courseTag = courseTag;
            this.courseName = courseName;
            this.courseExtra = courseExtra;
            titleText.setText(videoBean.getTitle());
            timeText.setText(videoBean.getVideoTime());
            // Video size is shown through its own toString, while audio size is taken as bytes and
            // formatted by Android's Formatter.
            String size = mediaType == MODE_VIDEO ? videoBean.getVideoSize().toString() : Formatter.formatFileSize(context, videoBean.getAudioSize());
            sizeText.setText(size);
        }


        @Override
        public void update(int id, int position) {
            this.taskId = id;
            this.position = position;
        }

        //下载完成，隐藏进度条，显示删除按钮
        @Override
        public void updateDownloaded() {
            // The bar is first set to full (1 of 1) and then hidden; the delete icon replaces it.
            progressBar.setMax(1);
            progressBar.setProgress(1);
            progressBar.setVisibility(View.GONE);
            statusIcon.setImageResource(R.mipmap.button_cache_delete_normal);
            statusIcon.setTag(R.mipmap.button_cache_delete_normal);
            // Taking the in-progress record out of TasksManager returns it, and its position is
            // reused for the downloaded entry, or 0 when none was found.
            TasksManagerModel downloadModel = TasksManager.getImpl().deleteTasksManagerModel(url);
            boolean existDownloadFile = TasksManager.getImpl().isExistDownloadFile(url);
            // The downloaded entry and the "show_cache_tips" preference are written only when
            // isExistDownloadFile reports no file for this URL.
            if (!existDownloadFile) {
                videoBean.setCourseId(courseId);
                TasksManager.getImpl().addDownloaded(videoBean, mediaType, courseTag, courseName, courseExtra,
                        downloadModel == null ? 0 : downloadModel.getPosition());
                SPUtils.getInstance("vc_talk").put("show_cache_tips", true);
            }
        }

        @Override
        public void updateDownloading(int status, long sofar, long total) {
            progressBar.setMax(100);
            // The float cast avoids integer division. For example, 2,500,000 of 10,000,000 bytes
            // gives 0.25 × 100 = 25.
            progressBar.setProgress((int) ((float) sofar / total * 100));
            // Pending, connected and started show the download icon. Progress and any other status
            // show the play icon, which the click handler treats as pause.
            switch (status) {
                case FileDownloadStatus.pending:
                    sizeText.setText("链接中");
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
                case FileDownloadStatus.connected:
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
                case FileDownloadStatus.progress: // 显示文件总大小
                    sizeText.setText(FileSizeUtils.formatSize(total));
                    statusIcon.setImageResource(R.mipmap.button_cache_play_normal);
                    statusIcon.setTag(R.mipmap.button_cache_play_normal);
                    break;
                case FileDownloadStatus.started:
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
                default:
                    statusIcon.setImageResource(R.mipmap.button_cache_play_normal);
                    statusIcon.setTag(R.mipmap.button_cache_play_normal);
                    break;
            }
        }

        @Override
        public void updateNotDownloaded(int status, long sofar, long total) {
            // A percentage is computed only when both values are positive; otherwise an empty bar
            // (0 of 1) avoids dividing by a zero total.
            if (sofar > 0 && total > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) ((float) sofar / total * 100));
            } else {
                progressBar.setMax(1);
                progressBar.setProgress(0);
            }
            switch (status) {
                case FileDownloadStatus.paused:
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
                case FileDownloadStatus.error:
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
                default:
                    statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
                    statusIcon.setTag(R.mipmap.button_cache_download_normal);
                    break;
            }
            // Every status ends with the download icon, so a tap on a not-downloaded row always
            // takes the start path.
            statusIcon.setImageResource(R.mipmap.button_cache_download_normal);
            statusIcon.setTag(R.mipmap.button_cache_download_normal);
        }

    }

    /**
     * 开始下载监听
     */
    public interface DownloadListener {
        /**
         * Called right after a new download task has been started from a row click.
         */
        void onStarted();
    }
}
