/*
 * Shows the course list for one linkId and type, with a header holding the title and a download
 * button, and gates the list on the isSee unlock flag. initData adds the header and lock footer,
 * then refreshes. On a refresh, onDataReceived applies isSee, prefix and firstTitle from the
 * server, locks or unlocks the list and fills the adapter. While the list is locked, taps only
 * show a hint, load-more stops and a lock footer is shown. Tapping a course records its page and
 * row for the last-studied mark, which onResume and onLastStudyLoaded apply, and the download
 * button opens a dialog listing each course's videos.
 */
package com.melmevex.shaqiudaxue.fragment.certificate;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateDownloadAdapter;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateGroupItem;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateVideoItem;
import com.melmevex.shaqiudaxue.adapter.home.CertificateClassAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CertificateCourseFragment extends BaseRecyclerFragment<CertificateClassAdapter> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Stays null until the download dialog is first opened.
     */
    private CertificateDownloadAdapter downloadAdapter;
    /**
     * Set by createHeaderView; updateDownloadButton reads it, so the header must exist before the
     * first reply.
     */
    private View downloadButton;
    /**
     * Inflated once in initLockFooter, then added or removed as a footer as isSee changes.
     */
    private View lockFooterView;
    private int linkId;
    private int customerId;
    private String title;
    /**
     * Sent with every list request, together with linkId and customerId.
     */
    private int type;
    /**
     * lastStudyPage and rowOffset are derived from the last clicked position in
     * setLastStudyPosition.
     */
    private int lastStudyPage = 1;
    private int rowOffset = 0;
    /**
     * 上次学习的
     */
    private int lastStudyPosition = -1;
    /**
     * Starts from the "is_see" argument, which newInstance does not set, so it stays false until a
     * refresh reply overwrites it.
     */
    private boolean isSee;
    /**
     * Taken from each refresh reply and passed on when a course is opened.
     */
    private String firstTitle;
    /**
     * Taken from each refresh reply; it numbers the group names in buildCourseItems and is also
     * given to the main adapter.
     */
    private String prefix;

    /**
     * 底部锁
     */
    private void initLockFooter() {
        // Inflated with no parent, and attached later through addFooterView.
        lockFooterView = getLayoutInflater().inflate(R.layout.footer_certificate_course_lock, null);
    }

    private View createHeaderView() {
        View head = getLayoutInflater().inflate(R.layout.header_certificate_course_download, null);
        downloadButton = head.findViewById(R.id.iv_download_course);
        TextView tvTitle = head.findViewById(R.id.tv_title);
        // Uses the title as read from the arguments in setupViews.
        tvTitle.setText(title);
        downloadButton.setOnClickListener(v -> onDownloadClick(v));
        return head;
    }

    /**
     * 列表源自定义处理
     */
    private void initList() {
        adapter.setOnLoadMoreListener(null, mRecyclerView);
        adapter.addHeaderView(createHeaderView());
        // The footer has to exist before onDataReceived calls updateDownloadButton, which checks
        // its parent.
        initLockFooter();
    }

    private void onDownloadClick(View v) {
        // While the list is locked, the dialog is never built.
        if (!isSee) {
            ToastUtils.showShort("暂无下载权限");
            return;
        }
        showDownloadDialog();
    }

    private void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Places the row 30 pixels below the top; the layout manager must be a LinearLayoutManager
        // for this cast.
        layoutManager.scrollToPositionWithOffset(position, 30);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A locked list only shows a centred hint and records nothing.
        if (!isSee) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("报名后即可解锁全部内容");
            return;
        }
        // The position is recorded before the course opens, so onResume can mark this row when the
        // user returns.
        setLastStudyPosition(position);
        // Reads from this.adapter, the fragment's own adapter, not from the parameter.
        CertificateClassModel.DataBean.CourseBean item = this.adapter.getItem(position);
        ((BaseMusicActivity) activity).dispatchOpen(item.getId(), item.getContentType(), 2,
                linkId, firstTitle, this.adapter.getData().size(), position, "", type);


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Without arguments, linkId and type stay 0 and title stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            linkId = arguments.getInt("link_id");
            isSee = arguments.getBoolean("is_see");
            type = arguments.getInt("type");
            title = arguments.getString("title");
        }
        customerId = UserUtils.getUserId(activity);
    }

    @Override
    public void initData() {
        super.initData();
        // The header and footer are added before the first refresh so onDataReceived can find
        // them.
        initList();
        // Shows the spinner; onDataReceived stops it on a refresh or on a bad reply.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void handleError(int what, String body) {
        // MSG_LAST_STUDY_PAGE bodies come from requestMoreCourses; a failed load goes to the base.
        if (what == MSG_LAST_STUDY_PAGE) {
            onLastStudyLoaded(body);
        } else {
            super.handleError(what, body);
        }
    }

    /**
     * Sends no page or rows. The caller's what is used as the message code, so the result comes
     * back under that code. A failure or a non-200 response goes to handleError.
     */
    @Override
    protected void loadData(int what) {
        String url = "/api/prefecture/v3.0/list";
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("customerId", customerId);
        params.put("type", type);
        HttpClientUtils.request(url, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled on leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read on the callback thread, and only the string is posted,
                    // under the caller's what.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // The status code is still readable after close(), which releases only the
                    // body.
                    handler.obtainMessage(3, "HTTP " + response.code()).sendToTarget();
                }
            }
        });

    }

    @Override
    protected void onDataReceived(String body, boolean isRefresh) {
        final CertificateClassModel model = GsonUtil.fromJson(body, CertificateClassModel.class);
        // A bad code or missing data shows a toast, stops the spinner and leaves the list
        // unchanged.
        if (model.getCode() != 200 || model.getData() == null) {
            ToastUtils.showShort("网络异常");
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        final List<CertificateClassModel.DataBean.CourseBean> course = model.getData().getCourse();
        // size is simply course.size(); an empty list gives 0, and course must not be null.
        int size = course.isEmpty() ? 0 : course.size();
        // Load-more replies skip this block, so for them only the download list is updated.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            firstTitle = model.getData().getFirstTitle();
            isSee = model.getData().isSee();
            prefix = model.getData().getPrefix();
            adapter.setPrefix(prefix);
            adapter.setFullAlpha(isSee);
            updateDownloadButton();

            // createEmptyView returns null here, so an empty list falls through to the branches
            // below and sets empty data.
            if (size == 0 && createEmptyView() != null) {
                adapter.setEmptyView(createEmptyView());
            } else if (isSee) {
                adapter.setNewData(course);
                // Jumps to the server's index, counted past the header rows. For example, one
                // header and index 4 scroll to row 5.
                scrollToPosition(adapter.getHeaderLayoutCount() + model.getData().getIndex());
            } else {
                adapter.setNewData(model.getData().getCourse());
            }

        }
        // Runs for both refresh and load-more, but updateDownloadAdapter acts only on load-more.
        updateDownloadAdapter(isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certificate_course;
    }

    @Override
    protected CertificateClassAdapter createAdapter() {
        return new CertificateClassAdapter(R.layout.item_certificate_class_recycler);
    }

    @Override
    protected View createEmptyView() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // A locked list never asks for further pages.
        if (!isSee) {
            return;
        }
        super.onLoadMoreRequested();
    }

    /**
     * Message code for requestMoreCourses replies, which handleError sends to onLastStudyLoaded.
     */
    public static final int MSG_LAST_STUDY_PAGE = 4;

    /**
     * Asks for page lastStudyPage with pageSize rows. The result arrives as MSG_LAST_STUDY_PAGE and
     * goes to onLastStudyLoaded.
     */
    public void requestMoreCourses() {
        String url = "/api/prefecture/v3.0/list";
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        // Pages count from 1, as set in setLastStudyPosition.
        params.put("page", lastStudyPage);
        params.put("rows", pageSize);
        params.put("customerId", customerId);
        params.put("type", type);
        HttpClientUtils.request(url, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_LAST_STUDY_PAGE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a tap has been recorded, and lastStudyPosition must still fall within
        // the adapter data.
        if (lastStudyPosition >= 0) {
            CertificateClassModel.DataBean.CourseBean item = adapter.getData().get(lastStudyPosition);
            item.setLastStudy(true);
            adapter.updateLastStudy(item, lastStudyPosition);

        }
    }

    /**
     * 根据解锁状态刷新背景或者解锁/上锁按钮,footer
     */
    private void updateDownloadButton() {
        if (!isSee) {
            LinearLayout linearLayout = adapter.getHeaderLayout();
            if (linearLayout != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                // While locked, the header is pulled up 15 pixels.
                layoutParams.setMargins(0, -15, 0, 0);
                linearLayout.setLayoutParams(layoutParams);
            }
            // getParent is null only while the footer is detached, so repeated refreshes attach it
            // once.
            if (lockFooterView.getParent() == null) {
                adapter.addFooterView(lockFooterView);
            }

        } else {
            if (lockFooterView != null) {
                // While unlocked, the lock footer is removed.
                adapter.removeFooterView(lockFooterView);
            }
        }

        List<Integer> ids = UserUtils.getVipClassifyIds(context);
        // The button shows only when the user's VIP classify ids include 2, whatever isSee says.
        downloadButton.setVisibility(ids.contains(2) ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, with pageSize 10, position 23 gives lastStudyPage = 3 and rowOffset = 3.
     */
    private void setLastStudyPosition(int position) {
        lastStudyPosition = position;
        // Pages count from 1, so position 0 gives page 1, row 0.
        lastStudyPage = (position / pageSize) + 1;
        rowOffset = position % pageSize;
    }

    /**
     * 刷新下载界面
     */
    private void updateDownloadAdapter(boolean isRefresh) {
        // downloadAdapter is null until showDownloadDialog has run.
        if (downloadAdapter == null) {
            return;
        }
        if (!isRefresh) {
            // Rebuilt from the whole adapter list, so courses from newly loaded pages appear in an
            // open dialog.
            downloadAdapter.setNewData(buildCourseItems(adapter.getData()));
            downloadAdapter.expandAll();
            downloadAdapter.loadMoreComplete();
        }

    }

    /**
     * 点击下载按钮时
     * 弹出下载列表dialog
     */
    private void showDownloadDialog() {
        downloadAdapter = null;
        // A fresh adapter is built each time, and its summary values come from the first course in
        // the list.
        downloadAdapter = new CertificateDownloadAdapter(buildCourseItems(adapter.getData()), getVipType2(adapter.getData()), getVideoCountText(adapter.getData()), getFirstCourseName(adapter.getData()));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.mAnimDailog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_certificate_downlaod, null);

        RecyclerView rv = view.findViewById(R.id.recyclerview_dialog);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(downloadAdapter);
        // Groups start expanded so each course's videos are visible.
        downloadAdapter.expandAll();

        final AlertDialog alertDialog = builder.setView(view).create();
        Window window = alertDialog.getWindow();
        // The dialog is docked at the bottom, at full width, with its height wrapping the content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        alertDialog.show();
        // The close icon only dismisses the dialog; downloadAdapter keeps its value for later
        // load-more updates.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> alertDialog.dismiss());
    }

    private String getVipType2(List<CertificateClassModel.DataBean.CourseBean> course) {
        // Returns the first course's vipType, or "" for an empty list.
        if (course.size() > 0) {
            CertificateClassModel.DataBean.CourseBean courseBean = course.get(0);
            return courseBean.getVipType();
        } else {
            return "";
        }
    }

    private String getVideoCountText(List<CertificateClassModel.DataBean.CourseBean> course) {
        String count = "0";
        // Counts only the first course's videos: three videos give "3", and no courses or no video
        // list give "0".
        if (course.size() > 0) {
            CertificateClassModel.DataBean.CourseBean courseBean = course.get(0);
            if (courseBean.getVideoList() != null && courseBean.getVideoList().size() > 0) {
                int videoCount = courseBean.getVideoList().size();
                count = videoCount + "";
            }
        }
        return count;
    }

    /**
     * 获取课程名称
     *
     * @param course 课程列表
     * @return 课程名称
     */
    private String getFirstCourseName(List<CertificateClassModel.DataBean.CourseBean> course) {
        // An empty list gives "".
        if (course.size() > 0) {
            CertificateClassModel.DataBean.CourseBean courseBean = course.get(0);
            return courseBean.getCourseName();
        } else {
            return "";
        }

    }

    /**
     * 将获取到的课程信息构造成适用于dlg中的可分组适配器
     */
    private List<MultiItemEntity> buildCourseItems(List<CertificateClassModel.DataBean.CourseBean> course) {
        // Courses without a videoList are left out, but numbering still uses their index. For
        // example, prefix "Lesson" at index 2 gives "Lesson3 · Name", while StringUtils.isEmpty(prefix) keeps the
        // plain course name.
        List<MultiItemEntity> items = new ArrayList<>();
        // A null list gives an empty result.
        if (course == null) {
            return items;
        }
        for (int i = 0; i < course.size(); i++) {
            CertificateClassModel.DataBean.CourseBean dataBean = course.get(i);
            final String coverImageUrl = dataBean.getSmallPicUrl();
            String groupName = StringUtils.isEmpty(prefix) ? dataBean.getCourseName() : prefix + (i + 1) + " · " + dataBean.getCourseName();
            CertificateGroupItem dto = new CertificateGroupItem(groupName);
            // The plain course name serves as the group id, so two courses with the same name
            // share an id.
            dto.setGroupId(dataBean.getCourseName());
            final List<DetailsDataModel.DataBean.VideoListBean> videoList = dataBean.getVideoList();
            if (videoList != null) {
                for (DetailsDataModel.DataBean.VideoListBean videoListDto : videoList) {
                    // Each video takes its course's small picture as its cover.
                    videoListDto.setCourseImgUrl(coverImageUrl);
                    dto.addSubItem(new CertificateVideoItem(videoListDto));
                }
                dataBean.setVipType(dataBean.getVipType());
                items.add(dto);
            }
        }
        return items;
    }

    public static CertificateCourseFragment newInstance(int linkId, int type, String title) {
        CertificateCourseFragment fragment = new CertificateCourseFragment();
        Bundle args = new Bundle();
        // No "is_see" value is put here.
        args.putInt("link_id", linkId);
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshCourses() {
        // Public entry for reloading the list from outside, through the same onRefresh path that
        // initData uses.
        onRefresh();
    }

    /**
     * 上次学习的之后的课程处理
     */
    private void onLastStudyLoaded(String body) {
        // There is nothing to mark unless a tap recorded a position.
        if (lastStudyPosition < 0) {
            return;
        }
        final CertificateClassModel model = GsonUtil.fromJson(body, CertificateClassModel.class);
        if (model.getCode() != 200) {
            return;
        }
        // rowOffset picks the tapped row within the fetched page. With pageSize 10 and position
        // 23, that is the fourth row of page 3, marked at adapter position 23. The page must hold
        // more than rowOffset rows.
        CertificateClassModel.DataBean.CourseBean courseBean = model.getData().getCourse().get(rowOffset);
        courseBean.setLastStudy(true);
        adapter.updateLastStudy(courseBean, lastStudyPosition);
    }
}
