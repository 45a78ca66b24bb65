/*
 * Lists downloads in progress and lets each row pause or resume its task through FileDownloader,
 * while TasksManager holds task state and the holder linked to each task id. onBindViewHolder
 * binds the model, stores the task id in the holder and registers it with TasksManager. It then
 * picks one of three update methods from the task status and the files on disk. The action icon's
 * tag carries row state between calls: the play icon means running and a tap pauses, the suspend
 * icon means stopped and a tap starts a new task. startAll and pauseAll apply the same actions to
 * every model, and finished rows are handed to DownloadCompleteListener.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseDownloadAdapter;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.download.VideoFiledownloadListener;
import com.melmevex.shaqiudaxue.download.ViewHolderImp;
import com.melmevex.shaqiudaxue.utils.AppConfig;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadingRecyclerViewAdapter extends BaseDownloadAdapter<DownloadingRecyclerViewAdapter.DownloadingViewHolder> {

    private LayoutInflater inflater;
    private List<TasksManagerModel> models = new ArrayList<>();

    private ItemActionListener itemActionListener;
    private DownloadCompleteListener downloadCompleteListener;
    /**
     * One listener instance is shared by every task this adapter creates, from row taps and from
     * startAll alike.
     */
    private VideoFiledownloadListener downloadListener = new VideoFiledownloadListener();
    /**
     * Holders in the order they were first bound. startAll indexes into this list by model
     * position, and pauseAll matches holders by task id.
     */
    private List<DownloadingViewHolder> holders = new ArrayList<>();

    private boolean editMode = false;
    private boolean allSelected = false;

    public DownloadingRecyclerViewAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // The manager receives only a weak reference, so it does not by itself keep the adapter
        // reachable.
        TasksManager.getImpl().onCreate(new WeakReference<>(this));
    }

    private String formatMegabytes(long bytes) {
        // Binary megabytes to one decimal, and Locale.US keeps the dot separator. Example:
        // 1,572,864 bytes is 1.5, shown as 1.5MB; 0 bytes gives 0.0MB.
        double megaBytes = bytes / 1024.0 / 1024;
        return String.format(Locale.US, "%.1fMB", megaBytes);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public ItemActionListener getItemActionListener() {
        return itemActionListener;
    }

    @Override
    public void onBindViewHolder(final DownloadingViewHolder holder, int position) {
        SwipeMenuLayout itemView = (SwipeMenuLayout) holder.itemView;
        itemView.setIos(false).setLeftSwipe(true);

        // url and path are captured as finals so the click listener below starts the task for this
        // model after this call has returned.
        TasksManagerModel model = models.get(position);
        final String url = model.getUrl();
        final String path = model.getPath();

        holder.bind(model);

        final int id = model.getId();
        // update must run before updateViewHolder, which registers the holder under holder.taskId
        // and would otherwise use the id from the holder's previous binding.
        holder.update(id, position);
        TasksManager.getImpl().updateViewHolder(holder.taskId, holder);

        // A recycled holder is already in the list and is not added again, so the list grows only
        // with the number of distinct holders created.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag stays null until one of the update methods has run for this holder, and
                // a tap is ignored in that case.
                Object tagValue = holder.actionIcon.getTag();
                if (tagValue == null) return;
                int tag = (Integer) tagValue;
                if (tag == R.mipmap.icon_cache_play_normal) {
                    // Pausing needs only the task id; the icon is switched at once rather than on
                    // a later status update.
                    FileDownloader.getImpl().pause(holder.taskId);
                    holder.actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    holder.actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                    if(itemActionListener!=null) {
                        itemActionListener.onPlayToggled(v, holder.getAdapterPosition(), false);
                    }
                } else if (tag == R.mipmap.icon_cache_suspend_normal) {
                    // With no network a toast is shown. When isWifiConnected() is false and debug mode is off,
                    // the Wi-Fi tip dialog is shown instead of downloading.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("网络连接异常");
                        return;
                    }
                    if (!NetworkUtils.isWifiConnected() && !VC_TalkAPP.debugMode) {
                        showWifiTipDialog(context, v);
                        return;
                    }
                    // Built the same way as in startAll, so keep the headers, path, progress
                    // callback settings and listener in step with it.
                    BaseDownloadTask task = FileDownloader.getImpl()
                            .create(url)
                            .addHeader("User-Agent", DownloadUtils.getUserAgent())
                            .addHeader("Referer", AppConfig.getFileBaseUrl())
                            .setPath(path)
                            .setCallbackProgressMinInterval(50)
                            .setCallbackProgressTimes(100)
                            .setListener(downloadListener);
                    // Registered and linked to this holder before start(), in the same order
                    // startAll uses.
                    TasksManager.getImpl().addTaskForViewHolder(task);
                    TasksManager.getImpl().updateViewHolder(holder.taskId, holder);
                    task.start();
                    if(itemActionListener!=null) {
                        itemActionListener.onPlayToggled(v, holder.getAdapterPosition(), true);
                    }
                }
            }
        });

        // Until TasksManager reports ready no update method runs, so a recycled holder keeps the
        // progress, status text and icon from its previous row.
        if (TasksManager.getImpl().isReady()) {
            // Order of checks matters: active states come first because their file may not exist
            // yet, and the missing-file test precedes isDownloaded, so a finished task whose file
            // and temp file are both gone shows as not downloaded with zero progress.
            final int status = TasksManager.getImpl().getStatus(id, path);
            if (status == FileDownloadStatus.pending
                || status == FileDownloadStatus.started
                || status == FileDownloadStatus.connected) {
                // start task, but file not created yet
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(id)
                    , TasksManager.getImpl().getTotal(id));
            } else if (!new File(path).exists()
                && !new File(FileDownloadUtils.getTempPath(path)).exists()) {
                // not exist file
                holder.updateNotDownloaded(status, 0, 0);
            } else if (TasksManager.getImpl().isDownloaded(status)) {
                // already downloaded and exist the file
                holder.updateDownloaded();
            } else if (status == FileDownloadStatus.progress) {
                // task is running
                holder.updateDownloading(status, TasksManager.getImpl().getSoFar(id)
                    , TasksManager.getImpl().getTotal(id));
            } else {
                // 1. not start task
                // 2. paused
                // 3. error
                holder.updateNotDownloaded(status, TasksManager.getImpl().getSoFar(id)
                    , TasksManager.getImpl().getTotal(id));
            }
        }

        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onSelectClicked(v,holder.getAdapterPosition());
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onDeleteClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public DownloadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_downloading_recycler, parent, false);
        return new DownloadingViewHolder(view);
    }

    /**
     * Pauses every model's task by id and sets each matching bound row to the suspend icon. No
     * network is needed to pause.
     */
    public void pauseAll(View v) {
        // Each pause is issued by model id whether or not that model currently has a bound row;
        // the cost is models times holders.
        for (int i = 0; i < models.size(); i++) {
            FileDownloader.getImpl().pause(models.get(i).getId());
            // only holders currently bound to this model's id are updated
            for (DownloadingViewHolder holder : holders) {
                if (holder.taskId == models.get(i).getId()) {
                    holder.actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    holder.actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                }
            }
        }
    }

    public void clearModels() {
        // Unlike the other mutators this does not notify the RecyclerView, so the caller has to
        // refresh the adapter before the next layout.
        if (models == null) return;
        models.clear();
    }

    public void removeItem(int pos) {
        if (models == null) return;
        // ArrayList.remove throws IndexOutOfBoundsException for a pos outside 0..size-1.
        models.remove(pos);
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }

    public void setModels(List<TasksManagerModel> items) {
        if (items == null) return;
        models.clear();
        models.addAll(items);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setDownloadCompleteListener(DownloadCompleteListener downloadCompleteListener) {
        this.downloadCompleteListener = downloadCompleteListener;
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void startAll(View v) {
        // Nothing is started for any model when either network check fails.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接异常");
            return;
        }
        if (!NetworkUtils.isWifiConnected() && !VC_TalkAPP.debugMode) {
            showWifiTipDialog(context, v);
            return;
        }
        // A new task is created and started for every model, whatever its current status.
        for (int i = 0; i < models.size(); i++) {
            // only items bound so far have a view holder
            DownloadingViewHolder holder = i < holders.size() ? holders.get(i) : null;
            TasksManagerModel model = models.get(i);
            String url = model.getUrl();
            String path = model.getPath();
            BaseDownloadTask task = FileDownloader.getImpl()
                    .create(url)
                    .addHeader("User-Agent", DownloadUtils.getUserAgent())
                    .addHeader("Referer", AppConfig.getFileBaseUrl())
                    .setPath(path)
                    .setCallbackProgressMinInterval(50)
                    .setCallbackProgressTimes(100)
                    .setListener(downloadListener);
            TasksManager.getImpl().addTaskForViewHolder(task);
            // Models past the end of holders are started without a linked row.
            if (holder != null) {
                TasksManager.getImpl().updateViewHolder(holder.taskId, holder);
            }
            task.start();
        }
    }

    public class DownloadingViewHolder extends RecyclerView.ViewHolder implements ViewHolderImp {

        /**
         * Set by update and read by the tap handler and pauseAll to address the FileDownloader
         * task.
         */
        private int taskId;
        private int position;
        /**
         * Set by bind; updateDownloaded reads it to move this model out of the in-progress
         * records.
         */
        private TasksManagerModel model;
        /**
         * Captured from the layout before any status colour is applied, so each update can restore
         * it after the paused state changed the colour.
         */
        private ColorStateList defaultStatusColors;

        RoundedImageView thumbImage;
        ImageView actionIcon;
        TextView titleText;
        TextView statusText;
        ProgressBar progressBar;
        TextView progressText, sizeText;
        ImageView typeIcon;
        ImageView selectView;
        Button deleteButton;
        LinearLayout contentLayout;

        public DownloadingViewHolder(View itemView) {
            super(itemView);
            thumbImage = (RoundedImageView) itemView.findViewById(R.id.videoImg_downloading_item);
            selectView = (ImageView) itemView.findViewById(R.id.selected_delete_downloading_item);
            actionIcon = (ImageView) itemView.findViewById(R.id.downloadImg_downloading_item);
            titleText = (TextView) itemView.findViewById(R.id.video_title_downloading_item);
            statusText = (TextView) itemView.findViewById(R.id.status_downloading_item);
            defaultStatusColors = statusText.getTextColors();
            progressBar = (ProgressBar) itemView.findViewById(R.id.download_progressBar_downloading_item);
            progressText = (TextView) itemView.findViewById(R.id.videoProgress_textView_downloading_item);
            sizeText = (TextView) itemView.findViewById(R.id.videoSize_textView_downloading_item);
            deleteButton = (Button) itemView.findViewById(R.id.deteleBtn);
            typeIcon = itemView.findViewById(R.id.download_type);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content_swipeMenuLayout_downloading_item);
        }

        public void bind(TasksManagerModel model) {
            // Only the type icon, title, thumbnail and select box are set here; progress, status
            // text and the action icon come from the update methods.
            this.model = model;
            if (model.getDownloadType() == DetailsDownloadAdapter.MODE_VIDEO) {
                typeIcon.setImageResource(R.drawable.ic_video);
            } else {
                typeIcon.setImageResource(R.drawable.ic_audio);
            }

            titleText.setText(model.getVideoTitle());
            Glide.with(context).load(model.getimgUrl()).into(thumbImage);
            if (editMode) {
                selectView.setVisibility(View.VISIBLE);
                if (allSelected) {
                    selectView.setImageResource(R.drawable.icon_pay_press);
                    selectView.setTag(R.drawable.icon_pay_press);
                } else {
                    selectView.setImageResource(R.mipmap.icon_pay_marquee_normal);
                    selectView.setTag(R.mipmap.icon_pay_marquee_normal);
                }
            } else {
                // Binding outside edit mode clears the shared select-all flag, so edit mode is
                // entered again unselected.
                allSelected = false;
                selectView.setVisibility(View.GONE);
            }
        }

        @Override
        public void update(int id, int position) {
            // onBindViewHolder passes the model id and the bound position.
            this.taskId = id;
            this.position = position;
        }

        @Override
        public void updateDownloaded() {
            // Max 1 with progress 1 fills the bar whatever the file size.
            progressBar.setMax(1);
            progressBar.setProgress(1);
            statusText.setText("完成");
            statusText.setTextColor(defaultStatusColors);
            actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
            actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);

            // This also runs from onBindViewHolder, so every rebind of a finished row repeats the
            // removal, the isExistDownloadFile check and the listener call; addDownloaded is
            // skipped when isExistDownloadFile returns true for the url.
            TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());
            if (!TasksManager.getImpl().isExistDownloadFile(model.getUrl())) {
                TasksManager.getImpl().addDownloaded(model);
            }
            if (downloadCompleteListener != null) {
                downloadCompleteListener.onDownloadCompleted(model);
            }
        }

        @Override
        public void updateDownloading(int status, long sofar, long total) {
            // Example: 2,621,440 of 10,485,760 bytes gives 0.25, progress 25, texts 2.5MB and
            // 10.0MB. With total 0 the division yields NaN, cast to 0, or Infinity, cast to
            // Integer.MAX_VALUE, which ProgressBar clamps to its max.
            final float percent = sofar / (float) total;
            final int progress = (int) (percent * 100);
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            progressText.setText(formatMegabytes(sofar));
            sizeText.setText(formatMegabytes(total));
            // Reset because a recycled holder may still carry the paused colour.
            statusText.setTextColor(defaultStatusColors);

            switch (status) {
                // Pending keeps the suspend icon, so a tap on a pending row takes the start path;
                // progress and every other status show the play icon, so a tap pauses.
                case FileDownloadStatus.pending:
                    statusText.setText("链接中");
                    actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                    break;
                case FileDownloadStatus.progress:
                    statusText.setText("下载中");
                    actionIcon.setImageResource(R.mipmap.icon_cache_play_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_play_normal);
                    break;
                default:
                    statusText.setText("下载中");
                    actionIcon.setImageResource(R.mipmap.icon_cache_play_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_play_normal);
                    break;
            }
        }

        @Override
        public void updateNotDownloaded(int status, long sofar, long total) {
            // Both values must be positive before dividing; otherwise max 1 with progress 0 shows
            // an empty bar. Example: 3,145,728 of 12,582,912 bytes gives 0.25, progress 25.
            if (sofar > 0 && total > 0) {
                final float percent = sofar
                    / (float) total;
                progressBar.setMax(100);
                progressBar.setProgress((int) (percent * 100));
            } else {
                progressBar.setMax(1);
                progressBar.setProgress(0);
            }
            progressText.setText(formatMegabytes(sofar));
            sizeText.setText(formatMegabytes(total));

            statusText.setTextColor(defaultStatusColors);
            switch (status) {
                // Every branch sets the suspend icon, so a tap starts a new task from any of these
                // states.
                case FileDownloadStatus.error:
                    statusText.setText("错误");
                    actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                    break;
                case FileDownloadStatus.paused:
                    statusText.setText("已暂停");
                    // Only the paused state changes the text colour; the reset above restores the
                    // default for every other status.
                    statusText.setTextColor(context.getResources().getColor(R.color.color_stop));
                    actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                    break;
                default:
                    statusText.setText("未下载");
                    actionIcon.setImageResource(R.mipmap.icon_cache_suspend_normal);
                    actionIcon.setTag(R.mipmap.icon_cache_suspend_normal);
                    break;
            }
        }

    }

    /**
     * Receives the model each time updateDownloaded runs.
     */
    public interface DownloadCompleteListener {
        void onDownloadCompleted(TasksManagerModel model);
    }

    /**
     * Shared with DownloadedRecyclerViewAdapter. This adapter calls onPlayToggled with isPlay
     * false after a pause and true after a start, and does not call onItemClicked.
     */
    public interface ItemActionListener {
        void onPlayToggled(View v, int pos, boolean isPlay);
        void onSelectClicked(View v, int position);
        void onDeleteClicked(int position);
        void onItemClicked(View v,int position);
    }
}
