/*
 * Runs the points and task center screen: it signs the user in for the day, then fills a header
 * with the points balance, level progress and check-in streak, and hosts two task-list tabs below.
 * Loading is a chain: loadData sends the sign request, a successful sign fetches user info and the
 * points summary, the summary triggers the check-in details request, and those details may show a
 * reward popup whose timed dismissal asks whether an upgrade offer exists. Every OkHttp callback
 * only posts its body to one Handler, so parsing and view updates happen on the thread that built
 * the activity. Fields filled by one step, such as the user grade and the sign reward, are read by
 * later steps in that chain.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.adapter.personal.CheckInAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.entity.TabEntity;
import com.melmevex.shaqiudaxue.fragment.personal.integral.MineTaskFragment;
import com.melmevex.shaqiudaxue.model.UpgradeHintsMoel;
import com.melmevex.shaqiudaxue.model.personal.CheckInModel;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.IntegralModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.ViewUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.widget.IntegralRankProgress;
import com.melmevex.shaqiudaxue.widget.IntegralClaimPopup;
import com.melmevex.shaqiudaxue.widget.UpgradeDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements the pager and tab listeners so the two stay in step, and
 * MineTaskFragment.IntegralListener so task pages can hand completed tasks and awarded points back
 * to this screen through onTaskCompleted and onIntegralChanged.
 */
public class IntegralActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener, MineTaskFragment.IntegralListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.back)
    ImageView mBackIv;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_user_integral)
    TextView mUserIntegral;
    @BindView(R.id.tv_mine_integral)
    TextView mMineIntegral;
    @BindView(R.id.integral_rank_progress)
    IntegralRankProgress mIntegralRankProgress;
    @BindView(R.id.tv_user_integral_rank)
    TextView mUserIntegralRank;
    @BindView(R.id.tv_next_level_integral)
    TextView mNextLevelIntegral;
    @BindView(R.id.tv_check_in_days)
    TextView mCheckInDays;
    @BindView(R.id.tv_check_in_reward)
    TextView mCheckInReward;
    @BindView(R.id.check_in_switch)
    Switch mCheckInSwitch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rl_toolbar_content)
    RelativeLayout mToolBarContent;
    @BindView(R.id.layout_network)
    LinearLayout mNetwork;
    @BindView(R.id.progressBar)
    ProgressBar mloading;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;

    /**
     * Message codes for the Handler; each network callback posts one of these with the raw
     * response body as obj, and the code picks which handle method parses it.
     */
    private static final int MSG_NETWORK_ERROR = 0;
    private static final int MSG_SIGN_RESULT = 1;
    private static final int MSG_INTEGRAL = 2;
    private static final int MSG_CUSTOMER_INTEGRAL = 3;
    private static final int MSG_USER_DATA = 4;
    private static final int MSG_DISMISS_POPUP_AND_CHECK_UPGRADE = 5;
    private static final int MSG_UPGRADE_HINTS = 6;
    /**
     * 兑换
     */
    private static final int REQUEST_CODE_ADDRESS = 11;

    /**
     * User id reread by every loadData call and sent as customerId by all six requests in this
     * class.
     */
    private int customerId;
    /**
     * Stays null until handleIntegral stores the server's explanation, so the explanation icon
     * passes null content to H5Activity if tapped before then.
     */
    private String explainContent;
    /**
     * Points granted by today's sign; stays 0 unless a successful sign response carries data, and
     * only a positive value leads to the "签到成功" popup in handleIntegral.
     */
    private int rewardIntegral;
    private CheckInAdapter checkInAdapter;
    /**
     * Holds the latest claim popup; the delayed dismiss message closes whichever popup this field
     * refers to when it fires.
     */
    private IntegralClaimPopup integralPopup;
    /**
     * Kept so onActivityResult can close the upgrade dialog after an address is chosen.
     */
    private UpgradeDialog upgradeDialog;

    /**
     * Pages for the ViewPager; index i matches tabTitles[i] and both icon arrays, so a new page
     * needs an entry in all three arrays.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private String[] tabTitles = new String[]{"我的任务", "已完成任务"};

    private int[] tabSelectedIcons = {R.drawable.ic_my_task_select, R.drawable.ic_completed_task_select};
    private int[] tabUnselectedIcons = {R.drawable.ic_my_task_unselect, R.drawable.ic_completed_task_unselect};

    /**
     * Level from the customer-integral response, stored before requestMyIntegral fires so
     * handleIntegral draws the grade image with the current level.
     */
    private int userGrade;

    /**
     * 通知权限
     */
    private boolean notificationsEnabled;
    /**
     * Created with the activity, so it uses that thread's looper, the main thread, and every
     * handle method below runs where views may be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case MSG_SIGN_RESULT:
                    handleSignResult((String) msg.obj);
                    break;
                case MSG_INTEGRAL:
                    handleIntegral((String) msg.obj);
                    break;
                case MSG_CUSTOMER_INTEGRAL:
                    handleCustomerIntegral((String) msg.obj);
                    break;
                case MSG_USER_DATA:
                    handleUserData((String) msg.obj);
                    break;
                // Fires 1500 ms after a popup is shown: the popup is closed if still showing, and
                // only then does the upgrade check start.
                case MSG_DISMISS_POPUP_AND_CHECK_UPGRADE:
                    if (integralPopup != null && integralPopup.isShowing()) {
                        integralPopup.dismiss();
                    }
                    //请求是否可以升级接口
                    requestIsUpGrade();
                    break;
                case MSG_UPGRADE_HINTS:
                    handleUpgradeHints((String) msg.obj);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * Single ButterKnife click entry; the network error layout doubles as a retry button that
     * restarts the whole loading chain from the sign request.
     */
    @OnClick({R.id.back, R.id.iv_integral_explanation, R.id.layout_network, R.id.tv_mine_integral, R.id.tv_integral_ranking, R.id.check_in_switch})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_integral_explanation:
                openIntegralExplain();
                break;
            case R.id.layout_network:
                loadData();
                break;
            case R.id.tv_mine_integral:
                openIntegralDetail();
                break;
            case R.id.tv_integral_ranking:
                openIntegralRank();
                break;
            // Tapping the switch only sends the remind request; the checked state shown afterwards
            // is whatever the widget toggled to, until the next handleIntegral sets it from the
            // server's isSignRemind.
            case R.id.check_in_switch:
                remindSign();
                break;
        }
    }

    /**
     * 积分说明
     */
    private void openIntegralExplain() {
        H5Activity.start(this, "积分说明", explainContent);
    }

    /**
     * 积分排名
     */
    private void openIntegralRank() {
        Intent intent = new Intent(this, IntegralRankActivity.class);
        startActivity(intent);
    }

    /**
     * 积分明细
     */
    private void openIntegralDetail() {
        Intent intent = new Intent(this, IntegralDetailActivity.class);
        startActivity(intent);
    }

    /**
     * 签到
     */
    private void requestSign() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // First link of the loading chain: its body goes to handleSignResult, while a transport
        // failure replaces the screen with the network error layout.
        HttpClientUtils.request("/api/signIntegral/v2.5/sign", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_SIGN_RESULT, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * 签到提醒
     */
    private void remindSign() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // The response body is closed unread, so only a transport failure changes the screen.
        HttpClientUtils.request("/api/signIntegral/v2.5/remind", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * 处理签到结果
     */
    private void handleSignResult(String body) {
        // A 200 code starts two parallel requests, user info and points summary; rewardIntegral is
        // set after they are sent but before either reply is handled, because replies arrive as
        // later messages on this same handler thread.
        CheckInModel checkInModel = GsonUtil.fromJson(body, CheckInModel.class);
        if (checkInModel.getCode() == 200) {
            requestCustomerInfo();
            requestCustomerIntegral();
            if (checkInModel.getData() != null) {
                rewardIntegral = checkInModel.getData().getIntegral();
            }
        } else {
            // Any non-200 code shows a toast and the error layout; the retry layout then runs
            // loadData, which signs again.
            ToastUtils.showShort("网络异常...");
            showNetworkError();
        }
    }

    /**
     * 显示正在加载
     */
    private void showLoading() {
        // showLoading, showContent and showNetworkError each set the same four views, so exactly
        // one of spinner, error layout or content (app bar plus pager) is visible at a time.
        mloading.setVisibility(View.VISIBLE);
        mNetwork.setVisibility(View.INVISIBLE);
        mAppBar.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
    }

    private void requestCustomerIntegral() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // Also rerun by onTaskCompleted, which repeats the chain from the summary through
        // requestMyIntegral and handleIntegral without signing again.
        HttpClientUtils.request("/api/signIntegral/v2.5/customerIntegral", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_CUSTOMER_INTEGRAL, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Rereads the user id on each call, so a retry uses the current login; the screen stays on the
     * spinner until handleIntegral or an error replaces it.
     */
    private void loadData() {
        customerId = UserUtils.getUserId(this);
        showLoading();
        requestSign();
    }

    private void setupTabs() {
        // 我的任务
        fragments.add(MineTaskFragment.newInstance(1));
        // 已完成任务
        fragments.add(MineTaskFragment.newInstance(2));
        // The loop is bounded by fragments.size(), so tabTitles and both icon arrays must be at
        // least as long as the page list.
        for (int i = 0; i < fragments.size(); i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabUnselectedIcons[i]));
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(this);
        mViewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Keeps neighbouring pages loaded; with two pages both stay held by the pager.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 规则：
     * 首次直接提示，之后依次间隔1天、7天、15天、15天再提示，之后不再提示。
     */
    private boolean shouldShowNotificationTips() {
        // Count and time persist in the "sp_name" store, so the schedule survives restarts; count
        // is how many tips have been shown so far.
        int count = SPUtils.getInstance("sp_name").getInt("home_notification_permission_tips_count", 0);
        long lastTime = SPUtils.getInstance("sp_name").getLong("home_notification_permission_tips_time", 0L);
        long currentTime = System.currentTimeMillis();
        // Worked example: the first visit stores count 1 and returns true; a visit at least 1 day
        // later stores 2, then the gaps needed are 7, 15 and 15 days, and once count reaches 5 no
        // branch matches and the method returns false on every later call.
        if (count == 0) {
            SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 1);
            SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", currentTime);
            return true;
        }
        if (count == 1) {
            // The gap is measured from the last tip shown, as reported by
            // DateUtils3.getDaysBetween, and each shown tip restarts it by saving the current
            // time.
            if (DateUtils3.getDaysBetween(lastTime, currentTime) >= 1) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 2);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (count == 2) {
            if (DateUtils3.getDaysBetween(lastTime, currentTime) >= 7) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 3);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (count == 3) {
            if (DateUtils3.getDaysBetween(lastTime, currentTime) >= 15) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 4);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (count == 4) {
            if (DateUtils3.getDaysBetween(lastTime, currentTime) >= 15) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 5);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /**
     * 处理升级提示
     */
    private void handleUpgradeHints(String body) {
        // Only a 200 code with data leads to a dialog; any other reply ends the upgrade check
        // without a message.
        UpgradeHintsMoel upgradeModel = GsonUtil.fromJson(body, UpgradeHintsMoel.class);
        if (upgradeModel.getCode() == 200 && upgradeModel.getData() != null) {
            showUpgradeDialog(upgradeModel.getData());
        }
    }

    /**
     * Marks the push prompt as answered, so checkNotificationTips skips it once notifications are
     * also on; when the notificationsEnabled snapshot is false the notification settings are
     * opened through AppSettingsUtils as well.
     */
    private void onNotificationConfirmed(AlertDialog noticeDialog, View v) {
        //设置push已经显示过
        SPUtils.getInstance("sp_name").put("show_push", true);
        enablePush();
        if (!notificationsEnabled) {
            AppSettingsUtils.openNotificationSettings(this);
        }
        if (noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    private void requestMyIntegral() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // Third link of the chain: runs only after a good points summary, and its body goes to
        // handleIntegral, which reveals the content.
        HttpClientUtils.request("/api/signIntegral/v2.5/myIntegral", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_INTEGRAL, response.body().string()).sendToTarget();
            }
        });
    }

    private void requestCustomerInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // Runs beside the summary request after a sign; its reply only stores user data and
        // changes the visible state only on a transport failure.
        HttpClientUtils.request("/api/customer/v4.0/getCustomerInfo", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_USER_DATA, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * 请求是否可以升级
     */
    private void requestIsUpGrade() {
        // Best-effort check: a transport failure is ignored and a non-200 HTTP status closes the
        // body, so neither affects the screen.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/signIntegral/v2.5/isUpGrade", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_UPGRADE_HINTS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void showContent() {
        mloading.setVisibility(View.INVISIBLE);
        mNetwork.setVisibility(View.INVISIBLE);
        mAppBar.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Read only here, at creation; it decides the dialog button text and whether confirming
        // also opens the notification settings.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mToolbarTitle.setText("任务中心");
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) mToolBarContent.getLayoutParams();
        // Pushes the toolbar content down by the status bar height, since initStatusBar makes the
        // status bar translucent over the header.
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        mToolBarContent.setLayoutParams(layoutParams);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A fully expanded header keeps the toolbar, back button and title transparent.
                if (verticalOffset == 0) {
                    mToolBar.setBackgroundColor(Color.TRANSPARENT);
                    mBackIv.setBackgroundColor(Color.TRANSPARENT);
                    mToolbarTitle.setTextColor(Color.argb(0, 0x33, 0x33, 0x33));
                } else if (verticalOffset < 0 && Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange()) {
                    // Alpha grows linearly with scroll: with a scroll range of 300 and an offset
                    // of -150, alpha is 150 * 255 / 300 = 127; the guard above only admits a
                    // negative offset when the range is at least 1, so this never divides by zero.
                    int alpha = Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange();
                    mToolBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mToolbarTitle.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
                }
            }
        });
        // Seven columns lay the check-in day entries out seven per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        checkInAdapter = new CheckInAdapter(R.layout.item_integral_check_in);
        mRecyclerView.setAdapter(checkInAdapter);
        setupTabs();
    }

    /**
     * 显示网络异常
     */
    private void showNetworkError() {
        mloading.setVisibility(View.INVISIBLE);
        mNetwork.setVisibility(View.VISIBLE);
        mAppBar.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
    }

    /**
     * 通知权限提示弹框
     */
    private void showNotificationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View noticeLayout = LayoutInflater.from(this).inflate(R.layout.dialog_notice_tip, null);
        TextView btnConfirm = noticeLayout.findViewById(R.id.tv_confirm);
        if (!notificationsEnabled) {
            btnConfirm.setText("前往开启");
        } else {
            btnConfirm.setText("立即开启");
        }
        RoundedImageView bgImageView = noticeLayout.findViewById(R.id.dialog_notice_bg);
        bgImageView.setImageResource(R.drawable.ques_dialog_two);
        AlertDialog noticeDialog = builder.setView(noticeLayout).create();
        noticeDialog.show();
        // Confirm routes to onNotificationConfirmed; cancel only closes the dialog, leaving
        // show_push unset so the rate-limited schedule can ask again later.
        noticeLayout.findViewById(R.id.tv_confirm).setOnClickListener(v -> onNotificationConfirmed(noticeDialog, v));
        noticeLayout.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
        });
    }

    /**
     * 判断是否需要显示通知弹框
     */
    private void checkNotificationTips() {
        // Skipped only when notifications are on and the prompt was confirmed before; otherwise
        // shouldShowNotificationTips decides, and it advances the stored count whenever it returns
        // true.
        boolean pushSHow = SPUtils.getInstance("sp_name").getBoolean("show_push", false);
        if (notificationsEnabled && pushSHow) {
            return;
        }
        if (shouldShowNotificationTips()) {
            showNotificationDialog();
        }
    }

    private void showUpgradeDialog(UpgradeHintsMoel.DataBean data) {
        // An empty first line of text means no dialog is shown at all.
        if (StringUtils.isEmpty(data.getFirstText())) return;
        upgradeDialog = new UpgradeDialog(this, data, new UpgradeDialog.UpgradeListener() {
            @Override
            public void onUpgradeClick() {
                // Type 7 opens AddressActivity for a result with the rights detail id and
                // REQUEST_CODE_ADDRESS; any other type opens a fresh IntegralActivity on top of
                // this one.
                if (data.getType() == 7) {
                    // 跳转兑换
                    AddressActivity.launch(IntegralActivity.this, null, data.getIntegralRightsDetailId(), REQUEST_CODE_ADDRESS);
                } else {
                    // 打开积分页
                    start(IntegralActivity.this);
                }
            }

            @Override
            public void onRedeemTipsShown() {

            }
        });
        upgradeDialog.show();
    }

    /**
     * Entry point for opening this screen from another activity, also used by the upgrade dialog
     * above.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, IntegralActivity.class);
        from.startActivity(intent);
    }

    @SuppressLint("StringFormatMatches")
    private void handleCustomerIntegral(String body) {
        CustomerIntegralModel customerIntegralModel = GsonUtil.fromJson(body, CustomerIntegralModel.class);
        if (customerIntegralModel.getCode() == 200) {
            // The balance is cast to int, dropping any fraction before display.
            mMineIntegral.setText(String.valueOf((int) customerIntegralModel.getData().getBalance()));
            mUserIntegralRank.setText("Level" + customerIntegralModel.getData().getGrade());
            // Points to the next level are nextGradeExperience minus experience: 500 and 320 give
            // 180, which is formatted into R.string.next_level_integral.
            mNextLevelIntegral.setText(String.format(getString(R.string.next_level_integral, (int) (customerIntegralModel.getData().getNextGradeExperience() - customerIntegralModel.getData().getExperience()))));
            String prefix = String.valueOf((int) customerIntegralModel.getData().getExperience());
            // For experience 320 and next level 500 the text is "320/500", and the colour span
            // covers indices 0 to 3, only the current value.
            SpannableString spannableString = new SpannableString(prefix + "/" + customerIntegralModel.getData().getNextGradeExperience());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_orange_ff9)), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mUserIntegral.setText(spannableString);
            mIntegralRankProgress.setMax(customerIntegralModel.getData().getNextGradeExperience());
            mIntegralRankProgress.setProgress((int) customerIntegralModel.getData().getExperience());
            userGrade = customerIntegralModel.getData().getGrade();
            // Fetching check-in details only after this point means userGrade is already set when
            // handleIntegral draws the grade image.
            requestMyIntegral();
        } else {
            showNetworkError();
        }
    }

    private void handleIntegral(String body) {
        IntegralModel integralModel = GsonUtil.fromJson(body, IntegralModel.class);
        if (integralModel.getCode() != 200) {
            showNetworkError();
            return;
        }
        // Content becomes visible only here, after both the summary and the details succeeded.
        showContent();
        explainContent = integralModel.getData().getExplain();
        mCheckInDays.setText(String.valueOf(integralModel.getData().getContinuousDays()));
        mCheckInReward.setText(integralModel.getData().getText());
        mCheckInSwitch.setChecked(integralModel.getData().isSignRemind());
        List<Integer> days = integralModel.getData().getContinuousDaysList();
        // A missing or empty list leaves the adapter with its previous data.
        if (days != null && !days.isEmpty()) {
            checkInAdapter.setNewData(days);
        }
        Bitmap bitmap = ViewUtils.createGradeBitmap(this, integralModel.getData().getGradeList(), userGrade);
        ivGrade.setImageBitmap(bitmap);
        // The reward popup shows only when stored user data says not yet signed and this session's
        // sign returned a positive reward; the popup in turn schedules the upgrade check.
        boolean sign = UserUtils.getUserData(this).isSign();
        if (!sign) {
            if (rewardIntegral > 0) {
                onIntegralChanged("签到成功", rewardIntegral);
            }
        }
    }

    private void handleUserData(String body) {
        UserDataModel userDataModel = GsonUtil.fromJson(body, UserDataModel.class);
        if (userDataModel.getCode() == 200) {
            // Non-200 codes are ignored, leaving stored user data as it was.
            UserDataStore.saveUserData(this, userDataModel);
        }
    }

    @Override
    protected void initStatusBar() {
        // Translucent status bar with dark icons, which is why initView offsets the toolbar
        // content.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onTaskCompleted() {
        // Refreshes the header numbers after a task finishes; the chain continues through
        // requestMyIntegral into handleIntegral.
        requestCustomerIntegral();
    }

    @Override
    public void onIntegralChanged(String text, int integral) {
        // Each call builds a new popup centred over the app bar and queues one delayed message;
        // after 1500 ms that message dismisses the popup and runs requestIsUpGrade, so every
        // points award leads to an upgrade check.
        integralPopup = new IntegralClaimPopup(this, text, integral);
        integralPopup.showAtLocation(mAppBar, Gravity.CENTER, 0, 0);
        handler.sendEmptyMessageDelayed(MSG_DISMISS_POPUP_AND_CHECK_UPGRADE, 1500);
    }

    /**
     * 地址页返回后关闭升级弹框
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ADDRESS_SELECTED for this request closes the upgrade dialog. Other results
        // leave it open.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == AddressActivity.RESULT_ADDRESS_SELECTED) {
            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be bound before initView uses them, initView must create the
        // adapter and tabs before loadData fills them, and checkNotificationTips relies on the
        // notificationsEnabled snapshot taken in initView.
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        initView();
        loadData();
        // 判断是否弹出通知权限提示
        checkNotificationTips();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This keeps the tab strip in step with swipes, and onTabSelect does the reverse.
        mTabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs moves the pager; the resulting page change then sets the tab strip
        // through onPageSelected.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
