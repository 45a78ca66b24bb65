package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.personal.message.CommentMessageFragment;
import com.melmevex.shaqiudaxue.fragment.personal.message.SystemMessageFragment;
import com.melmevex.shaqiudaxue.model.personal.MsgRedDotModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.PromptDialog;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Message centre with two tabs, system notices and comments. It shows per-tab red dots from server
 * state, offers a mark-all-read action and shows a throttled prompt to enable notifications.
 */
public class MessageActivity extends BaseMusicActivity {

    /**
     * Message.what for the red-dot state reply. handleMessage handles only this code.
     */
    private static final int MSG_STATE_UPDATE = 0x00000089;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab_layout)
    PagerSlidingTabStrip mSlidingTabLayout;
    /**
     * Order must match fragments: index 0 is system notices and index 1 is comments. updateRedDot,
     * onPause and onResume rely on tab 0 being system notices.
     */
    private String[] titles = {"系统通知", "评论"};
    private ArrayList<Fragment> fragments;
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    private boolean notificationEnabled;

    private int customerId;

    /**
     * Starts false. The first onResume only fetches the red-dot state and sets this flag; later
     * resumes also report the page start.
     */
    private boolean resumedOnce;

    private Handler handler = new Handler(msg -> handleMessage(msg));

    private void markAllRead() {
        // Dots are cleared and load more is enabled before the server call. The server result is
        // ignored, so the dots stay cleared even if readAll fails.
        for (int i = 0; i < fragments.size(); i++) {
            mSlidingTabLayout.setRedDotVisible(i, false);
            if (fragments.get(i) instanceof SystemMessageFragment) {
                ((SystemMessageFragment) fragments.get(i)).enableLoadMore();
            }
            if (fragments.get(i) instanceof CommentMessageFragment) {
                ((CommentMessageFragment) fragments.get(i)).enableLoadMore();
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);

        HttpClientUtils.post("/api/notification/v3.0/readAll", params, this, new
            Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws
                    IOException {
                    response.close();
                }
            });
    }

    private void initFragments() {
        customerId = UserUtils.getUserId(this);
        fragments = new ArrayList<>();
        fragments.add(SystemMessageFragment.newInstance());
        fragments.add(CommentMessageFragment.newInstance());
    }

    /**
     * 当前是否需要显示通知开启弹框
     *
     * @return true：需要显示通知开启弹框
     */
    private boolean shouldShowPermissionTips() {
        // Throttles the prompt using a count and a time stored in "sp_name". Count 0 shows at
        // once, 1 waits at least 1 day, 2 waits 7 days, and 3 and 4 wait 15 days each. Count 5 or
        // more never shows again. Example: first shown on day 0, then at the earliest on days 1,
        // 8, 23 and 38, then never. Each true result also records the new count and time, so
        // calling this counts as a showing.
        int count = SPUtils.getInstance("sp_name").getInt
            ("home_notification_permission_tips_count", 0);
        long time = SPUtils.getInstance("sp_name").getLong
            ("home_notification_permission_tips_time", 0L);

        long currentTime = System.currentTimeMillis();

        if (count == 0) {
            // 第一次请求
            SPUtils.getInstance("sp_name").put
                ("home_notification_permission_tips_count", 1);
            SPUtils.getInstance("sp_name").put
                ("home_notification_permission_tips_time", currentTime);

            return true;
        } else if (count == 1) {
            // 第一次弹框请求之后间隔一天请求
            if (DateUtils3.getDaysBetween(time, currentTime) >= 1) {
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_count", 2);
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_time", System
                        .currentTimeMillis());
                return true;
            }
        } else if (count == 2) {
            // 第二次弹框请求之后间隔七天（一周）请求
            if (DateUtils3.getDaysBetween(time, currentTime) >= 7) {
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_count", 3);
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_time", System
                        .currentTimeMillis());
                return true;
            }
        } else if (count == 3) {
            // 第三次弹框请求之后间隔15天请求
            if (DateUtils3.getDaysBetween(time, currentTime) >= 15) {
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_count", 4);
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_time", System
                        .currentTimeMillis());
                return true;
            }
        } else if (count == 4) {
            // 第四次弹框请求之后间隔15天请求
            if (DateUtils3.getDaysBetween(time, currentTime) >= 15) {
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_count", 5);
                SPUtils.getInstance("sp_name").put
                    ("home_notification_permission_tips_time", System
                        .currentTimeMillis());
                return true;
            }
        }

        return false;
    }

    /**
     * Returning false lets Handler's own handleMessage run after this.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_STATE_UPDATE:
                updateRedDot((String) msg.obj);
                break;
        }
        return false;
    }

    private void openPushSetting(AlertDialog dialog, View v) {
        // 标记推送已弹过框
        SPUtils.getInstance("sp_name").put("show_push", true);

        enablePush();

        // System settings are opened only when notifications are off. The dialog is closed in
        // either case.
        if (!notificationEnabled) {
            // 通知未开启 跳转到通知设置页
            AppSettingsUtils.openNotificationSettings(this);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initView() {
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mSlidingTabLayout.setViewPager(mViewPager);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 指示器高度
        mSlidingTabLayout.setIndicatorHeight(TypedValue.applyDimension(TypedValue
            .COMPLEX_UNIT_DIP, 2.5f, dm));
        // 指示器颜色
        mSlidingTabLayout.setIndicatorColorResource(R.color.colorPrimary);
        mSlidingTabLayout.setIndicationFollowerTv(true);
        // 是否显示消息红点
        mSlidingTabLayout.setMsgToastPager(false);

        // Tab文字大小
        mSlidingTabLayout.setTextSize((int) TypedValue.applyDimension(TypedValue
            .COMPLEX_UNIT_SP, 15f, dm));
        // 选中Tab字体颜色
        mSlidingTabLayout.setSelectedTextColorResource(R.color.colorPrimary);
        // Tab分隔线高度设置
        mSlidingTabLayout.setUnderlineHeight(TypedValue.applyDimension
            (TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置默认背景
        mSlidingTabLayout.setTabBackground(0);
        // 是否将标签平均分配为占整个宽度的公平份额
        mSlidingTabLayout.setShouldExpand(false);
        // 是否开启点击Tab滚动Tab选项为选中状态
        mSlidingTabLayout.setTabsScroll(false);
        // This overrides the 1 dip underline height set above; the last call wins.
        mSlidingTabLayout.setUnderlineHeight(0);

        // Opens on the system-notice tab.
        mSlidingTabLayout.setSelectedPosition(0);
    }

    @OnClick({R.id.back, R.id.iv_cancel_msg})
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();

                break;
            case R.id.iv_cancel_msg:
                showMarkAllReadDialog();
                break;
        }
    }

    private void confirmMarkAllRead(PromptDialog dialog, View v) {
        markAllRead();
        dialog.dismiss();
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MessageActivity.this, R
            .style.mDialog);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_notice_tip, null);
        TextView confirmView = dialogView.findViewById(R.id.tv_confirm);

        // The confirm text depends on notificationEnabled. The click handlers below are attached
        // after show(), on the dialog's own inflated view.
        if (!notificationEnabled) {
            confirmView.setText("前往开启");
        } else {
            confirmView.setText("立即开启");
        }

        final AlertDialog dialog = builder.setView(dialogView).create();
        dialog.show();
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> openPushSetting(dialog, v));
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 消息推送开启，弹框
     */
    private void checkPermissionTips() {
        boolean showPush = SPUtils.getInstance("sp_name").getBoolean("show_push", false);

        // Skips only when notifications are enabled and the prompt has already been handled.
        // Otherwise the throttle decides.
        if (notificationEnabled && showPush) return;

        if (shouldShowPermissionTips()) {
            showPermissionDialog();
        }
    }

    private void showMarkAllReadDialog() {
        PromptDialog dialog = new PromptDialog(this);
        dialog.setTitleTextAndColor("确定将所有内容改为已读吗？", getColor(R.color.tv_gray_333));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> confirmMarkAllRead(dialog, v));
        dialog.show();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivity(intent);
    }

    private void updateRedDot(String result) {
        LogUtils.e(result);
        MsgRedDotModel model = GsonUtil.fromJson(result,
            MsgRedDotModel.class);

        // A non-200 code leaves both dots as they were.
        if (model.getCode() != 200) return;

        // Tab 0 follows isInform and tab 1 follows isComment.
        if (model.getData().isInform()) {
            mSlidingTabLayout.setRedDotVisible(0, true);
        } else {
            mSlidingTabLayout.setRedDotVisible(0, false);
        }

        if (model.getData().isComment()) {
            mSlidingTabLayout.setRedDotVisible(1, true);
        } else {
            mSlidingTabLayout.setRedDotVisible(1, false);
        }
    }

    /**
     * 查询通知状态（红点）并更新页面状态
     */
    public void fetchNotificationState() {
        // Guests send no request, and the dots keep their current state.
        if (!UserUtils.isLoggedIn(this)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);

        HttpClientUtils.post("/api/notification/v3.0/state", params, this, new
            Callback() {
                @Override
                public void onResponse(Call call, Response response) throws
                    IOException {
                    // Only HTTP 200 bodies are posted. The JSON code is checked again in
                    // updateRedDot. This runs on the network thread, and the message moves the
                    // work to the main thread.
                    if (response.code() == 200) {
                        handler.obtainMessage(MSG_STATE_UPDATE, response.body().string()).sendToTarget();
                    } else {
                        response.close();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initFragments();
        initView();
        checkPermissionTips();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name comes from the current tab, so the report matches the tab shown when
        // leaving.
        String pageName =
            mViewPager.getCurrentItem() ==
                0 ? "消息中心 - 系统消息" : "消息中心 - 评论回复";

        AnalyticsReporter.reportActionStop(customerId, pageName, 0, 0, "pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so the dots refresh after returning from
        // other screens.
        fetchNotificationState();

        if (!resumedOnce) {
            resumedOnce = true;
            return;
        }

        String pageName =
            mViewPager.getCurrentItem() ==
                0 ? "消息中心 - 系统消息" : "消息中心 - 评论回复";
        AnalyticsReporter.reportActionStart(customerId, pageName, 0, 0, "pagePath");
    }

    /**
     * Pages come from fragments but the count comes from titles, so both must have the same
     * length.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
