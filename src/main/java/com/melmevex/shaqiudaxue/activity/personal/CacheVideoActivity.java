/*
 * Lists the finished downloads of one course, lets the user play, delete or bulk-delete them, and
 * shows device storage. Each onResume rebuilds courseModels from TasksManager's download list,
 * filtered by the courseId extra and sorted by position, then hands it to the adapter; later
 * changes update courseModels and then the adapter. selectedModels holds the items ticked in edit
 * mode, and updateDeleteState relabels the delete and select-all buttons from the two list sizes.
 * The edit and select-all modes are kept only in the buttons' text, not in fields.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.AudioActivity;
import com.melmevex.shaqiudaxue.activity.details.VideoActivity;
import com.melmevex.shaqiudaxue.adapter.details.DownloadedRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.adapter.details.DownloadingRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.model.MessageWrap;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.StorageUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.ruffian.library.widget.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheVideoActivity extends BaseMusicActivity implements View.OnClickListener
{
    private static final String TAG = "CacheActivity";

    /**
     * Course whose downloads are shown; it is -1 when the launching Intent carried no "courseId"
     * extra, and then only models with course id -1 match.
     */
    private int courseId;

    private Button editButton;
    private Button selectButton, deleteButton;
    private RTextView moreButton;
    private LinearLayout storageSpaceLayout, editLayout;
    private TextView storageSpaceText;
    private LinearLayout noCacheLayout;
    private DownloadedRecyclerViewAdapter downloadedAdapter;

    /**
     * Set in loadDownloads, so the analytics calls in onPause and onResume report the id read on
     * the latest resume.
     */
    private int userId;
    /**
     * Downloads of courseId sorted by position; indexes here match adapter positions, which the
     * item callbacks rely on when indexing this list.
     */
    private List<TasksManagerModel> courseModels = new ArrayList<>();
    /**
     * Ticked items taken from courseModels; contains and remove on it match through
     * TasksManagerModel.equals.
     */
    private List<TasksManagerModel> selectedModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_video);
        courseId = getIntent().getIntExtra("courseId", -1);
        // Views and adapter are created here because onResume, which runs after onCreate, calls
        // loadDownloads, and that method writes to them.
        initView();
        initRecyclerView();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AnalyticsReporter.reportActionStop(userId, "缓存", 0, 0, "pagePath");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloading on every resume picks up downloads changed elsewhere; userId is refreshed
        // inside before the start event is reported.
        loadDownloads();
        AnalyticsReporter.reportActionStart(userId, "缓存", 0, 0, "pagePath");
    }

    private void initView()
    {
        moreButton = findViewById(R.id.tv_more);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("courseTitle");
        if (title != null) {
            // Titles over 10 characters are cut to their first 10 plus "...", so a 12-character
            // title shows as 13 characters.
            if (title.length() > 10) {
                tvTitle.setText(title.substring(0, 10) + "...");
            } else {
                tvTitle.setText(title);
            }
        }
        ImageView backButton = findViewById(R.id.finish_cache);
        editButton = findViewById(R.id.edit_button_cache);
        storageSpaceLayout = findViewById(R.id.layout_storage_space_cache);
        editLayout = findViewById(R.id.layout_edit_cache);
        noCacheLayout = findViewById(R.id.no_cache_layout);
        storageSpaceText = findViewById(R.id.textview_storage_space_cache);
        selectButton = findViewById(R.id.button_select_cache);
        deleteButton = findViewById(R.id.button_delete_cache);
        editButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView()
    {
        RecyclerView downloadedRecyclerView = findViewById(R.id.downloaded_recyclerview);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        downloadedAdapter = new DownloadedRecyclerViewAdapter(this);
        downloadedRecyclerView.setAdapter(downloadedAdapter);
        downloadedRecyclerView.setLayoutManager(layoutManager);
        downloadedRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                // Adds a 30-pixel gap below every item; the other edges stay 0.
                outRect.bottom = 30;
            }
        });

        downloadedAdapter.setItemActionListener(new DownloadingRecyclerViewAdapter.ItemActionListener()
        {
            @Override
            public void onSelectClicked(View selectView, int position)
            {
                // The view's tag holds the checkbox drawable currently shown, so the switch flips
                // between the unchecked and checked icons and adds or removes the row's model to
                // match. Any other tag changes nothing, but the buttons are still refreshed.
                switch ((int) selectView.getTag())
                {
                    case R.mipmap.icon_pay_marquee_normal:
                        selectedModels.add(courseModels.get(position));
                        selectView.setTag(R.mipmap.icon_pay_check_pressed);
                        ((ImageView) selectView).setImageResource(R.mipmap.icon_pay_check_pressed);
                        break;
                    case R.mipmap.icon_pay_check_pressed:
                        selectedModels.remove(courseModels.get(position));
                        selectView.setTag(R.mipmap.icon_pay_marquee_normal);
                        ((ImageView) selectView).setImageResource(R.mipmap.icon_pay_marquee_normal);
                        break;
                    default:
                        break;
                }
                updateDeleteState();
            }

            @Override
            public void onPlayToggled(View playView, int position, boolean isPlay)
            {

            }

            @Override
            public void onItemClicked(View itemView, int position)
            {
                TasksManagerModel model = courseModels.get(position);
                // Download type 2 opens the audio screen with the cached path and metadata; every
                // other type opens the video screen.
                if (model.getDownloadType() == 2)
                {
                    AudioActivity.startWithShareVisibility(CacheVideoActivity.this, model.getId(), String.valueOf(model.getCourseid()),
                            model.getPath(), model.getVideoTitle(), model.getUrl(), model.getimgUrl(), model.getAuthor(), 0, 1
                            );
                } else
                {
                    VideoActivity.startWithCourse(CacheVideoActivity.this, model.getId(), String.valueOf(model.getCourseid()), model.getPath());
                }
            }

            @Override
            public void onDeleteClicked(int position)
            {
                TasksManagerModel item = courseModels.get(position);
                String url = item.getUrl();
                String path = item.getPath();
                //删除文件
                File file = new File(path);
                file.delete();
                TasksManager.getImpl().removeDownloaded(url);
                courseModels.remove(position);
                downloadedAdapter.removeItem(position);
                // When the last download of this course is gone, other screens are told through
                // the delete event.
                if (courseModels.size() == 0)
                {
                    postDeleteEvent();
                }
                updateMoreVisibility();
                // A deleted row that was ticked is also dropped from the selection, so the delete
                // count never includes a file that no longer exists.
                if (selectedModels.contains(item))
                {
                    selectedModels.remove(item);
                    updateDeleteState();
                }
            }
        });
    }

    private void postDeleteEvent()
    {
        // Subscribers receive a MessageWrap carrying "videoDelete"; callers post it only when this
        // course has no downloads left.
        EventBus.getDefault().post(new MessageWrap("videoDelete"));
    }

    private void toggleEditMode()
    {
        // The label "编辑" means not editing, so entering edit mode swaps the storage bar for the
        // edit bar. Leaving it restores the bar and also clears the selection and resets the
        // button labels.
        if ("编辑".equals(editButton.getText()))
        {
            downloadedAdapter.setEditMode(true);
            editButton.setText("取消");
            storageSpaceLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else
        {
            downloadedAdapter.setEditMode(false);
            editButton.setText("编辑");
            storageSpaceLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            selectedModels.clear();
            updateDeleteState();
        }
    }

    private void addAllToSelected()
    {
        // Skips models already selected, so selectedModels holds no duplicates and its size can be
        // compared with courseModels.size().
        for (TasksManagerModel model : courseModels)
        {
            if (!selectedModels.contains(model))
            {
                selectedModels.add(model);
            }
        }
    }

    private void toggleSelectAll()
    {
        // Labels other than the two known ones change nothing here, though updateDeleteState still
        // runs.
        if ("全选".equals(selectButton.getText()))
        {
            downloadedAdapter.setAllSelected(true);
            selectButton.setText("取消全选");
            addAllToSelected();
        } else if ("取消全选".equals(selectButton.getText()))
        {
            downloadedAdapter.setAllSelected(false);
            selectButton.setText("全选");
            selectedModels.clear();
        }
        updateDeleteState();
    }

    @SuppressLint("SetTextI18n")
    private void updateDeleteState()
    {
        // With nothing selected the plain label is grey; otherwise it is orange with the count, so
        // three ticks give "删除(3)".
        if (selectedModels.size() == 0)
        {
            deleteButton.setText("删除");
            deleteButton.setTextColor(getResources().getColor(R.color.tv_gray_999));
        } else
        {
            deleteButton.setText("删除" + "(" + selectedModels.size() + ")");
            deleteButton.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
        }
        // The select-all label follows the sizes and reads "取消全选" only when every row is ticked
        // and the list is non-empty, so ticking the last row by hand also flips it.
        if (selectedModels.size() == courseModels.size() && selectedModels.size() > 0)
        {
            selectButton.setText("取消全选");
        } else
        {
            selectButton.setText("全选");
        }
    }

    private void deleteSelected()
    {

        // Only courseModels shrinks inside the loop, so iterating selectedModels is not disturbed;
        // each chosen file is deleted and its TasksManager entry removed by URL.
        for (TasksManagerModel selectModel : selectedModels)
        {
            if (courseModels.contains(selectModel))
            {
                String url = selectModel.getUrl();
                String path = selectModel.getPath();
                //删除文件
                File file = new File(path);
                file.delete();
                TasksManager.getImpl().removeDownloaded(url);
                courseModels.remove(selectModel);
            }
        }
        selectedModels.clear();
        if (courseModels.size() == 0)
        {
            postDeleteEvent();
        }
        updateMoreVisibility();
        // The adapter gets the pruned list in one call instead of per-row removals; since the
        // selection was already cleared, updateDeleteState then shows the plain delete label.
        downloadedAdapter.setModels(courseModels);
        updateDeleteState();
    }

    private void loadDownloads()
    {
        userId = UserUtils.getUserId(this);
        courseModels.clear();
        // Only models whose course id equals courseId are kept; the rest of the list belongs to
        // other courses.
        List<TasksManagerModel> modelList = TasksManager.getImpl().getDownloadModelList();

        for (int i = 0; i < modelList.size(); i++)
        {
            TasksManagerModel model = modelList.get(i);
            if (model.getCourseid() == courseId) {
                courseModels.add(model);
            }
        }
        // Ascending by position; equal positions keep their relative order because
        // Collections.sort is stable.
        Collections.sort(courseModels,(o1,o2)->{
            if(o1.getPosition()<o2.getPosition()){
                return -1;
            }else if(o1.getPosition()>o2.getPosition()){
                return 1;
            }else{
                return 0;
            }
        });
        if (courseModels != null && courseModels.size() == 0)
        {
            noCacheLayout.setVisibility(View.VISIBLE);
        } else
        {
            noCacheLayout.setVisibility(View.GONE);
        }

        if (courseModels != null)
        {
            downloadedAdapter.setModels(courseModels);
        }
        // The text is "总空间" + total + ",剩余" + available; both fixed parts are 3 characters long,
        // and the span offsets below depend on that.
        SpannableString spannableString = new SpannableString("总空间" + Formatter.formatFileSize(this, StorageUtils.getTotalSpace())
                + ",剩余" + Formatter.formatFileSize(this, StorageUtils.getAvailableSpace()));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF962F"));
        // The first span covers the total size: if it formats to an 8-character string, the span
        // covers indexes 3 to 11.
        spannableString.setSpan(span, 3, 3 + Formatter.formatFileSize(this, StorageUtils.getTotalSpace()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF962F"));
        // The second span starts after the 3-character ",剩余", so with the same 8-character total
        // it begins at 14 and runs for the length of the available-size string.
        spannableString.setSpan(span2, 3 + 3 + Formatter.formatFileSize(this, StorageUtils.getTotalSpace()).length(),
                3 + 3 + Formatter.formatFileSize(this, StorageUtils.getTotalSpace()).length() + Formatter.formatFileSize(this,
                        StorageUtils.getAvailableSpace()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        storageSpaceText.setText(spannableString);
        updateMoreVisibility();
    }

    /**
     * 根据缓存列表内容和专辑详情分类模块信息 控制"更多"的是否显示
     */
    private void updateMoreVisibility()
    {
        // allCount is this course's entry count in TasksManager's full model list, and it is added
        // to the downloaded count before the comparison with the course's video total.
        List<TasksManagerModel> allModelList = TasksManager.getImpl().getAllModelList();
        int allCount = 0;
        for (TasksManagerModel model : allModelList)
        {
            if (model.getCourseid() == courseId) {
                allCount++;
            }
        }
        // With no downloads the more button keeps whatever visibility it already had.
        if (courseModels.size() > 0) {
            TasksManagerModel model = courseModels.get(courseModels.size() - 1);
            // The videoNum of the last sorted model must parse as an int; for example, 3 downloads
            // plus an allCount of 2 against "8" gives 5 < 8, so the button shows.
            if (model.getVideoNum() != null && courseModels.size() + allCount < Integer.parseInt(model.getVideoNum())) {
                moreButton.setVisibility(View.VISIBLE);
            }else {
                moreButton.setVisibility(View.GONE);
            }
        }
        if (courseModels != null && courseModels.size() == 0)
        {
            noCacheLayout.setVisibility(View.VISIBLE);
        } else
        {
            noCacheLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.button_delete_cache:
                deleteSelected();
                break;
            case R.id.button_select_cache:
                toggleSelectAll();
                break;
            case R.id.edit_button_cache:
                toggleEditMode();
                break;
            case R.id.finish_cache:
                finish();
                break;
            case R.id.tv_more:
                if (courseModels.size() > 0) {
                    // Type 2 is passed when the last download has download type 2, and 1
                    // otherwise; nothing happens when the list is empty.
                    int type = courseModels.get(courseModels.size() - 1).getDownloadType() == 2 ? 2 : 1;
                    openByType(courseId,type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The id and title become the "courseId" and "courseTitle" extras read in onCreate and
     * initView.
     */
    public static void start(Activity activity, int id, String title)
    {
        Intent intent = new Intent(activity, CacheVideoActivity.class);
        intent.putExtra("courseId", id);
        intent.putExtra("courseTitle", title);
        activity.startActivity(intent);
    }
}
