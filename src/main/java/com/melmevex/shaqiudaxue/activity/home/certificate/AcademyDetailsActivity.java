/*
 * Shows a paged list of courses for one link id, with a collect toggle and a bottom download
 * dialog that mirrors the same courses grouped with their videos. OkHttp callbacks forward HTTP
 * 200 bodies to the main-thread handler, and handleMessage dispatches them by message code to the
 * list, collect or last-study handlers. pageIndex, certificateData, classAdapter and
 * downloadAdapter are shared by these paths, and every list load also rebuilds the download
 * dialog's sections when that dialog has been opened. readIntentExtras has to run before initView,
 * because initView ends by calling onRefresh, which sends linkId and customerId. onStart reloads
 * the page holding the last clicked course so that course can be marked as last studied.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateDownloadAdapter;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateGroupItem;
import com.melmevex.shaqiudaxue.adapter.certificate.CertificateVideoItem;
import com.melmevex.shaqiudaxue.adapter.home.CertificateClassAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcademyDetailsActivity extends BaseMusicActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Message codes for the handler. MSG_REFRESH and MSG_LOAD_MORE are also passed to loadList and
     * decide whether the result replaces the list or is appended to it.
     */
    public static final int MSG_REFRESH = 1;
    public static final int MSG_LOAD_MORE = 2;
    private static final int MSG_COLLECT = 3;
    private static final int MSG_LAST_STUDY = 4;
    /**
     * onActivityResult reloads the list from page 1 whenever the returned request code equals this
     * value.
     */
    public static final int REQUEST_REFRESH = 1;
    /**
     * Bundle key written by launch and read by readIntentExtras.
     */
    public static final String EXTRA_LINK_ID = "link_id";

    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;


    /**
     * Course link id taken from the launching intent. It is sent as courseId by requestCollect and
     * as linkId by both list requests, and it stays 0 when no extras arrive.
     */
    private int linkId;
    /**
     * 1-based page of the main list. onRefresh resets it to 1, and both onLoadMoreRequested and
     * loadMore advance it.
     */
    private int pageIndex;

    private int customerId;
    /**
     * Local copy of the server's collect flag. updateHeader overwrites it on every list response,
     * and a successful collect response inverts it.
     */
    private boolean collected;

    /**
     * onPermissionsDenied shows the storage dialog when either of these two permissions is among
     * those denied.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    private CertificateClassAdapter classAdapter;

    /**
     * Rows requested per page. It is also the divisor that setSelectedPosition uses to map a list
     * position to a page and an offset.
     */
    private int pageSize = 10;

    /**
     * -1 means no course has been clicked yet, and handleLastStudyResponse stops early in that
     * case.
     */
    private int selectedPosition = -1;

    /**
     * Page and in-page offset of the last clicked course. loadLastStudy requests studyPage, and
     * handleLastStudyResponse indexes into that page with studyIndex.
     */
    private int studyPage = 1;

    private int studyIndex = 0;
    private CertificateDownloadAdapter downloadAdapter;

    /**
     * Data bean from the most recent list or last-study response. buildDownloadSections reads its
     * prefix.
     */
    private CertificateClassModel.DataBean certificateData;

    /**
     * Created while the activity is constructed, so it is bound to the main looper and
     * handleMessage runs on the UI thread.
     */
    private Handler handler = new Handler(this::handleMessage);

    /**
     * Toggles the collect state on the server. A non-200 HTTP status only closes the response, and
     * a network failure is ignored, so the icon changes only after handleCollectResponse accepts
     * the body.
     */
    private void requestCollect() {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", linkId);
        params.put("customerId", customerId);
        params.put("courseType", 2);
        HttpClientUtils.post("/api/collect/v3.0/update", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads the whole body on OkHttp's thread and closes it, so only the
                    // String is handed to the main thread.
                    handler.obtainMessage(MSG_COLLECT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Builds a fresh download adapter from whatever rows the main list holds now, using the first
     * course for vip type, video count and name. Its load-more hook is loadMore, which pages the
     * main list. handleListResponse then rebuilds the dialog's sections through
     * refreshDownloadAdapter. The field keeps the adapter after the dialog closes, so later list
     * loads keep rebuilding it.
     */
    private void showDownloadDialog() {
        downloadAdapter = null;
        List<CertificateClassModel.DataBean.CourseBean> courses = classAdapter.getData();
        downloadAdapter = new CertificateDownloadAdapter(
                buildDownloadSections(courses),
                getFirstCourseVipType(courses),
                getFirstCourseVideoCount(courses),
                getFirstCourseName(courses));
        AlertDialog.Builder dialog = new AlertDialog.Builder(AcademyDetailsActivity.this, R.style.mAnimDailog);
        View dialogView = LayoutInflater.from(AcademyDetailsActivity.this)
                .inflate(R.layout.dialog_certificate_downlaod, null);
        RecyclerView dialogRecycler = dialogView.findViewById(R.id.recyclerview_dialog);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(AcademyDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        dialogRecycler.setAdapter(downloadAdapter);
        // Opens every course group so its videos show without a tap on the header.
        downloadAdapter.expandAll();
        downloadAdapter.setOnLoadMoreListener(this::loadMore, dialogRecycler);
        final AlertDialog downloadDialog = dialog.setView(dialogView).create();
        Window window = downloadDialog.getWindow();
        // Anchors the dialog to the bottom of the screen at full width and content height.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        downloadDialog.show();
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> downloadDialog.dismiss());
    }

    private String getFirstCourseName(List<CertificateClassModel.DataBean.CourseBean> courses) {
        // Gives an empty string when the list has no courses.
        return courses.size() > 0 ? courses.get(0).getCourseName() : "";
    }

    /**
     * Makes one expandable group per course and one child per video. A null course list gives no
     * groups. Each video bean is changed in place so that it carries its course's small picture
     * URL.
     */
    private List<MultiItemEntity> buildDownloadSections(List<CertificateClassModel.DataBean.CourseBean> courses) {
        List<MultiItemEntity> sections = new ArrayList<>();
        if (courses == null) return sections;
        String prefix = certificateData == null ? null : certificateData.getPrefix();
        for (int i = 0; i < courses.size(); i++) {
            CertificateClassModel.DataBean.CourseBean course = courses.get(i);
            String courseImgUrl = course.getSmallPicUrl();
            // With prefix "Lesson " and "Intro" as the first course, the header is "Lesson 1 ·
            // Intro". When StringUtils.isEmpty(prefix) holds, the header is the course name alone.
            String header = StringUtils.isEmpty(prefix) ? course.getCourseName() : prefix + (i + 1) + " · " + course.getCourseName();
            AbstractExpandableItem<CertificateVideoItem> section = new CertificateGroupItem(header);
            List<DetailsDataModel.DataBean.VideoListBean> videos = course.getVideoList();
            // A course with a null video list still gets a header, just with no children.
            if (videos == null) videos = new ArrayList<>();
            for (DetailsDataModel.DataBean.VideoListBean video : videos) {
                video.setCourseImgUrl(courseImgUrl);
                section.addSubItem(new CertificateVideoItem(video));
            }
            sections.add((MultiItemEntity) section);
        }
        return sections;
    }

    /**
     * Gives the first course's video count as text, or "0" when there are no courses or that
     * course has no videos.
     */
    private String getFirstCourseVideoCount(List<CertificateClassModel.DataBean.CourseBean> courses) {
        if (courses.size() > 0) {
            List<DetailsDataModel.DataBean.VideoListBean> videos = courses.get(0).getVideoList();
            if (videos != null && videos.size() > 0) {
                return videos.size() + "";
            }
        }
        return "0";
    }

    private String getFirstCourseVipType(List<CertificateClassModel.DataBean.CourseBean> courses) {
        return courses.size() > 0 ? courses.get(0).getVipType() : "";
    }


    /**
     * Bundle.getInt returns 0 for a missing key, and linkId also stays 0 when there are no extras
     * at all.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            linkId = extras.getInt(EXTRA_LINK_ID);
        }
        customerId = UserUtils.getUserId(this);
    }

    /**
     * Load-more hook for the download dialog. It does the same as onLoadMoreRequested, so both
     * lists advance the same pageIndex.
     */
    private void loadMore() {
        pageIndex++;
        loadList(MSG_LOAD_MORE);
    }

    /**
     * After a failed refresh only the spinner stops. After a failed load-more, pageIndex is rolled
     * back so a retry asks for the same page again. For example, if page 3 fails, pageIndex
     * returns to 2 and the next load-more requests 3.
     */
    private void onListFailed(boolean clear) {
        if (clear) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            pageIndex--;
            classAdapter.loadMoreFail();
            if (downloadAdapter != null) downloadAdapter.loadMoreFail();
        }
    }

    /**
     * Sets up the main list, its paging and the pull-to-refresh hook, then issues the first
     * request through onRefresh.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classAdapter = new CertificateClassAdapter(R.layout.item_certificate_class_recycler);
        classAdapter.setFullAlpha(true);
        mRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);
        classAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeRefresh.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds a 10dp gap above every row, the first one included.
                        outRect.top = SizeUtils.dp2px(10.0F);
                    }
                }
        );
        onRefresh();
    }


    /**
     * Returning false lets the Handler run its own handleMessage as well, and this plain Handler
     * does nothing there. Runnables sent with handler.post skip this method entirely.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                handleListResponse((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                handleListResponse((String) msg.obj, false);
                break;
            case MSG_COLLECT:
                handleCollectResponse((String) msg.obj);
                break;
            case MSG_LAST_STUDY:
                handleLastStudyResponse((String) msg.obj);
                break;
        }
        return false;
    }

    private void onPermissionSettingsClick(int req, DialogInterface d, int w) {
        // Opens the app's system settings page and passes req along as the request code.
        AppSettingsUtils.openAppSettings(this, req);
    }

    /**
     * One method serves the back, collect and download views and picks the action by view id.
     */
    @OnClick({R.id.back, R.id.tv_collect, R.id.tv_download})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_collect:
                requestCollect();
                break;
            case R.id.tv_download:
                showDownloadDialog();
                break;
        }
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Starts this screen for one link id. That id is the only extra readIntentExtras reads.
     */
    public static void launch(Activity activity, int linkId) {
        Intent intent = new Intent(activity, AcademyDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LINK_ID, linkId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Parses a list page. A non-200 app code shows a short toast and rolls back the same way a
     * network failure does. Otherwise the header is refreshed from each page, and the rows replace
     * the list on refresh or are appended on load-more.
     */
    @SuppressLint("SetTextI18n")
    private void handleListResponse(String json, boolean clear) {
        CertificateClassModel model = GsonUtil.fromJson(json, CertificateClassModel.class);
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            onListFailed(clear);
            return;
        }
        certificateData = model.getData();
        updateHeader();
        List<CertificateClassModel.DataBean.CourseBean> courses = certificateData.getCourse();
        int size = courses.isEmpty() ? 0 : courses.size();
        if (clear) {
            mSwipeRefresh.setRefreshing(false);
            classAdapter.setNewData(courses);
        } else classAdapter.addData(courses);
        // With pageSize 10, a page of 7 rows takes the loadMoreEnd branch and a full page of 10
        // takes loadMoreComplete.
        if (pageSize > size) {
            // With true, BaseQuickAdapter hides the end footer, so a short first page shows no end
            // marker, while a short later page shows one.
            classAdapter.loadMoreEnd(clear);
        } else classAdapter.loadMoreComplete();
        // The download sections are rebuilt from the whole main list and not just this page, then
        // marked ended on a short page.
        refreshDownloadAdapter();
        if (pageSize > size && downloadAdapter != null) downloadAdapter.loadMoreEnd();
    }

    /**
     * Takes the cover image, title and collect flag from the latest certificateData, so each page
     * load repaints them.
     */
    private void updateHeader() {
        ImageLoader.loadImageSimple(getApplicationContext(), certificateData.getPic(), ivTitle);
        mToolBarTitle.setText(certificateData.getFirstTitle());
        collected = certificateData.isCollect();
        updateCollectState(collected);
    }

    /**
     * Splits an overall list position into a page and an offset. For example, position 23 with
     * pageSize 10 gives studyPage 3 and studyIndex 3.
     */
    private void setSelectedPosition(int position) {
        selectedPosition = position;
        studyPage = position / pageSize + 1;
        studyIndex = position % pageSize;
    }

    /**
     * Only app code 200 flips the flag. Any other code leaves both the flag and the icon
     * unchanged.
     */
    private void handleCollectResponse(String json) {
        SendDataModel model = GsonUtil.fromJson(json, SendDataModel.class);
        if (model.getCode() != 200) return;
        collected = !collected;
        updateCollectState(collected);
    }

    /**
     * The parameter shadows the field. It only chooses between the collected and not-collected top
     * drawable.
     */
    private void updateCollectState(boolean collected) {
        if (collected) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collected_, 0, 0);
        } else {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_black, 0, 0);
        }
    }

    /**
     * Does nothing until the download dialog has been opened once. After that it regenerates every
     * section from the main list and clears the loading state, and the caller may then mark it
     * ended.
     */
    private void refreshDownloadAdapter() {
        if (downloadAdapter != null) {
            List<CertificateClassModel.DataBean.CourseBean> courses = classAdapter.getData();
            downloadAdapter.setNewData(buildDownloadSections(courses));
            downloadAdapter.expandAll();
            downloadAdapter.loadMoreComplete();
        }
    }

    /**
     * Takes the page loaded by loadLastStudy, stores it as certificateData, and marks the course
     * at studyIndex in that page as last studied. It passes the overall selectedPosition to the
     * adapter, and returns early when nothing was clicked or the page holds fewer rows than
     * studyIndex.
     */
    private void handleLastStudyResponse(String json) {
        CertificateClassModel model = GsonUtil.fromJson(json, CertificateClassModel.class);
        if (model.getCode() != 200) return;
        CertificateClassModel.DataBean dataBean = model.getData();
        this.certificateData = dataBean;
        if (selectedPosition < 0 || studyIndex >= dataBean.getCourse().size()) return;
        CertificateClassModel.DataBean.CourseBean course =
                dataBean.getCourse().get(studyIndex);
        course.setLastStudy(true);
        classAdapter.updateLastStudy(course, selectedPosition);
    }

    /**
     * Records the position before opening the course, so that when this screen starts again
     * onStart fetches the page holding that course.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                   int position) {
        setSelectedPosition(position);
        CertificateClassModel.DataBean.CourseBean item = classAdapter.getItem(position);
        int videoId = item.getId();
        int contentType = item.getContentType();
        openByType(videoId, contentType);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Either storage permission being denied is enough to show the settings prompt.
        if (perms.contains(STORAGE_PERMISSIONS[0]) || perms.contains(STORAGE_PERMISSIONS[1])) {
            showStoragePermissionDialog("存储权限关闭,视频/音频缓存功能将受到影响", requestCode);
        }
    }

    /**
     * Main list load-more. It advances pageIndex first, and onListFailed undoes that step if the
     * request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadList(MSG_LOAD_MORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy_details);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    /**
     * An event with code 1 reloads the list. MAIN mode delivers it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadList(MSG_REFRESH);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadLastStudy();
    }

    /**
     * msg is used both as the handler message code and, compared with MSG_REFRESH, as the flag
     * that decides between refresh and load-more failure handling.
     */
    public void loadList(int msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("page", pageIndex);
        params.put("rows", pageSize);
        params.put("customerId", customerId);
        params.put("type", 1);
        HttpClientUtils.post("/api/prefecture/v3.0/list", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 bodies are forwarded. Other statuses stop the loading indicators
                // like a failure.
                if (response.code() == 200) {
                    handler.obtainMessage(msg, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.post(() -> onListFailed(msg == MSG_REFRESH));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Failure handling is posted to the main thread because onListFailed touches views
                // and adapters.
                handler.post(() -> onListFailed(msg == MSG_REFRESH));
            }
        });
    }

    /**
     * Sends the same list request as loadList, but for studyPage and not pageIndex. Non-200
     * statuses and failures are dropped without any message.
     */
    public void loadLastStudy() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("page", studyPage);
        params.put("rows", pageSize);
        params.put("customerId", customerId);
        params.put("type", 1);
        HttpClientUtils.post("/api/prefecture/v3.0/list", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_LAST_STUDY, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Touching outside does not close it. The positive button opens app settings with req as the
     * request code.
     */
    public void showStoragePermissionDialog(String msg, int req) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("设置", (d, w) -> onPermissionSettingsClick(req, d, w))
                .setNegativeButton("取消", (d, w) -> {
                    d.dismiss();
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
