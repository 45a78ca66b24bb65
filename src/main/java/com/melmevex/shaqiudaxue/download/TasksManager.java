/*
 * Keeps the app's download records and running FileDownloader tasks in one lazily created
 * singleton. Two in-memory lists, task records and downloaded records, are loaded from
 * TasksManagerDBController when the instance is built. The add and remove methods change a list
 * and then the database. Save paths and task ids both derive from the url through createPath and
 * getId, which lets addTask find an existing record by id. Running tasks sit in a SparseArray so
 * updateViewHolder can tag them with a row holder. onCreate binds the download service and
 * registers a connection listener, which onDestroy removes.
 */
package com.melmevex.shaqiudaxue.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.base.BaseDownloadAdapter;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class TasksManager {

    /**
     * Maps task id to running task; entries come from addTaskForViewHolder and leave through
     * removeTaskForViewHolder or releaseTask.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

    private List<TasksManagerModel> modelList;
    private List<TasksManagerModel> DownloadModelList;

    /**
     * Queries the database on each call instead of returning the DownloadModelList field, so it
     * reflects rows written by addDownloaded and removeDownloaded.
     */
    public List<TasksManagerModel> getDownloadModelList() {
        return dbController.getAllDownloadedList();
    }

    private TasksManagerDBController dbController;

    private FileDownloadConnectListener listener;

    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE, and with it the constructor's database reads, is created on
     * the first getImpl call. Class initialisation makes that happen once.
     */
    private static class HolderClass {
        private static final TasksManager INSTANCE = new TasksManager();
    }

    private TasksManager() {
        dbController = new TasksManagerDBController();
        modelList = dbController.getAllTasks();
        DownloadModelList = dbController.getAllDownloadedList();
    }

    /**
     * Creates the app files directory if it is missing; both branches return the same absolute
     * path.
     */
    private static String getDefaultSaveFilePath() {
        if (!FileDownloadHelper.getAppContext().getFilesDir().exists()) {
            FileDownloadHelper.getAppContext().getFilesDir().mkdirs();
            return FileDownloadHelper.getAppContext().getFilesDir().getAbsolutePath();
        }
        return FileDownloadHelper.getAppContext().getFilesDir().getAbsolutePath();

    }

    // -3 为下载完成状态
    public boolean isDownloaded(int status) {
        return status == FileDownloadStatus.completed;
    }

    public List<TasksManagerModel> getAllModelList() {
        return modelList;
    }

    public TasksManagerModel get(int i) {
        return modelList.get(i);
    }

    /**
     * Linear scan of the task list returning the first record with this id, or null.
     */
    public TasksManagerModel getById(int id) {
        for (TasksManagerModel model : modelList) {
            if (model.getId() == id) {
                return model;
            }
        }

        return null;
    }
    /**
     * Searches the downloaded list, not the task list; each record's url must be non-null for
     * equals to be called on it.
     */
    public TasksManagerModel getByUrl(String url) {
        for (TasksManagerModel model : DownloadModelList) {
            if (model.getUrl().equals(url)) {
                return model;
            }
        }

        return null;
    }

    public int getTaskCounts() {
        return modelList.size();
    }

    /**
     * jumpStatus 1 picks the video url and anything else the audio url. A url already known by id
     * returns its existing record without writing anything, so calling twice with the same url
     * gives one record. An empty url returns null.
     */
    public TasksManagerModel addTask(DetailsDataModel.DataBean.VideoListBean videoListBean,
                                     int jumpStatus, int position, String videoCoverUrl, String videoNum, String courseName) {
        String url = "";
        if (jumpStatus == 1) {//jumpStatus为1是视频下载
            url = videoListBean.getVideoUrl();
        } else {//jumpStatus不为1是音频下载
            url = videoListBean.getAudioUrl();
        }
        final String path = createPath(url);
        //如果url和path都不为null，则开始创建任务
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
            final int id = getId(url);
            TasksManagerModel model = getById(id);
            if (model != null) {
                return model;
            }
            //只要创建了item就告知其缓存过
            SPUtils.getInstance("vc_talk")
                    .put("show_cache_tips", true);
            // The database creates the record; it joins the task list only when non-null.
            model = dbController.addTask(videoListBean, jumpStatus, position, videoCoverUrl, videoNum, courseName);
            if (model != null) {
                modelList.add(model);
            }
            return model;
        }

        return null;
    }

    //移除下载记录
    public void removeDownloaded(String url) {
        for (int i = 0; i < DownloadModelList.size(); i++) {
            // Records match by DownloadUtils.getTaskId of their url. The i-- after a removal
            // re-checks the index the next element moved into, so consecutive matches are all
            // removed.
            if (DownloadUtils.getTaskId(DownloadModelList.get(i).getUrl()) == DownloadUtils.getTaskId(url)) {
                DownloadModelList.remove(i);
                i--;
            }
        }
        dbController.removeDownloaded(url);

    }

    //删除缓存记录
    public TasksManagerModel deleteTasksManagerModel(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        TasksManagerModel tasksManagerModel = null;
        for (int i = 0; i < modelList.size(); i++) {
            if (DownloadUtils.getTaskId(url) == DownloadUtils.getTaskId(modelList.get(i).getUrl())) {
                // If several records match, the last one removed is returned; null when none
                // matched.
                tasksManagerModel = modelList.remove(i);
                i--;
            }
        }
        dbController.removeTasks(url);
        return tasksManagerModel;
    }

    //添加已经下载完成的记录

    public void addDownloaded(DetailsDataModel.DataBean.VideoListBean videoListBean, String vipType, String videoNum, String courseName, int position) {
        // Video-only variant: the record always uses the video url, download type 1 and the video
        // size. Each call appends a new record to the list and the database.
        String url = videoListBean.getVideoUrl();
        final String path = getImpl().createPath(url);
        //如果url和path都不为null，则开始创建任务
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
            final int id = getId(url);
            TasksManagerModel model;
            model = new TasksManagerModel();
            model.setId(id);
            model.setUkId(DownloadUtils.getTaskId(url));
            // The name is the text after the last slash, e.g. .../lesson/a.mp4 gives a.mp4. A url
            // with no slash is kept whole, since lastIndexOf gives -1.
            model.setName(url.substring(
                    url.lastIndexOf("/") + 1));
            model.setUrl(url);
            model.setPath(path);
            model.setimgUrl(videoListBean.getCourseImgUrl());
            model.setVideoTitle(videoListBean.getTitle());
            model.setVipType(vipType);
            model.setSee(Boolean.TRUE);
            model.setVideoNum(videoNum);
            model.setCourseName(courseName);
            model.setAuthor(videoListBean.getAuthor());
            model.setDownloadType(1);
            model.setCourseid(videoListBean.getCourseId());
            model.setVideoSize(videoListBean.getVideoSize());

            model.setPosition(position);
            DownloadModelList.add(model);
            dbController.addDownloaded(model);
        }
    }


       /**
        * Builds the same record as the video-only overload but chooses by jumpStatus. 1 gives the
        * video url, type 1 and the video size; anything else gives the audio url, type 2 and the
        * audio size as a string.
        */
       public void addDownloaded(DetailsDataModel.DataBean.VideoListBean videoListBean,
                              int jumpStatus, String vipType, String videoNum, String courseName, int position) {
        String url = "";
        if (jumpStatus == 1) {//jumpStatus为1是视频下载
            url = videoListBean.getVideoUrl();
        } else {//jumpStatus不为1是音频下载
            url = videoListBean.getAudioUrl();
        }
        final String path = getImpl().createPath(url);
        //如果url和path都不为null，则开始创建任务
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
            final int id = getId(url);
            TasksManagerModel model = null;
            model = new TasksManagerModel();
            model.setId(id);
            model.setUkId(DownloadUtils.getTaskId(url));
            model.setName(url.substring(
                    url.lastIndexOf("/") + 1));
            model.setUrl(url);
            model.setPath(path);
            model.setimgUrl(videoListBean.getCourseImgUrl());
            model.setVideoTitle(videoListBean.getTitle());
            model.setVipType(vipType);
            model.setSee(Boolean.TRUE);
            model.setVideoNum(videoNum);
            model.setCourseName(courseName);
            model.setAuthor(videoListBean.getAuthor());
            if (jumpStatus == 1) {
                model.setDownloadType(1);
                model.setCourseid(videoListBean.getCourseId());
                model.setVideoSize(videoListBean.getVideoSize());
            } else {
                model.setDownloadType(2);
                model.setCourseid(videoListBean.getCourseId());
                model.setVideoSize(String.valueOf(videoListBean.getAudioSize()));
            }

            model.setPosition(position);
            DownloadModelList.add(model);

            dbController.addDownloaded(model);
        }
    }

    //判断下载文件是否已经下载过
    public boolean isExistDownloadFile(String url) {
        return dbController.isExistDownloadFile(url);
    }

    public void addDownloaded(TasksManagerModel model) {
        DownloadModelList.add(model);
        // The list holds the same object, so the ukId set after adding is seen there too.
        model.setUkId(DownloadUtils.getTaskId(model.getUrl()));
        dbController.addDownloaded(model);
    }

    public void addTaskForViewHolder(final BaseDownloadTask task) {
        taskSparseArray.put(task.getId(), task);
    }

    public void removeTaskForViewHolder(final int id) {
        taskSparseArray.remove(id);
    }

    /**
     * Attaches the holder as the task's tag, which FileDownloadListener reads back; does nothing
     * when no running task has this id.
     */
    public void updateViewHolder(final int id, final ViewHolderImp holder) {
        final BaseDownloadTask task = taskSparseArray.get(id);
        if (task == null) {
            return;
        }

        task.setTag(holder);
    }

    public void releaseTask() {
        taskSparseArray.clear();
    }

    /**
     * Any listener registered earlier is removed first, so at most one from this class is
     * attached. Connect and disconnect both just ask the adapter, if still reachable, to refresh.
     */
    private void registerServiceConnectionListener(final WeakReference<BaseDownloadAdapter> activityWeakReference) {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new FileDownloadConnectListener() {
            @Override
            public void connected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }

                activityWeakReference.get().notifyDataChanged();
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }

                activityWeakReference.get().notifyDataChanged();
            }
        };

        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }

    /**
     * Binds the download service only when it is not yet connected; the adapter is held through a
     * weak reference, so the listener does not keep it alive.
     */
    public void onCreate(final WeakReference<BaseDownloadAdapter> activityWeakReference) {
        //判断当前filedownloader是否init
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            // The listener is registered only when bindService() is called here, so a later onCreate while
            // isServiceConnected() is true keeps the earlier listener and reference.
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    /**
     * Drops the service listener and forgets running tasks; records in the lists and database
     * stay.
     */
    public void onDestroy() {
        unregisterServiceConnectionListener();
        releaseTask();
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public String createPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // The file goes under the app files directory, named by FileDownloadUtils.generateFileName from the url after
        // stripQuery.
        return FileDownloadUtils.generateFilePath(getDefaultSaveFilePath(), FileDownloadUtils.generateFileName(DownloadUtils.stripQuery(url)));
    }

    /**
     * Returns -1 for an empty url. Since the path is derived from the url, the same url gives the
     * same id, which is how addTask spots an existing record.
     */
    public int getId(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        return FileDownloadUtils.generateId(url, createPath(url));
    }

    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }


}
