/*
 * Shows cached downloads in two lists, tasks still downloading and finished downloads, both read
 * from TasksManager, and lets the user open, select and delete them. onCreate finds the views,
 * builds both RecyclerViews with their listeners, then loads data. The fields allModels,
 * downloadedModels and selectedModels are shared by the adapter listeners, the edit, select-all
 * and delete buttons, and updateDeleteButton, which keeps the button labels in step with the
 * selection. When finished downloads exist and permissionGranted is false, their ids go to a
 * course-permission endpoint, and the reply reaches handlePermissionResponse through
 * messageHandler. A completed download clears permissionGranted and reloads, so the check runs
 * again.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.AudioActivity;
import com.melmevex.shaqiudaxue.activity.details.VideoActivity;
import com.melmevex.shaqiudaxue.activity.personal.bean.OverDueModel;
import com.melmevex.shaqiudaxue.adapter.details.DownloadedRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.adapter.details.DownloadingRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@Deprecated
public class CacheActivity extends BaseMusicActivity implements View.OnClickListener {
    private static final String TAG = "CacheActivity";

    /**
     * Filled by CacheActivity_ViewBinding from R.id.container.
     */
    @BindView(R.id.container)
    LinearLayout container;
    private Button editButton;
    private LinearLayout storageSpaceLayout;
    private LinearLayout editLayout;
    private LinearLayout downloadedLayout;
    private Button selectButton;
    private Button deleteButton;

    /**
     * Pending tasks from getAllModelList, shown by downloadingAdapter; listener positions index
     * this list, so it must keep the adapter's order.
     */
    private List<TasksManagerModel> allModels = new ArrayList<>();
    /**
     * Finished tasks from getDownloadModelList, shown by downloadedAdapter; listener positions
     * index this list.
     */
    private List<TasksManagerModel> downloadedModels = new ArrayList<>();
    /**
     * Models ticked in edit mode, from either list; deleteSelected tells them apart by membership
     * in downloadedModels.
     */
    private List<TasksManagerModel> selectedModels = new ArrayList<>();

    private DownloadingRecyclerViewAdapter downloadingAdapter;
    private DownloadedRecyclerViewAdapter downloadedAdapter;
    private ConstraintLayout noCacheLayout;
    private TextView storageSpaceText;

    private int customerId;
    /**
     * Set true only after a 200 permission reply; while true, loadData and refreshData skip the
     * request, and a completed download clears it.
     */
    private Boolean permissionGranted= false;

    private static final int MSG_COURSE_PERMISSION = 1;

    /**
     * The Handler is built with the activity, and handleMessage runs on that Handler's looper, so
     * the HTTP callback can pass the body here instead of touching views itself.
     */
    private Handler messageHandler = new Handler(this::handleMessage);

    /**
     * All four buttons share onClick, which dispatches on the view id.
     */
    private void initView() {
        ImageView finishBtn = findViewById(R.id.finish_cache);
        editButton = findViewById(R.id.edit_button_cache);
        storageSpaceLayout = findViewById(R.id.layout_storage_space_cache);
        editLayout = findViewById(R.id.layout_edit_cache);
        selectButton = findViewById(R.id.button_select_cache);
        deleteButton = findViewById(R.id.button_delete_cache);
        downloadedLayout = findViewById(R.id.downloaded_layout);
        noCacheLayout = findViewById(R.id.no_cache_layout);
        storageSpaceText = findViewById(R.id.textview_storage_space_cache);
        editButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
    }

    /**
     * The contains checks keep each model once, so with everything ticked the size equals both
     * list sizes summed, which updateDeleteButton relies on; e.g. 2 finished, 3 pending and one
     * already ticked ends with 5.
     */
    private void addAllToSelected(){
        for (TasksManagerModel model : downloadedModels){
            if (!selectedModels.contains(model)) {
                selectedModels.add(model);
            }
        }
        for (TasksManagerModel model : allModels) {
            if (!selectedModels.contains(model)) {
                selectedModels.add(model);
            }
        }
    }

    /**
     * The select button's own label is the state: the select-all label ticks everything, the
     * cancel label clears it, and any other label only reaches updateDeleteButton. That call
     * re-derives the label from counts, so with both lists empty the label flips back to
     * select-all since nothing was added.
     */
    private void toggleSelectAll() {
        if ("全选".equals(selectButton.getText())) {
            downloadedAdapter.setAllSelected(true);
            downloadingAdapter.setAllSelected(true);
            selectButton.setText("取消全选");

            addAllToSelected();
        } else if ("取消全选".equals(selectButton.getText())) {
            downloadedAdapter.setAllSelected(false);
            downloadingAdapter.setAllSelected(false);
            selectButton.setText("全选");
            selectedModels.clear();
        }
        updateDeleteButton();
    }

    /**
     * Each selected model is handled as finished if downloadedModels contains it, otherwise as
     * pending; removals hit the source lists while iterating selectedModels, which is cleared only
     * after the loop.
     */
    private void deleteSelected() {
        for (TasksManagerModel model : selectedModels) {
            if (downloadedModels.contains(model)) {
                String url = model.getUrl();
                String path = model.getPath();
                //删除已下载文件
                File file = new File(path);
                // The boolean result is ignored, so the database entry is removed even if the file
                // was already gone.
                file.delete();
                //移除数据库中数据
                TasksManager.getImpl().removeDownloaded(url);
                downloadedModels.remove(model);
            } else {
                // The task is paused by id first so the downloader stops writing the files deleted
                // next.
                FileDownloader.getImpl().pause(model.getId());
                new File(model.getPath()).delete();
                //删除临时文件
                new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
                //删除数据库数据
                TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());
                allModels.remove(model);
            }
        }
        selectedModels.clear();

        // Hands the shortened lists back to the adapters so rows match the positions listeners
        // will report.
        downloadedAdapter.setModels(downloadedModels);
        downloadingAdapter.setModels(allModels);
        updateDeleteButton();
    }

    /**
     * Any label other than the edit label counts as leaving edit mode, which also drops the
     * selection and resets the delete button.
     */
    private void toggleEditMode() {
        if ("编辑".equals(editButton.getText())) {
            downloadingAdapter.setEditMode(true);
            downloadedAdapter.setEditMode(true);
            editButton.setText("取消");
            storageSpaceLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else {
            downloadingAdapter.setEditMode(false);
            downloadedAdapter.setEditMode(false);
            editButton.setText("编辑");
            storageSpaceLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            selectedModels.clear();
            updateDeleteButton();
        }
    }

    /**
     * Ids are comma-joined in list order; e.g. course ids 7 and 9 with local ids 3 and 4 send
     * courseId "7,9" and localId "3,4". An empty list returns before any request.
     */
    private void requestCoursePermission() {
        if (downloadedModels.size() == 0) return;
        String movieIds = "";
        for (int i = 0; i < downloadedModels.size(); i++) {
            if (i == downloadedModels.size() - 1) {
                movieIds = movieIds + downloadedModels.get(i).getCourseid();
            } else {
                movieIds = movieIds + downloadedModels.get(i).getCourseid() + ",";
            }
        }
        String localIds = "";
        for (int i = 0; i < downloadedModels.size(); i++) {
            if (i == downloadedModels.size() - 1) {
                localIds = localIds + downloadedModels.get(i).get_id();
            } else {
                localIds = localIds + downloadedModels.get(i).get_id() + ",";
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerId", customerId);
        paramsMap.put("courseId", movieIds);
        paramsMap.put("localId", localIds);
        // Sent as a boolean false with the other parameters.
        paramsMap.put("test", false);

        HttpClientUtils.request("/api/course/v3.0/coursePermission", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only an HTTP 200 body is forwarded; reading it with string() consumes the body.
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_COURSE_PERMISSION, response.body().string()).sendToTarget();
                } else {
                    // Closing the unread response releases its connection.
                    response.close();
                }
            }
        });
    }

    /**
     * Refills the existing list objects in place, unlike refreshData, which swaps in the lists
     * TasksManager returns.
     */
    private void loadData() {
        customerId = UserUtils.getCustomerId(this);
        allModels.clear();
        downloadedModels.clear();
        //等待下载列表
        allModels.addAll(TasksManager.getImpl().getAllModelList());
        //已下载的列表
        downloadedModels.addAll(TasksManager.getImpl().getDownloadModelList());

        // The no-cache placeholder is shown only when both lists are empty.
        if (downloadedModels != null && allModels != null && downloadedModels.size() == 0 && allModels.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
        }

        // Each adapter gets models only when its list has entries.
        if (allModels != null && allModels.size() > 0) {
            downloadingAdapter.setModels(allModels);
        }
        if (downloadedModels != null && downloadedModels.size() > 0) {
            downloadedLayout.setVisibility(View.VISIBLE);
            downloadedAdapter.setModels(downloadedModels);

            // Skipped once a permission reply has been accepted, so reloading does not repeat the
            // request.
            if (!permissionGranted) {
                requestCoursePermission();
            }
        }
        // Shows total and available storage as human-readable sizes from Formatter.formatFileSize.
        storageSpaceText.setText("总空间" + Formatter.formatFileSize(this, StorageUtils.getTotalSpace())
                + "/剩余" + Formatter.formatFileSize(this, StorageUtils.getAvailableSpace()));
    }

    /**
     * Builds both vertical lists with a 2-pixel gap above each row, then wires each adapter's
     * listener; both listeners use DownloadingRecyclerViewAdapter.ItemActionListener.
     */
    @SuppressLint("WrongConstant")
    private void initRecyclerViews() {
        RecyclerView downloadingRecyclerView = findViewById(R.id.downloading_recyclerview);
        LinearLayoutManager downloadingLayoutManager = new LinearLayoutManager(this);
        downloadingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        downloadingAdapter = new DownloadingRecyclerViewAdapter(this);
        downloadingRecyclerView.setAdapter(downloadingAdapter);
        downloadingRecyclerView.setLayoutManager(downloadingLayoutManager);
        downloadingRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 2;
            }
        });

        RecyclerView downloadedRecyclerView = findViewById(R.id.downloaded_recyclerview);
        LinearLayoutManager downloadedLayoutManager = new LinearLayoutManager(this);
        downloadedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        downloadedAdapter = new DownloadedRecyclerViewAdapter(this);
        downloadedRecyclerView.setAdapter(downloadedAdapter);
        downloadedRecyclerView.setLayoutManager(downloadedLayoutManager);
        downloadedRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 2;
            }
        });

        // Positions from this listener index downloadedModels.
        downloadedAdapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onSelectClicked(View view, int position) {
                // The icon's tag holds the drawable id of its current state: the checked icon
                // unticks and removes the model, the unchecked icon ticks and adds it, and any
                // other tag changes nothing.
                switch ((int) view.getTag()) {
                    case R.mipmap.icon_pay_check_pressed:
                        selectedModels.remove(downloadedModels.get(position));
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    case R.mipmap.icon_pay_marquee_normal:
                        selectedModels.add(downloadedModels.get(position));
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                }
                updateDeleteButton();
            }

            @Override
            public void onDeleteClicked(int position) {
                // Same cleanup as the finished branch of deleteSelected, for one row.
                TasksManagerModel model = downloadedModels.get(position);
                String url = model.getUrl();
                String path = model.getPath();
                //删除已下载文件
                File file = new File(path);
                file.delete();
                //移除数据库中数据
                TasksManager.getImpl().removeDownloaded(url);
                // remove(int) removes by index, matching the adapter's removeItem, so both stay
                // aligned.
                downloadedModels.remove(position);
                downloadedAdapter.removeItem(position);
                // The delete button is refreshed only when the removed model was part of the
                // selection.
                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    updateDeleteButton();
                }
            }

            @Override
            public void onItemClicked(View view, int position) {
                TasksManagerModel model = downloadedModels.get(position);
                // getSee false opens the overdue screen with the model's vip type; otherwise
                // downloadType 2 opens the audio player on the local file and every other type
                // opens the video player.
                if (!model.getSee()) {
                    CacheOverDueActivity.start(CacheActivity.this, model.getVipType());
                } else {
                    if (model.getDownloadType() == 2) {
                        AudioActivity.startWithIdAndShare(CacheActivity.this, model.getId(), String.valueOf(model.getCourseid()),
                                model.getPath(), model.getVideoTitle(), model.getUrl(), model.getimgUrl(), model.getAuthor(), 0);
                    } else {
                        VideoActivity.startWithCourse(CacheActivity.this, model.getId(), String.valueOf(model.getCourseid()),
                                model.getPath());
                    }
                }
            }

            @Override
            public void onPlayToggled(View view, int position, boolean isPlaying) {

            }
        });

        // Positions from this listener index allModels.
        downloadingAdapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onSelectClicked(View view, int position) {
                switch ((int) view.getTag()) {
                    case R.mipmap.icon_pay_check_pressed:
                        selectedModels.remove(allModels.get(position));
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    case R.mipmap.icon_pay_marquee_normal:
                        selectedModels.add(allModels.get(position));
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                }
                updateDeleteButton();
            }

            @Override
            public void onDeleteClicked(int position) {
                // Same cleanup as the pending branch of deleteSelected, for one row.
                TasksManagerModel model = allModels.get(position);
                FileDownloader.getImpl().pause(model.getId());
                new File(model.getPath()).delete();
                //删除临时文件
                new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
                //删除数据库数据
                TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());

                allModels.remove(position);
                downloadingAdapter.removeItem(position);
                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    updateDeleteButton();
                }
            }

            @Override
            public void onItemClicked(View view, int position) {
                TasksManagerModel model = allModels.get(position);
                // Type 2 is passed through for downloadType 2, type 1 otherwise.
                if (model.getDownloadType() == 2) {
                    openByType(model.getCourseid(), 2);
                } else {
                    openByType(model.getCourseid(), 1);
                }
            }

            @Override
            public void onPlayToggled(View view, int position, boolean isPlaying) {

            }
        });

        // On completion the permission flag is cleared before refreshData, so the reload sends a
        // fresh permission request for the new finished set.
        downloadingAdapter.setDownloadCompleteListener(new DownloadingRecyclerViewAdapter.DownloadCompleteListener() {
            @Override
            public void onDownloadCompleted(TasksManagerModel model) {
                downloadedAdapter.setModels(downloadedModels);
                permissionGranted = false;
                downloadedLayout.setVisibility(View.VISIBLE);

                refreshData();
            }
        });
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this callback as well.
     */
    private boolean handleMessage(Message message) {
        if (message.what == MSG_COURSE_PERMISSION) {
            String body = (String) message.obj;
            handlePermissionResponse(body);
        }
        return false;
    }

    /**
     * Replaces the list fields with the lists TasksManager returns; unlike loadData it passes
     * allModels to the adapter even when empty, so a drained pending list is cleared on screen.
     */
    private void refreshData() {
        allModels = TasksManager.getImpl().getAllModelList();
        downloadedModels = TasksManager.getImpl().getDownloadModelList();

        if (downloadedModels != null && allModels != null && downloadedModels.size() == 0 && allModels.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
        }

        if (allModels != null) {
            downloadingAdapter.setModels(allModels);
        }
        if (downloadedModels != null && downloadedModels.size() > 0) {
            downloadedLayout.setVisibility(View.VISIBLE);
            downloadedAdapter.setModels(downloadedModels);

            if (!permissionGranted) {
                requestCoursePermission();
            }
        }
        storageSpaceText.setText("总空间" + Formatter.formatFileSize(this, StorageUtils.getTotalSpace())
                + "/剩余" + Formatter.formatFileSize(this, StorageUtils.getAvailableSpace()));
    }

    /**
     * Example: 2 finished and 3 pending with 5 ticked shows "删除(5)" in orange and the cancel
     * label; 4 ticked shows "删除(4)" and the select-all label; 0 ticked shows plain "删除" in gray
     * and select-all, even when both lists are empty.
     */
    @SuppressLint("SetTextI18n")
    private void updateDeleteButton() {
        if (selectedModels.size() == 0) {
            deleteButton.setText("删除");
            deleteButton.setTextColor(getResources().getColor(R.color.tv_gray_999));
        } else {
            deleteButton.setText("删除" + "(" + selectedModels.size() + ")");
            deleteButton.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        }
        if (selectedModels.size() == downloadedModels.size() + allModels.size() && selectedModels.size() > 0) {
            selectButton.setText("取消全选");
        } else {
            selectButton.setText("全选");
        }
    }

    private void handlePermissionResponse(String body) {
        OverDueModel responseModel = GsonUtil.fromJson(body, OverDueModel.class);
        // A non-200 code leaves permissionGranted false and skips the reload.
        if (responseModel.getCode() != 200) {
            return;
        }
        // Setting the flag before refreshData stops that reload from sending the request again.
        permissionGranted = true;
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_cache:
                finish();
                break;
            case R.id.edit_button_cache:
                toggleEditMode();
                break;
            case R.id.button_select_cache:
                toggleSelectAll();
                break;
            case R.id.button_delete_cache:
                deleteSelected();
                break;
        }
    }

    /**
     * initRecyclerViews must run before loadData, since loadData passes models to both adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache);

        initView();
        initRecyclerViews();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // customerId is set by loadData in onCreate, which runs before any onResume or onPause.
        AnalyticsReporter.reportPageLeave(customerId, "缓存", 0, 0, "pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsReporter.reportPageEnter(customerId, "缓存", 0, 0, "pagePath");
    }

}
