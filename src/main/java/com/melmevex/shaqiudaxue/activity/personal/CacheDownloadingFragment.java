/*
 * Shows the in-progress download tasks held by TasksManager in a list. The user can start or pause
 * all of them, delete single rows, or tick several rows in edit mode and delete them together. The
 * models list mirrors the adapter's rows and is reloaded from TasksManager on each onResume and
 * after any download completes. selectedModels holds the ticked rows and drives the delete and
 * select-all button labels. initRecyclerView must run first, because the list, selection and
 * editing methods use the adapter it creates.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.DownloadingRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.fragment.detail.AudioDetailRootFragment;
import com.melmevex.shaqiudaxue.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheDownloadingFragment extends LazyLoadFragment {

    /**
     * Tag used to look up the audio detail fragment in the host activity's fragment manager.
     */
    protected static final String detailFragmentTag = "audio_detail_fragment";
    @BindView(R.id.downloading_recyclerview)
    RecyclerView mDownloadingRecycler;
    @BindView(R.id.no_cache_layout)
    LinearLayout noCacheLayout;
    @BindView(R.id.textview_storage_space_cache)
    TextView mStorageSpaceTV;
    @BindView(R.id.button_select_cache)
    Button mSelectBtn;
    @BindView(R.id.button_delete_cache)
    Button mDeleteBtn;
    @BindView(R.id.layout_storage_space_cache)
    LinearLayout mStorageSpaceLayout;
    @BindView(R.id.layout_edit_cache)
    LinearLayout mEditLayout;

    @BindView(R.id.action_layout)
    LinearLayout actionLayout;

    @BindView(R.id.tv_start)
    TextView mTvStart;

    private DownloadingRecyclerViewAdapter adapter;
    /**
     * Kept in the same order as the adapter rows, so a row position indexes straight into this
     * list.
     */
    private List<TasksManagerModel> models = new ArrayList<>();
    /**
     * Rows ticked in edit mode, always a subset of models; emptied after a batch delete or a
     * deselect-all.
     */
    private List<TasksManagerModel> selectedModels = new ArrayList<>();

    /**
     * Adds only models not already selected, so selecting all twice leaves no duplicates.
     */
    private void selectAllModels() {
        for (TasksManagerModel item : models) {
            if (!selectedModels.contains(item)) {
                selectedModels.add(item);
            }
        }
    }

    /**
     * The button's current label decides the direction. "全选" (select all) ticks every row and
     * copies all models into the selection; "取消全选" (deselect all) unticks them and empties it. Any
     * other label changes nothing, but the buttons are still refreshed.
     */
    private void onSelectAllToggled() {
        if ("全选".equals(mSelectBtn.getText())) {
            adapter.setAllSelected(true);
            mSelectBtn.setText("取消全选");
            selectAllModels();
        } else if ("取消全选".equals(mSelectBtn.getText())) {
            adapter.setAllSelected(false);
            mSelectBtn.setText("全选");
            selectedModels.clear();
        }
        updateActionButtons();
    }

    /**
     * Removes each ticked task: the download is paused before its file and FileDownloader temp
     * file are deleted, then its TasksManager record, keyed by URL, is dropped and the row leaves
     * models.
     */
    private void deleteSelectedModels() {
        for (TasksManagerModel item : selectedModels) {
            FileDownloader.getImpl().pause(item.getId());
            new File(item.getPath()).delete();
            new File(FileDownloadUtils.getTempPath(item.getPath())).delete();
            TasksManager.getImpl().deleteTasksManagerModel(item.getUrl());
            models.remove(item);
        }

        // The adapter gets the shortened list only after the loop. The empty-state view replaces
        // the start/pause control once no tasks are left.
        selectedModels.clear();
        adapter.setModels(models);
        updateActionButtons();

        if (models != null && models.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
            mTvStart.setVisibility(View.GONE);
        } else {
            noCacheLayout.setVisibility(View.GONE);
            mTvStart.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Reloads the task list from TasksManager. The adapter is cleared first, so when no tasks
     * remain it stays empty even though setModels is then skipped.
     */
    private void refreshModelList() {
        models.clear();
        adapter.clearModels();
        models.addAll(TasksManager.getImpl().getAllModelList());
        if (models != null && models.size() == 0) {
            noCacheLayout.setVisibility(View.VISIBLE);
            mTvStart.setVisibility(View.GONE);

        }
        if (models != null && models.size() > 0) {
            adapter.setModels(models);
            noCacheLayout.setVisibility(View.GONE);
            mTvStart.setVisibility(View.VISIBLE);
        }

        // Derives the start/pause label from the tasks' live statuses.
        updateStartState();

        //设置存储空间大小
        SpannableString spannableString = new SpannableString(
                "总空间" + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()) +
                        ",剩余" + Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()));
        // Colours the total size, which begins after the 3-character prefix; with a total of "64
        // GB" the span covers characters 3 to 8.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")), 3, 3
                + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the free size, which begins after the prefix, the total and the 3-character
        // separator. With "64 GB" and "20 GB" it starts at 3 + 3 + 5 = 11 and ends at 16, the full
        // string length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF962F")),
                3 + 3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length()
                , 3 + 3 + Formatter.formatFileSize(getContext(), StorageUtils.getTotalSpace()).length() +
                        Formatter.formatFileSize(getContext(), StorageUtils.getAvailableSpace()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStorageSpaceTV.setText(spannableString);
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new DownloadingRecyclerViewAdapter(getContext());
        mDownloadingRecycler.setAdapter(adapter);
        mDownloadingRecycler.setLayoutManager(linearLayoutManager);

        // Adds 30 px below every row.
        mDownloadingRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = 30;
            }
        });

        // Row callbacks arrive with an adapter position, which indexes models directly.
        adapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener() {
            @Override
            public void onDeleteClicked(int position) {
                // Same cleanup as a batch delete, but the adapter row is removed by position. The
                // model leaves the selection only if it was ticked, and in that case the button
                // labels are refreshed.
                TasksManagerModel model = models.get(position);
                FileDownloader.getImpl().pause(model.getId());
                new File(model.getPath()).delete();
                new File(FileDownloadUtils.getTempPath(model.getPath())).delete();
                TasksManager.getImpl().deleteTasksManagerModel(model.getUrl());

                models.remove(position);
                adapter.removeItem(position);
                if (models != null && models.size() == 0) {
                    noCacheLayout.setVisibility(View.VISIBLE);
                    mTvStart.setVisibility(View.GONE);
                } else {
                    noCacheLayout.setVisibility(View.GONE);
                    mTvStart.setVisibility(View.VISIBLE);

                }
                if (selectedModels.contains(model)) {
                    selectedModels.remove(model);
                    updateActionButtons();
                }
            }

            @Override
            public void onItemClicked(View view, int position) {
            }

            @Override
            public void onSelectClicked(View view, int position) {
                // The view's tag holds the icon currently shown, so it doubles as the row's
                // selected state. The unticked icon switches to ticked and adds the model; the
                // ticked icon switches back and removes it.
                switch ((Integer) view.getTag()) {
                    case R.mipmap.icon_pay_marquee_normal:
                        selectedModels.add(models.get(position));
                        view.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                    case R.mipmap.icon_pay_check_pressed:
                        selectedModels.remove(models.get(position));
                        view.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) view).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    default:
                        break;
                }
                updateActionButtons();
            }

            @Override
            public void onPlayToggled(View view, int position, boolean isStop) {
                // A stop signal or an empty list sets the button straight from isStop; otherwise
                // the label is recomputed from every task's status.
                if (isStop || (models != null && models.size() == 0)) {
                    updateStartButton(isStop);
                } else {
                    updateStartState();
                }
            }
        });

        // A finished download refreshes the host activity's downloaded tab and then reloads this
        // list. The cast requires the host to be a CacheNewActivity.
        adapter.setDownloadCompleteListener(new DownloadingRecyclerViewAdapter.DownloadCompleteListener() {
            @Override
            public void onDownloadCompleted(TasksManagerModel model) {
                ((CacheNewActivity) getActivity()).refreshDownloadedFragment();
                refreshModelList();
            }
        });

    }

    /**
     * Scans tasks until one reports FileDownloadStatus.progress. With none, including an empty
     * list, the button offers start all.
     */
    private void updateStartState() {
        boolean isDownLoadingState = false;
        for (TasksManagerModel item : models) {
            int status = TasksManager.getImpl().getStatus(item.getId(), item.getPath());
            // 有任一任务处于 progress 状态时视为下载中
            if (status == FileDownloadStatus.progress) {
                isDownLoadingState = true;
                break;
            }
        }
        updateStartButton(isDownLoadingState);
    }

    public static CacheDownloadingFragment newInstance() {
        return new CacheDownloadingFragment();
    }

    /**
     * Delete shows the selection count in orange, e.g. two ticked rows give "删除(2)", and plain
     * grey "删除" when nothing is ticked. Select-all reads "取消全选" only when every row is ticked and
     * there is at least one, so an empty list keeps "全选".
     */
    @SuppressLint("SetTextI18n")
    private void updateActionButtons() {
        if (selectedModels.size() == 0) {
            mDeleteBtn.setText("删除");
            mDeleteBtn.setTextColor(getResources().getColor(R.color.tv_gray_999));
        } else {
            mDeleteBtn.setText("删除(" + selectedModels.size() + ")");
            mDeleteBtn.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        }
        if (selectedModels.size() == models.size() && selectedModels.size() > 0) {
            mSelectBtn.setText("取消全选");
        } else {
            mSelectBtn.setText("全选");
        }
    }

    /**
     * true shows "全部暂停" (pause all) with the stop icon; false shows "全部开始" (start all) with the
     * start icon.
     */
    private void updateStartButton(boolean isDownLoadingState) {
        mTvStart.setText(isDownLoadingState ? "全部暂停" : "全部开始");
        // setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
        // size before it is attached.
        Drawable drawable = getResources().getDrawable(isDownLoadingState ? R.mipmap.icon_cache_stop : R.mipmap.icon_cache_start);
        // 设置图片显示大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvStart.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cache_downloading;
    }

    @Override
    public void initData() {
        super.initData();

        // Creates the adapter that refreshModelList, setEditMode and the click handlers depend on.
        initRecyclerView();
    }

    /**
     * Edit mode swaps the storage-space bar for the select/delete bar and passes the flag on to
     * the adapter.
     */
    public void setEditMode(Boolean isEditing) {
        adapter.setEditMode(isEditing);
        mStorageSpaceLayout.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        mEditLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null when no fragment with that tag is in the activity's fragment manager.
     */
    public AudioDetailRootFragment getAudioDetailFragment() {
        return (AudioDetailRootFragment) getActivity().getSupportFragmentManager().findFragmentByTag(detailFragmentTag);
    }

    @OnClick({R.id.button_select_cache, R.id.button_delete_cache, R.id.tv_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_select_cache:
                onSelectAllToggled();
                break;
            case R.id.button_delete_cache:
                deleteSelectedModels();
                break;
            case R.id.tv_start:
                TextView tvstart = (TextView) view;
                // The label, not a stored flag, tells which action the button currently offers.
                // After starting all it switches to pause all, and the reverse.
                if (tvstart.getText().equals("全部开始")) {

                    adapter.startAll(view);
                    updateStartButton(true);
                } else {

                    adapter.pauseAll(view);
                    updateStartButton(false);

                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page resumes, rebuilding the list, the start/pause label and the
        // storage figures.
        refreshModelList();

    }

}
