/*
 * Shows the user's cached course media in two lists, one for downloads still in progress and one
 * for finished downloads, and lets the user open, select and delete items in them. setupViews
 * builds the adapters, initData attaches them to the recycler views, and onVisibleToUser reloads
 * both lists from TasksManager, so those calls must come in that order. One shared list,
 * selectedModels, holds selections from both lists and drives the delete and select-all button
 * labels. After finished downloads load, their ids are posted to a course-permission endpoint, and
 * a successful reply comes back through a Handler and starts one more reload.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.AudioActivity;
import com.melmevex.shaqiudaxue.activity.details.VideoActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheOverDueActivity;
import com.melmevex.shaqiudaxue.activity.personal.bean.OverDueModel;
import com.melmevex.shaqiudaxue.adapter.details.DownloadedRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.adapter.details.DownloadingRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.model.details.AudioInfo;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StorageUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

@Deprecated
public class CacheFragment extends LazyLoadFragment {

    @BindView(R.id.downloading_recyclerview)
    RecyclerView dewoloadingRecycler;
    @BindView(R.id.downloaded_recyclerview)
    RecyclerView downloadiedRecycler;
    @BindView(R.id.layout_storage_space_cache)
    LinearLayout storageSpaceLayout;
    @BindView(R.id.layout_edit_cache)
    LinearLayout editLayout;
    @BindView(R.id.textview_storage_space_cache)
    TextView mStorageSpaceTV;

    @BindView(R.id.button_select_cache)
    Button selectBtn;
    @BindView(R.id.button_delete_cache)
    Button deleteBtn;

    @BindView(R.id.no_cache_layout)
    LinearLayout noCacheLayout;
    @BindView(R.id.downloaded_layout)
    LinearLayout downloadedLayout;

    private DownloadingRecyclerViewAdapter downloadingAdapter;
    private DownloadedRecyclerViewAdapter downloadedAdapter;

    /**
     * Both lists are replaced by refreshCacheData and may be null until it has run. updateButtons,
     * selectAllModels and the delete paths expect them to be set.
     */
    private List<TasksManagerModel> downloadingModels;
    private List<TasksManagerModel> downloadedModels;
    /**
     * Holds models from both lists at once. deleteSelected tells the two kinds apart by checking
     * whether each entry is in downloadedModels.
     */
    private List<TasksManagerModel> selectedModels = new ArrayList<>();

    /**
     * Becomes true after one successful permission reply, so the reload that reply starts does not
     * send the request again. A finished download resets it to false.
     */
    private Boolean coursePermissionGranted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cache;
    }


    public static CacheFragment newInstance() {
        return new CacheFragment();
    }


    @Override
    public void setupViews() {
        super.setupViews();

        // The adapters exist only from this point on, which is why setEditMode returns early when
        // they are still null.
        downloadingAdapter = new DownloadingRecyclerViewAdapter(context);
        downloadedAdapter = new DownloadedRecyclerViewAdapter(context);

    }

    @Override
    public void initData() {
        super.initData();

        setupRecyclerViews();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();

        refreshCacheData();
    }

    /**
     * Leaving edit mode drops every selection and resets both button labels. Entering edit mode
     * keeps the current selections.
     */
    public void setEditMode(boolean isEditMode) {
        if (downloadingAdapter == null || downloadedAdapter == null) return;
        if (isEditMode) {
            downloadingAdapter.setEditMode(true);
            downloadedAdapter.setEditMode(true);

            storageSpaceLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else {
            downloadingAdapter.setEditMode(false);
            downloadedAdapter.setEditMode(false);

            storageSpaceLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);

            selectedModels.clear();
            updateButtons();
        }
    }


    @OnClick({R.id.button_select_cache, R.id.button_delete_cache})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.button_select_cache:
                toggleSelectAll();
                break;
            case R.id.button_delete_cache:
                deleteSelected();
                break;
        }
    }

    /**
     * Checking contains before adding keeps each model in the selection once, even if some were
     * picked by hand beforehand.
     */
    private void selectAllModels() {
        for (TasksManagerModel model : downloadedModels) {
            if (!selectedModels.contains(model)) {
                selectedModels.add(model);
            }
        }
        for (TasksManagerModel model : downloadingModels) {
            if (!selectedModels.contains(model)) {
                selectedModels.add(model);
            }
        }
    }

    private void toggleSelectAll() {
        // The button's own text holds the toggle state. Any text other than the two labels changes
        // no selection and only refreshes the buttons.
        if ("全选".equals(selectBtn.getText())) {
            downloadedAdapter.setAllSelected(true);
            downloadingAdapter.setAllSelected(true);
            selectBtn.setText("取消全选");
            selectAllModels();
        } else if ("取消全选".equals(selectBtn.getText())) {
            downloadedAdapter.setAllSelected(false);
            downloadingAdapter.setAllSelected(false);
            selectBtn.setText("全选");
            selectedModels.clear();
        }
        updateButtons();
    }

    private void deleteSelected() {
        // A finished item loses only its file and its TasksManager record. A download in progress
        // is paused first, and then both its target file and FileDownloader's temp file are
        // deleted. Removing items from the two model lists is fine here because the loop walks
        // selectedModels.
        for (TasksManagerModel model : selectedModels) {
            if (downloadedModels.contains(model)) {
                String url = model.getUrl();
                String path = model.getPath();

                new File(path).delete();
                TasksManager.getImpl().removeDownloaded(url);
                downloadedModels.remove(model);
            } else {
                FileDownloader.getImpl().pause(model.getId());
                new File(model.getPath()).delete();
                new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
                TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());
                downloadingModels.remove(model);
            }
        }


        selectedModels.clear();

        // The items above were removed from the lists directly, so the adapters are given the
        // lists again to redraw.
        downloadedAdapter.setModels(downloadedModels);
        downloadingAdapter.setModels(downloadingModels);
        updateNoCacheLayout();

        updateButtons();
    }

    /**
     * A null model yields an AudioInfo with no fields set. Otherwise the audio type is always set
     * to 1.
     */
    private AudioInfo buildAudioInfo(TasksManagerModel model) {
        AudioInfo audioInfo = new AudioInfo();
        if (model != null) {
            audioInfo.setCourseId(model.getCourseid());
            audioInfo.setAudioUrl(model.getUrl());
            audioInfo.setAudioPath(model.getPath());
            audioInfo.setAudioType(1);
        }

        return audioInfo;
    }

    // Asks the server whether the downloaded courses may still be played
    private void requestCoursePermission() {
        // Nothing is sent when there are no finished downloads.
        if (downloadedModels.size() == 0) return;
        String courseId = "";
        String localId = "";

        // Builds a comma-joined list with no trailing comma; for example, course ids 5, 7 and 9
        // give "5,7,9". The next loop does the same with the ukId values.
        for (int i = 0; i < downloadedModels.size(); i++) {
            if (i == (downloadedModels.size() - 1)) {
                localId += downloadedModels.get(i).getCourseid();
            } else {
                localId += ((downloadedModels.get(i).getCourseid()) + ",");
            }
        }

        for (int i = 0; i < downloadedModels.size(); i++) {
            if (i == (downloadedModels.size() - 1)) {
                courseId += downloadedModels.get(i).getUkId();
            } else {
                courseId += ((downloadedModels.get(i).getUkId()) + ",");
            }
        }

        // The "courseId" key carries the getCourseid list and the "localId" key carries the
        // getUkId list, exactly as built above.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("customerId", UserUtils.getUserId(getActivity()));
        requestData.put("courseId", localId);
        requestData.put("localId", courseId);

        HttpClientUtils.post("/api/course/v3.0/coursePermission", requestData, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 reply reaches the handler, with its body read here as a string. Other
                // replies are closed and failures are ignored, so the flag stays false and the
                // request runs again on the next refresh.
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_COURSE_PERMISSION, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void refreshCacheData() {
        // Either list may be null. The blocks below skip a null list, and updateNoCacheLayout
        // treats null the same as empty.
        downloadingModels = TasksManager.getImpl().getAllModelList();
        downloadedModels = TasksManager.getImpl().getDownloadModelList();

        updateNoCacheLayout();
        if (downloadingModels != null) {
            downloadingAdapter.setModels(downloadingModels);
        }
        if (downloadedModels != null) {
            if (downloadedModels.isEmpty()) {
                downloadedLayout.setVisibility(View.INVISIBLE);
            } else {
                downloadedLayout.setVisibility(View.VISIBLE);
            }
            downloadedAdapter.setModels(downloadedModels);

            // The flag stops the reload started by handlePermissionResponse from sending another
            // request, which would otherwise loop.
            if (!coursePermissionGranted) {
                requestCoursePermission();
            }
        }

        // Formatter turns the byte counts from StorageUtils into readable sizes for the total and
        // available space.
        mStorageSpaceTV.setText("总空间" + Formatter.formatFileSize(context, StorageUtils.getTotalSpace())
                + "/" + "剩余" + Formatter.formatFileSize(context, StorageUtils.getAvailableSpace()));

    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerViews() {
        // Each RecyclerView needs its own LayoutManager, so a second one is created for the
        // finished list below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dewoloadingRecycler.setAdapter(downloadingAdapter);
        dewoloadingRecycler.setLayoutManager(layoutManager);
        dewoloadingRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 3-pixel gap above every row.
                outRect.top = 3;
            }
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        downloadiedRecycler.setAdapter(downloadedAdapter);
        downloadiedRecycler.setLayoutManager(layoutManager);
        downloadiedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 3;
            }
        });

        downloadedAdapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onSelectClicked(View view, int pos) {
                // The checkbox's tag holds the id of the drawable it is showing and also serves as
                // its checked state: the marquee icon means unselected and the pressed check means
                // selected. The cast assumes the adapter stored an Integer tag, and a tag with
                // neither value changes nothing.
                switch ((int) view.getTag()) {
                    case R.mipmap.icon_pay_marquee_normal: {
                        selectedModels.add(downloadedModels.get(pos));
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                    }
                    case R.mipmap.icon_pay_check_pressed: {
                        selectedModels.remove(downloadedModels.get(pos));
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    }
                }
                updateButtons();
            }

            @Override
            public void onDeleteClicked(int pos) {
                TasksManagerModel model = downloadedModels.get(pos);
                String url = model.getUrl();
                String path = model.getPath();

                new File(path).delete();
                TasksManager.getImpl().removeDownloaded(url);

                // The position refers to the same item in the adapter and in downloadedModels, so
                // both are removed at the same index.
                downloadedAdapter.removeItem(pos);
                downloadedModels.remove(pos);

                // Taking the deleted model out of the selection keeps the count and the select-all
                // comparison in updateButtons in step with the shorter list.
                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    updateButtons();
                }

                updateNoCacheLayout();
            }

            @Override
            public void onItemClicked(View view, int pos) {
                TasksManagerModel model = downloadedModels.get(pos);
                // When getSee is false, the user goes to the expired-cache screen with the model's
                // VIP type instead of playing. Otherwise downloadType 2 opens the audio player on
                // the local path, and any other type opens the video player.
                if (!model.getSee()) {
                    CacheOverDueActivity.start(getActivity(), model.getVipType());
                } else {
                    model.toString();
                    if (model.getDownloadType() == 2) {
                        AudioActivity.startWithoutId((Activity) context, String.valueOf(model.getCourseid()),
                                model.getPath(), model.getVideoTitle(), model.getUrl(), model.getimgUrl(), model.getAuthor(), 0);
                    } else {
                        VideoActivity.startWithCourse((Activity) context, model.getId(),
                                String.valueOf(model.getCourseid()), model.getPath());
                    }
                }
            }

            @Override
            public void onPlayToggled(View view, int pos, boolean flag) {

            }
        });


        downloadingAdapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onSelectClicked(View view, int pos) {
                switch ((int) view.getTag()) {
                    case R.mipmap.icon_pay_marquee_normal: {
                        selectedModels.add(downloadingModels.get(pos));
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                    }
                    case R.mipmap.icon_pay_check_pressed: {
                        selectedModels.remove(downloadingModels.get(pos));
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    }
                }
                updateButtons();
            }

            @Override
            public void onDeleteClicked(int pos) {
                TasksManagerModel model = downloadingModels.get(pos);

                // The task is paused before its files are deleted so the downloader stops before
                // they disappear.
                FileDownloader.getImpl().pause(model.getId());

                new File(model.getPath()).delete();
                new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
                TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());

                downloadingModels.remove(pos);
                downloadingAdapter.removeItem(pos);

                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    updateButtons();
                }

                updateNoCacheLayout();
            }

            @Override
            public void onItemClicked(View view, int pos) {
                TasksManagerModel model = downloadingModels.get(pos);
                // Unfinished items open the course by id rather than from a local file: type 2 as
                // audio and anything else as type 1. This requires context to be a
                // BaseMusicActivity.
                if (model.getDownloadType() == 2) {
                    ((BaseMusicActivity) context).openByType(model.getCourseid(), 2);
                } else {
                    ((BaseMusicActivity) context).openByType(model.getCourseid(), 1);
                }

            }

            @Override
            public void onPlayToggled(View view, int pos, boolean flag) {

            }

        });

        // When a download finishes, the finished list is redrawn and the flag is cleared, so a new
        // permission request goes out for the finished list.
        downloadingAdapter.setDownloadCompleteListener(new DownloadingRecyclerViewAdapter.DownloadCompleteListener() {
            @Override
            public void onDownloadCompleted(TasksManagerModel model) {
                downloadedAdapter.setModels(downloadedModels);

                coursePermissionGranted = false;
                requestCoursePermission();

                downloadedLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The message code used to hand a permission reply body from the network callback to
     * messageHandler.
     */
    private static final int MSG_COURSE_PERMISSION = 1;

    /**
     * The Handler is created during field initialisation, so it binds to the Looper of the thread
     * that constructs the fragment, and handleMessage runs there.
     */
    private Handler messageHandler = new Handler(this::handleMessage);
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_COURSE_PERMISSION:
                handlePermissionResponse((String) msg.obj);
                break;
            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well; for a plain Handler
        // that does nothing.
        return false;
    }

    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        // With no selection the delete label is plain and gray. With, for example, 2 selected, it
        // shows "删除(2)" in orange.
        if (selectedModels.size() == 0) {
            deleteBtn.setText("删除");
            deleteBtn.setTextColor(getResources().getColor(R.color.tv_gray_999));
        } else {
            deleteBtn.setText("删除(" + selectedModels.size() + ")");
            deleteBtn.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        }

        // The cancel label appears only when every item in both lists is selected. With 2 finished
        // and 1 downloading, 3 selections switch it, and empty lists never do.
        if (selectedModels.size() == (downloadedModels.size() + downloadingModels.size())
                && selectedModels.size() > 0) {
            selectBtn.setText("取消全选");
        } else {
            selectBtn.setText("全选");
        }
    }

    /**
     * The empty-state layout is visible only when both lists are null or empty.
     */
    public void updateNoCacheLayout() {
        if (downloadedModels != null && !downloadedModels.isEmpty()) {
            noCacheLayout.setVisibility(View.INVISIBLE);
            return;
        }

        if (downloadingModels != null && !downloadingModels.isEmpty()) {
            noCacheLayout.setVisibility(View.INVISIBLE);
            return;

        }

        noCacheLayout.setVisibility(View.VISIBLE);
    }

    private void handlePermissionResponse(String resp) {
        OverDueModel model = GsonUtil.fromJson(resp, OverDueModel.class);

        // A code other than 200 in the body leaves the flag false, so the request is tried again
        // on the next refresh.
        if (model.getCode() != 200) return;

        coursePermissionGranted = true;

        // Reloads both lists and views. Because the flag is now true, this reload does not send
        // the request again.
        refreshCacheData();
    }
}
