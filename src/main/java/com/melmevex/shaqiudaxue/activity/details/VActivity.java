/*
 * Shows one special column: a 16:9 video player at the top and, once the column detail has been
 * fetched, three tabbed fragments, a pay bar and a sign-in icon. onCreate binds views, sets up the
 * player, reads the user id and column id, then starts the request. The OkHttp callback hands the
 * body to the main-thread handler, and parseColumnData drives every UI update from the parsed
 * data. The same handler slides the sign-in icon out after three seconds and dismisses the popup
 * after two. columnData stays null until the first successful parse, and the methods that read it
 * are called only from that path.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.ColumnViewPagerAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnCommentFragment;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnCourseFragment;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnDetailNewFragment;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnlGovernmenModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专栏详情页面
 * <p>
 * 包含：
 * 1. 顶部视频播放区域
 * 2. 付费栏
 * 3. 底部选项卡：详情、目录、评论
 * 4. 签到提示
 */
public class VActivity extends BaseVideoActivity<VcTalkVideo> implements VcTalkVideo.OnVideoStatusListener, VcTalkVideo.OnVideoViewListener {

    /**
     * The column id is read back with getInt, so callers must put an int under this key; otherwise
     * the id stays 0.
     */
    public static final String SPECIAL_COLUMN_ID = "special_column_id";

    @BindView(R.id.video_player)
    VcTalkVideo videoPlayer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.ll_pay_course)
    LinearLayout llPayCourse;

    private PopupWindow signInPopup;
    /**
     * Once set, later calls to hideSignInIcon leave the icon where the first animation put it.
     */
    private boolean hasAnimatedSignIn;
    private boolean isCollected = false;
    private int customerId;
    private int specialColumnId;

    private SpecialColumnlGovernmenModel.DataBean columnData;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private ColumnViewPagerAdapter pagerAdapter;
    private Handler handler = new Handler();

    /**
     * 签到按钮向右平移自身宽度的3/4，只执行一次
     */
    private void animateSignInIcon() {
        if (!hasAnimatedSignIn) {
            hasAnimatedSignIn = true;
            // Example: a 120 px wide icon moves 90 px to the right.
            int distance = (int) (ivSignIn.getWidth() * 0.75);
            ivSignIn.animate()
                    .translationX(distance)
                    .setDuration(500L)
                    .start();
        }
    }

    /**
     * 延迟触发签到按钮的动画，实现自动收起效果
     */
    private void scheduleSignInHide() {
        // Runs on the main thread through the shared handler, three seconds after a parse that
        // shows the icon.
        handler.postDelayed(() -> hideSignInIcon(), 3000);
    }

    /**
     * 读取用户ID和Intent传入的专栏ID
     */
    private void readIntentExtras() {
        // When there are no extras, specialColumnId keeps its default of 0, and that 0 is still
        // sent in the detail request.
        customerId = UserUtils.getUserId(this);
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            specialColumnId = intentExtras.getInt(SPECIAL_COLUMN_ID);
        }
    }

    /**
     * 初始化视图和播放器
     */
    private void initView() {
        initVideoPlayer();
    }

    private void refreshDetailViews() {


    }

    /**
     * 头部是否收藏状态
     */
    private void updateCollectState(boolean newState) {


    }

    private void hideSignInIcon() {
        animateSignInIcon();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void dismissSignInPopup() {
        if (signInPopup != null && signInPopup.isShowing()) {
            signInPopup.dismiss();
        }
    }

    /**
     * 加载专栏详情数据
     */
    private void loadColumnDetail() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("specialColumnId", specialColumnId);
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/specialColumn/v3.0/specialColumnDetail", params,
                VActivity.this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only a 200 status reads the body, and ResponseBody.string() closes it;
                        // every other status closes the response explicitly here.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            final String jsonData = response.body().string();
                            // OkHttp calls back on a worker thread, so parsing and all view
                            // updates are posted to the main thread.
                            handler.post(() -> parseColumnData(jsonData));
                        } else {
                            response.close();
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void updatePayVisibility() {
        // 已可观看时隐藏付费栏
        if (columnData.isSee()) {
            llPayCourse.setVisibility(View.GONE);
        } else {
            llPayCourse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置底部选项卡
     */
    private void setupTabs() {
        // 准备Fragment列表
        fragments.clear();
        fragments.add(SpecialColumnDetailNewFragment.newInstance(specialColumnId));
        // The course tab receives whether the column can be watched and the column title; the
        // comment tab below receives the grade.
        fragments.add(SpecialColumnCourseFragment.newInstance(specialColumnId, columnData.isSee(), columnData.getTitle()));
        fragments.add(SpecialColumnCommentFragment.newInstance(specialColumnId, columnData.getGrade()));

        titles = new String[]{"详情", "目录", "评论"};

        // 初始化ViewPager适配器
        if (pagerAdapter == null) {
            pagerAdapter = new ColumnViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateData(fragments, titles);
        }
        mSlidingTabLayout.setViewPager(mViewPager);

        // 默认选中"目录"
        mSlidingTabLayout.setCurrentTab(1);
    }

    /**
     * 解析专栏数据JSON
     */
    private void parseColumnData(String jsonData) {
        SpecialColumnlGovernmenModel model = GsonUtil.fromJson(jsonData, SpecialColumnlGovernmenModel.class);
        // Any code other than 200 returns before columnData is assigned, so the tabs, pay bar and
        // sign-in icon are left untouched.
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            return;
        }

        // 获取收藏状态
        columnData = model.getData();
        isCollected = columnData.isCollect();

        // punchClock 0 shows the icon and schedules its slide, and firstSign 0 additionally shows
        // the popup; any other punchClock hides the icon but keeps its space, since INVISIBLE is
        // used rather than GONE.
        if (columnData.getPunchClock() == 0) {
            // 首次显示签到提示
            if (columnData.getFirstSign() == 0) {
                showSignInPopup();
            }
            ivSignIn.setVisibility(View.VISIBLE);
            scheduleSignInHide();
        } else {
            // 已签到
            ivSignIn.setVisibility(View.INVISIBLE);
        }

        // 更新收藏状态UI
        updateCollectState(isCollected);

        // 更新专栏其他信息视图
        refreshDetailViews();

        // 设置选项卡
        setupTabs();
        //  底部购买
        updatePayVisibility();
    }

    /**
     * 显示签到提示弹窗，2秒后自动关闭
     */
    private void showSignInPopup() {
        // The popup is built once and reused, so later calls only show it again and schedule
        // another dismissal.
        if (signInPopup == null) {
            signInPopup = new PopupWindow(VActivity.this);
            signInPopup.setContentView(getLayoutInflater().inflate(R.layout.dialog_sign_in_column, null));
            signInPopup.setOutsideTouchable(true);
            signInPopup.setFocusable(true);
            signInPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            signInPopup.setAnimationStyle(R.style.mHomeDialogAnmi);
        }
        // ivSignIn supplies the window token; Gravity.CENTER with zero offsets places the popup in
        // the middle of the window.
        signInPopup.showAtLocation(ivSignIn, Gravity.CENTER, 0, 0);
        handler.postDelayed(() -> dismissSignInPopup(), 2000);
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        // Gives a 16:9 box from the app's stored screen width: a width of 1080 gives 9 * 1080 / 16
        // = 607 after integer division.
        params.height = (9 * VC_TalkAPP.screenWidth) / 16;
        videoPlayer.setLayoutParams(params);

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        getVideoPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
        // Routes the player's back button to the activity's onBackPressed.
        getVideoPlayer().getBackButton().setOnClickListener(v -> onBackClick(v));
        getVideoPlayer().setDialogProgressColor(getColor(R.color.cl_orange_ff9), getColor(R.color.tv_white));
        // The activity receives both status and view callbacks; every status callback below has an
        // empty body.
        getVideoPlayer().setOnVideoStatusListener(this);
        videoPlayer.setOnVideoViewListener(this);
    }

    @Override
    public VcTalkVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void onVideoAutoComplete() {
    }

    @Override
    public void onVideoBufferEnd() {
    }

    @Override
    public void onVideoBufferStart() {
    }

    @Override
    public void onVideoClickBack() {
    }

    @Override
    public void onFullscreenEnter() {
    }

    @Override
    public void onFullscreenExit() {
    }

    @Override
    public void onVideoSeek() {
    }

    @Override
    public void onVideoSeekComplete() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPrepared() {
    }

    @Override
    public void onVideoProgress() {
    }

    @Override
    public void onVideoRelease() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoSpeedChange() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoSwitch() {
    }

    @Override
    public void onVideoProgressUpdate(int progress) {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoComplete() {

    }


    /**
     * Collect button callback required by OnVideoViewListener; isCollected is set only from the
     * parsed server data.
     */
    @Override
    public void btnCollectClick(View v) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column);
        ButterKnife.bind(this);

        // Views are bound before this because initVideoPlayer reads videoPlayer, and the request
        // goes out last so that it carries the ids read just before it.
        initView();
        readIntentExtras();
        loadColumnDetail();
    }
}
