/*
 * Shows downloaded videos grouped by course in a RecyclerView, with a storage-space line, a
 * select/delete edit bar and a per-course overdue check. Each refresh rebuilds parentTasks from
 * TasksManager's download list and hands that same list to the adapter. While overdueChecked is
 * false, a non-empty load also posts a coursePermission request. Its JSON answer comes back
 * through messageHandler, is written into the task database, sets overdueChecked and schedules one
 * more rebuild. Selection lives in selectedModels, which the select-all button, the per-row
 * checkboxes and the delete actions all edit before updateButtons syncs the labels.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.bean.OverDueModel;
import com.melmevex.shaqiudaxue.adapter.details.DownloadedCacheAdpter;
import com.melmevex.shaqiudaxue.adapter.details.DownloadingRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.download.ParentTaskModel;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerDBController;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.model.MessageWrap;
import com.melmevex.shaqiudaxue.utils.FileSizeUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheDownloadedFragment extends LazyLoadFragment {
    @BindView(R.id.downloaded_recyclerview)
    RecyclerView mDownloadiedRecycler;
    @BindView(R.id.no_cache_layout)
    LinearLayout noCacheLayout;
    @BindView(R.id.textview_storage_space_cache)
    TextView mStorageSpaceTV;
    @BindView(R.id.button_delete_cache)
    Button mDeleteBtn;
    @BindView(R.id.button_select_cache)
    Button mSelectBtn;
    @BindView(R.id.layout_edit_cache)
    LinearLayout mEditLayout;
    @BindView(R.id.layout_storage_space_cache)
    LinearLayout mStorageSpaceLayout;
    DownloadedCacheAdpter cacheAdapter;
    /**
     * Tasks currently ticked for deletion, kept flat across groups; its size drives the delete
     * label and the select-all state in updateButtons.
     */
    private List<TasksManagerModel> selectedModels = new ArrayList();
    private int customerId;
    /**
     * Set only after a successful permission response has been stored, so later refreshes skip the
     * network request.
     */
    private Boolean overdueChecked = false;
    /**
     * One entry per course; because the adapter is given this same list, listener positions index
     * straight into it.
     */
    private List<ParentTaskModel> parentTasks = new ArrayList<>();
    /**
     * Built without an explicit Looper, so handleLoadedMessage runs on the thread that creates the
     * fragment; this moves the OkHttp response off the network thread.
     */
    private Handler messageHandler = new Handler(message -> handleLoadedMessage(message));
    /**
     * Posts refreshes to the main thread whatever thread the caller is on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final int MSG_PERMISSION_RESULT = 1;

    /**
     * Adds every task of every group to the selection, skipping ones already present so repeated
     * select-all doesn't duplicate entries.
     */
    private void selectAllModels() {
        for (ParentTaskModel model : parentTasks) {
            if (model.getTasksManagerModels() != null && model.getTasksManagerModels().size() > 0) {
                for (TasksManagerModel task : model.getTasksManagerModels()) {
                    if (!selectedModels.contains(task)) {
                        selectedModels.add(task);
                    }
                }
            }
        }
    }

    /**
     * Picks the direction from the button's current text: one label selects all in both adapter
     * and selection, the other clears both, and any other text changes nothing before
     * updateButtons relabels.
     */
    private void toggleSelectAll() {
        if ("全选".equals(mSelectBtn.getText())) {
            cacheAdapter.setAllSelected(true);
            mSelectBtn.setText("取消全选");
            selectAllModels();
        } else if ("取消全选".equals(mSelectBtn.getText())) {
            cacheAdapter.setAllSelected(false);
            mSelectBtn.setText("全选");
            selectedModels.clear();
        }
        updateButtons();
    }

    /**
     * Deletes each selected file from disk and drops its URL from TasksManager, then clears the
     * selection; the rebuild is only posted, so updateButtons here still counts the old groups but
     * shows the empty-selection label.
     */
    private void deleteSelected() {
        for (TasksManagerModel model : selectedModels) {
            String url = model.getUrl();
            String path = model.getPath();
            File file = new File(path);
            file.delete();
            TasksManager.getImpl().removeDownloaded(url);
        }

        selectedModels.clear();
        refreshData();
        updateButtons();
    }

    // Groups the downloaded tasks by course id.
    private List<ParentTaskModel> buildParentTaskList() {
        List<TasksManagerModel> downloadModelList = TasksManager.getImpl().getDownloadModelList();
        List<ParentTaskModel> list = new ArrayList<>();
        for (int i = 0; i < downloadModelList.size(); i++) {
            TasksManagerModel model = downloadModelList.get(i);
            if (list.size() != 0) {
                boolean inList = false;
                for (int j = 0; j < list.size(); j++) {
                    ParentTaskModel group = list.get(j);
                    // A group matches when its string course id equals the task's numeric course
                    // id turned into text, e.g. courseid 12 matches "12".
                    if (group.getCourseId().equals(model.getCourseid() + "")) {
                        for (int k = 0; k < group.getTasksManagerModels().size(); k++) {
                            TasksManagerModel groupTask = group.getTasksManagerModels().get(k);
                            if (groupTask.getCourseid() == model.getCourseid()) {
                                // Inside a matching group the task is appended at the first member
                                // with the same course id but a different _id, and the group size
                                // becomes the sum of both parsed sizes stored back as text; the
                                // break stops the scan right after appending to the list being
                                // iterated.
                                if (groupTask.get_id() != model.get_id()) {
                                    group.getTasksManagerModels().add(model);
                                    group.setVideoSize("" + (FileSizeUtils.parseSize(group.getVideoSize()) + FileSizeUtils.parseSize(model.getVideoSize())));
                                    break;
                                }
                            }
                        }
                        // Marks the task as handled even when nothing was appended, so it never
                        // starts a second group for the same course.
                        inList = true;
                    }
                }
                if (!inList) {
                    ParentTaskModel parentTaskModel = new ParentTaskModel();
                    parentTaskModel.setCourseId(model.getCourseid() + "");
                    parentTaskModel.setTasksManagerModels(new ArrayList<>());
                    parentTaskModel.getTasksManagerModels().add(model);
                    parentTaskModel.setVideoSize("" + FileSizeUtils.parseSize(model.getVideoSize()));
                    list.add(parentTaskModel);
                }
            } else {
                // The first task seeds the list, built the same way as the not-in-list branch.
                ParentTaskModel parentTaskModel = new ParentTaskModel();
                parentTaskModel.setCourseId(model.getCourseid() + "");
                parentTaskModel.setTasksManagerModels(new ArrayList<>());
                parentTaskModel.getTasksManagerModels().add(model);
                parentTaskModel.setVideoSize("" + FileSizeUtils.parseSize(model.getVideoSize()));
                list.add(parentTaskModel);
            }
        }
        return list;
    }

    /**
     * Returns with no groups; otherwise sends one comma-joined id string taken from the first task
     * of each group, e.g. courses 12 and 34 give "12,34". get(0) holds because every group is
     * created with one task.
     */
    private void requestCoursePermission() {
        if (parentTasks.size() == 0) {
            return;
        }
        String courseIds = "";
        for (int i = 0; i < parentTasks.size(); i++) {
            if (i == parentTasks.size() - 1) {
                courseIds = courseIds + parentTasks.get(i).getTasksManagerModels().get(0).getCourseid();
            } else {
                courseIds = courseIds + parentTasks.get(i).getTasksManagerModels().get(0).getCourseid() + ",";
            }
        }
        Map<String, Object> dataMap = new HashMap();
        dataMap.put("customerId", customerId);
        dataMap.put("courseId", courseIds);

        HttpClientUtils.request("/api/course/v3.0/coursePermission", dataMap, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 body is read and handed to messageHandler as a String; other
                // responses are closed to release the connection. Failures are ignored, leaving
                // overdueChecked false so the next refresh asks again.
                if (response.code() == 200) {
                    String json = response.body().string();
                    messageHandler.obtainMessage(MSG_PERMISSION_RESULT, json).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cacheAdapter = new DownloadedCacheAdpter(getContext());
        mDownloadiedRecycler.setAdapter(cacheAdapter);
        mDownloadiedRecycler.setLayoutManager(layoutManager);
        mDownloadiedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 30 px of space below each row.
                outRect.bottom = 30;
            }
        });
        cacheAdapter.setItemListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onSelectClicked(View view, int position) {
                // The icon's tag holds the drawable id of its current state, so the switch toggles
                // it: checked removes the group's tasks from the selection, unchecked adds them,
                // and tag and image change together so the next tap reads the right state.
                switch ((int)view.getTag()) {
                    case R.mipmap.icon_pay_check_pressed:
                        for (TasksManagerModel model : parentTasks.get(position).getTasksManagerModels()) {
                            selectedModels.remove(model);
                        }
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView)view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;

                    case R.mipmap.icon_pay_marquee_normal:
                        for (TasksManagerModel model : parentTasks.get(position).getTasksManagerModels()) {
                            selectedModels.add(model);
                        }
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView)view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                }
                updateButtons();
            }

            @Override
            public void onPlayToggled(View view, int position, boolean isChecked) {

            }

            @Override
            public void onDeleteClicked(int position) {
                // Deletes every file and download entry of the course and drops each ticked one
                // from the selection, then removes the same index from parentTasks and the adapter
                // so the two stay aligned.
                ParentTaskModel parentTaskModel = parentTasks.get(position);
                if (parentTaskModel.getTasksManagerModels() != null &&
                        parentTaskModel.getTasksManagerModels().size() > 0) {
                    for (TasksManagerModel model : parentTaskModel.getTasksManagerModels()) {
                        String url = model.getUrl();
                        String path = model.getPath();
                        File file = new File(path);
                        file.delete();
                        TasksManager.getImpl().removeDownloaded(url);
                        if (selectedModels.contains(model)) {
                            selectedModels.remove(model);
                            updateButtons();
                        }
                    }
                    parentTasks.remove(position);
                    cacheAdapter.removeItem(position);
                    updateEmptyState();
                }
            }

            @Override
            public void onItemClicked(View view, int position) {
                ParentTaskModel parentTaskModel = parentTasks.get(position);
                if (parentTaskModel.getTasksManagerModels() != null &&
                        parentTaskModel.getTasksManagerModels().size() > 0) {
                    // The first task speaks for the whole course: when its see flag is false the
                    // overdue screen opens with its VIP type, otherwise the course's cached videos
                    // open.
                    TasksManagerModel model = parentTaskModel.getTasksManagerModels().get(0);
                    if (!model.getSee()) {
                        CacheOverDueActivity.start(getActivity(), model.getVipType());
                    } else {
                        CacheVideoActivity.start(getActivity(), model.getCourseid(), model.getCourseName());
                    }
                }
            }
        });
    }

    /**
     * Full rebuild: clears the adapter, reloads the user id sent with the permission request,
     * regroups the downloads and shows or hides the empty layout.
     */
    private void updateCacheView() {
        parentTasks.clear();
        cacheAdapter.clear();
        customerId = UserUtils.getUserId(getContext());
        parentTasks.clear();
        parentTasks.addAll(buildParentTaskList());
        if (parentTasks != null && parentTasks.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
        } else {
            noCacheLayout.setVisibility(View.GONE);
        }
        if (parentTasks != null && parentTasks.size() > 0) {
            cacheAdapter.setData(parentTasks);
            if (!overdueChecked) {
                // Deferred to the view's message queue rather than started inline during the
                // rebuild.
                mDownloadiedRecycler.post(() -> requestPermissionFromRefresh());
            }
        }
        SpannableString sp = new SpannableString("总空间" + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()) + "," +
                "剩余" + Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()));
        // Offsets follow the text: the first label is 3 characters, so the total size starts at
        // index 3, and the comma plus the second label add 3 more. With a total of "64 GB" (5
        // chars) the first span covers 3 to 8 and the second starts at 11 and runs for the length
        // of the available-size text.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")), 3,
                Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")),
                3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3,
                3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3 +
                        Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStorageSpaceTV.setText(sp);
    }

    private boolean handleLoadedMessage(Message message) {
        if (message.what == MSG_PERMISSION_RESULT) {
            String data = (String)message.obj;
            updateOverdueInfo(data);
        }
        // Returning false lets the Handler go on to its own handleMessage as well.
        return false;
    }

    private void requestPermissionFromRefresh() {
        requestCoursePermission();
    }

    private void requestPermissionAfterLoad() {
        requestCoursePermission();
    }

    /**
     * Rebuild used after the permission result: unlike updateCacheView it keeps the adapter
     * contents and customerId, and only shows the empty layout, never hides it.
     */
    private void refreshCacheViews() {
        parentTasks.clear();
        parentTasks.addAll(buildParentTaskList());
        if (parentTasks != null && parentTasks.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
        }
        if (parentTasks != null && parentTasks.size() > 0) {
            cacheAdapter.setData(parentTasks);
            if (!overdueChecked) {
                // When reached through updateOverdueInfo, overdueChecked is already true, so this
                // does not send another request.
                mDownloadiedRecycler.post(() -> requestPermissionAfterLoad());
            }
        }
        SpannableString sp = new SpannableString("总空间" + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()) + "," +
                "剩余" + Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()));
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")), 3,
                Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")),
                3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3,
                3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() + 3 +
                        Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStorageSpaceTV.setText(sp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cache_downloaded;
    }

    public static CacheDownloadedFragment newInstance() {
        return new CacheDownloadedFragment();
    }

    private void scheduleRefresh() {
        // A zero delay still queues the work on the main looper instead of running it inline.
        mainHandler.postDelayed(() -> refreshCacheViews(), 0);
    }

    private void updateEmptyState() {
        if (parentTasks != null && parentTasks.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
        } else {
            noCacheLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        if (selectedModels.size() == 0) {
            mDeleteBtn.setText("删除");
            mDeleteBtn.setTextColor(getResources().getColor(R.color.tv_gray_999));
        } else {
            mDeleteBtn.setText("删除(" + selectedModels.size() + ")");
            mDeleteBtn.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        }
        int num = 0;
        for (ParentTaskModel model : parentTasks) {
            if (model.getTasksManagerModels() != null && model.getTasksManagerModels().size() > 0) {
                num += model.getTasksManagerModels().size();
            }
        }
        if (selectedModels.size() == num && selectedModels.size() > 0) {
            mSelectBtn.setText("取消全选");
        } else {
            mSelectBtn.setText("全选");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded so a repeated initData doesn't register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
    }

    public void setEditMode(Boolean isEdit) {
        // Switches the adapter's edit mode and swaps the storage line for the select/delete bar.
        cacheAdapter.setEditable(isEdit);
        mStorageSpaceLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mEditLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        // Posted to the main looper so callers on any thread, such as the delete and event paths,
        // rebuild on the UI thread.
        mainHandler.postDelayed(() -> updateCacheView(), 0);
    }

    @OnClick({R.id.button_select_cache, R.id.button_delete_cache})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_select_cache:
                toggleSelectAll();
                break;

            case R.id.button_delete_cache:
                deleteSelected();
                break;
        }
    }

    private void updateOverdueInfo(String data) {
        // A non-200 code leaves the database and overdueChecked untouched. Otherwise each course
        // entry writes its see flag as 1 or 0, its VIP type and its name into the task table
        // before the rebuild is scheduled.
        OverDueModel overdueModel = GsonUtil.fromJson(data, OverDueModel.class);
        if (overdueModel.getCode() != 200) {
            return;
        }
        TasksManagerDBController dbController = new TasksManagerDBController();
        for (int i = 0; i < overdueModel.getData().size(); i++) {
            OverDueModel.DataBean dataBean = overdueModel.getData().get(i);
            dbController.updateInfo(dataBean.getCourseId(), dataBean.getSee() ? 1 : 0, dataBean.getVipType(), dataBean.getCourseName());
        }
        overdueChecked = true;
        scheduleRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, so events no longer reach a fragment whose bound
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on every resume so the list matches the current downloads each time the
        // fragment returns.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDelete(MessageWrap messageWrap) {
        // Only the videoDelete message triggers a rebuild; other MessageWrap events are ignored.
        if (messageWrap.getMessage().equals("videoDelete")) {
            refreshData();
        }
    }
}
