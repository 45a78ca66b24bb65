/*
 * Runs the app's main screen: a five-page ViewPager switched by a custom bottom nav, plus a chain
 * of startup requests and pop-up dialogs. HttpClientUtils callbacks pass each raw reply body to
 * the shared Handler through sendResult with a code from 0 to 4, so handleMessage parses it and
 * touches views on the main thread. Startup goes onCreate, then initView, then loadSysConfig,
 * whose reply stores the QR-code data later read by the coupon and WeChat-copy dialogs. The coupon
 * reply either shows the new-user coupon or falls through to loadPopup, and closing the coupon or
 * ad dialog requests the built-in message. The festival reply sets festivalMode, which then stops
 * updateTabIcons and reportTabEvent from restyling tabs, and onDestroy clears the Handler so
 * replies arriving later are dropped.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.AlarmManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.CouponActivity;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.broadcast.AlarmReceiver;
import com.melmevex.shaqiudaxue.broadcast.NetworkChangeEvent;
import com.melmevex.shaqiudaxue.broadcast.NetworkConnectChangedReceiver;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.banner.BannerImageLoader;
import com.melmevex.shaqiudaxue.entity.TabEntity;
import com.melmevex.shaqiudaxue.fragment.System.SystemRootFragment;
import com.melmevex.shaqiudaxue.fragment.home.HomeRootFragment;
import com.melmevex.shaqiudaxue.fragment.personal.PersFragment;
import com.melmevex.shaqiudaxue.fragment.schoolroll.SchoolRollFragment;
import com.melmevex.shaqiudaxue.fragment.shortvideo.ShortVideoFragment;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.event.HomeBottom;
import com.melmevex.shaqiudaxue.model.home.AdvertisementDataModel;
import com.melmevex.shaqiudaxue.model.home.FestivalData;
import com.melmevex.shaqiudaxue.model.home.HomeAdBean;
import com.melmevex.shaqiudaxue.model.home.HomeBuiltMessageDataModel;
import com.melmevex.shaqiudaxue.model.home.NewcomerModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.service.ProcessService;
import com.melmevex.shaqiudaxue.utils.StudySaveUtils;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.UpdateUtils;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.widget.MainBottomNav;
import com.melmevex.shaqiudaxue.widget.MainTabItemView;
import com.melmevex.shaqiudaxue.widget.NotificationMessageView;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeActivity extends BaseAudioControlActivity {

    /**
     * Extras key for a serialized AdvertisementDataModel.DataBean in the launching Intent;
     * handleAdvertisement reads it during onCreate and opens its target at once.
     */
    public static final String ADVERTISING = "ADVERTISING";
    /**
     * 全屏模式启动标识
     */
    public static final String EXTRA_START_AUDIO_FULLSCREEN = "com.zero2ipo.sqdx.EXTRA_START_AUDIO_FULLSCREEN";
    public static final String EXTRA_CURRENT_MEDIA_DESCRIPTION = "com.zero2ipo.sqdx.EXTRA_CURRENT_MEDIA_DESCRIPTION";

    /**
     * Passed as the "coupon_entrance_id" extra when onCouponClick opens CouponActivity;
     * startActivity is used, so no result comes back under this code.
     */
    public static final int REQUEST_CODE_COUPON = 1;
    /**
     * Tab indexes must stay in step with the order setupFragments adds fragments, with tabTitles
     * and with both icon arrays, since each is used as a list index and as a ViewPager page
     * position.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_SYSTEM = 1;
    private static final int TAB_SCHOOL = 2;
    private static final int TAB_SHORT_VIDEO = 3;
    private static final int TAB_MINE = 4;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bottom_nav)
    MainBottomNav bottomNav;
    @BindView(R.id.fl_nav)
    View flNav;
    @BindView(R.id.assist)
    View assist;
    @BindView(R.id.notification_msg)
    NotificationMessageView notificationMessageView;
    @BindView(R.id.rl_guide_tip)
    ConstraintLayout mRlGuideTip;
    @BindView(R.id.rl_tip_school)
    RelativeLayout mRlTipSchool;
    @BindView(R.id.rl_tip_system)
    RelativeLayout mRlTipSystem;
    @BindView(R.id.rl_tip_mine)
    RelativeLayout mRlTipMine;
    @BindView(R.id.guideline_examination_h)
    Guideline guiLineH;
    @BindView(R.id.guideline_school_w)
    Guideline guiSchoolW;
    @BindView(R.id.guideline_system_w)
    Guideline guiSystemW;
    BaseViewPagerAdapter pagerAdapter;
    /**
     * Read once in initView and not refreshed afterwards; it picks the notice dialog's button text
     * and decides whether confirming the dialog opens the system notification settings.
     */
    private boolean notificationEnabled;
    private NetworkConnectChangedReceiver networkReceiver;
    private AlarmReceiver alarmReceiver;
    /**
     * Null until handleVipPrice stores it from a successful sysConfig reply; onCouponClick checks
     * it before choosing the WeChat dialog over the coupon page.
     */
    private VipPriceTime.DataBean.QrCodeBean qrCode;
    /**
     * Starts at 0, so the first back press always gives currentTime - 0 > 2000 and shows the exit
     * toast instead of closing.
     */
    private long lastBackPressTime = 0;
    /**
     * Filled by setupFragments in tab order and handed to the pager adapter; refreshOnLogin and
     * onActivityResult index into it with the TAB_ constants.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"首页", "课程体系", "会员中心", "短视频", "我的"};
    /**
     * Used as both the selected and unselected title colour of the school tab outside festival
     * mode, and as the selected title colour of the last tab for user type 1.
     */
    private int unselectedTitleColor = 0xffDCBB8E;
    /**
     * Filled in setupFragments, pairing tabTitles[i] with selectedIcons[i] and unselectedIcons[i];
     * applyFestivalConfig puts it back on the nav when no festival applies.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int[] selectedIcons = new int[]{
            R.mipmap.icon_index_index_pressed,
            R.mipmap.icon_system_course,
            R.mipmap.ic_school_roll_normal,
            R.mipmap.icon_sv_select,
            R.mipmap.icon_index_my_pressed};
    private int[] unselectedIcons = new int[]{
            R.mipmap.icon_index_index_normal,
            R.mipmap.icon_system_normal,
            R.mipmap.ic_school_roll_normal,
            R.mipmap.icon_sv_unselect,
            R.mipmap.icon_index_my_normal};

    /**
     * Replacement icons for the last tab, applied by updateTabIcons when the stored user type is 1
     * and festival mode is off.
     */
    private CustomTabEntity mineTabEntity = new TabEntity("我的",
            R.mipmap.icon_index_my_pressed_vip, R.mipmap.icon_index_my_normal);

    /**
     * True while the festival nav look is on; while it holds, updateTabIcons and reportTabEvent
     * leave tab icons and title colours unchanged.
     */
    private boolean festivalMode;
    /**
     * Holds the latest built-in message reply, even one already shown, so openBuiltMessage builds
     * its jump from the newest data.
     */
    private HomeBuiltMessageDataModel.DataBean builtMessage;
    /**
     * Built while the activity is constructed, so it runs on the main looper; handleMessage
     * receives every result that network callbacks send through sendResult.
     */
    private Handler handler = new Handler(this::handleMessage);
    /**
     * Replaced by each pop-up ad reply; banner positions are used as indexes into it by the page
     * listener, onAdClick and openAdLink.
     */
    private List<HomeAdBean.DataBean> adList;
    /**
     * Guide overlay state: a tap at 0 shows the school tip, a tap at 1 shows the mine tip, and a
     * tap at 2 hides the overlay and loads sysConfig.
     */
    int guideStep = 0;

    /**
     * Codes come from sendResult: 0 sysConfig, 1 new-user coupon, 2 pop-up ad, 3 customer info, 4
     * built-in message; any other code is ignored. Returning false also passes the message on to
     * the Handler's own handleMessage.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                handleVipPrice((String) msg.obj);
                break;
            case 1:
                handleNewcomerCoupon((String) msg.obj);
                break;
            case 2:
                handlePopAd((String) msg.obj);
                break;
            case 3:
                handleUserData((String) msg.obj);
                break;
            case 4:
                handleBuiltMessage((String) msg.obj);
                break;
        }
        return false;
    }

    /**
     * 选中首页页签
     */
    private void selectHomeTab() {
        // Moving the nav fires its listener, so the pager follows to page 0 through onTabSelected.
        bottomNav.setCurrentTab(TAB_HOME);
    }

    private void sendResult(int what, String result) {
        // The field is copied once so the null check and the send use the same reference; after
        // onDestroy the field is null and the result is dropped.
        Handler h = handler;
        if (h != null) {
            h.obtainMessage(what, result).sendToTarget();
        }
    }

    /**
     * 复制微信号
     */
    private void copyWechatNumber(View view) {
        // Takes a View only so it fits View.OnClickListener as a method reference; the view is
        // ignored.
        copyWechatText();
    }

    /**
     * 关闭新人优惠券
     */
    private void dismissNewcomerDialog(AlertDialog dialog, View view) {
        // Works only while the dialog is showing, so one close requests the built-in message once;
        // it is requested before the dismiss.
        if (dialog.isShowing()) {
            loadBuiltMessage();
            dialog.dismiss();
        }
    }

    /**
     * 点击优惠券
     */
    private void onNewcomerClick(AlertDialog dialog, int type, View view) {
        // Dismisses if needed but calls onCouponClick in every case, so the coupon action runs
        // even when the dialog was already gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onCouponClick(type);
    }

    /**
     * 处理通知权限点击
     */
    private void onNotificationEnableClick(AlertDialog dialog, View view) {
        // checkNotificationPermission reads "show_push" and, once it is true and notifications are
        // on, skips the prompt.
        SPUtils.getInstance("sp_name").put("show_push", true);
        enablePush();
        //通知未开启时打开设置
        if (!notificationEnabled) {
            // Depends on the value captured in initView; if the user turned notifications on in
            // settings later, this still sees the old value.
            AppSettingsUtils.openNotificationSettings(this);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void loadFestival() {
        // The reply is posted to the Handler as a Runnable instead of going through sendResult, so
        // applyFestivalConfig runs on the main thread; a failure or non-200 reply leaves the nav
        // as it was.
        HttpClientUtils.request("/api/festivalConfig/v3.0/getFestival",
                new HashMap<>(), this, new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException exception) {
                    }

                    @Override
                    public void onResponse(Call httpCall, Response response)
                            throws IOException {

                        if (response.code() == 200) {
                            // ResponseBody.string() reads the whole body and closes it, which is
                            // why only the other branch closes the response itself.
                            String result = response.body().string();
                            Handler h = handler;
                            if (h != null) {
                                h.post(() -> applyFestivalConfig(result));
                            }
                        } else {
                            response.close();
                        }
                    }
                });

    }

    /**
     * 获取内置消息
     */
    private void loadBuiltMessage() {
        // Only users with a positive id get built-in messages; the reply comes back as code 4 and
        // is handled by handleBuiltMessage.
        if (UserUtils.getUserId(this) > 0) {
            HttpClientUtils.request("/api/notification/v3.0/builtMsg",
                            new ConcurrentHashMap<>(),
                            this, new Callback() {
                                @Override
                                public void onFailure(Call httpCall, IOException e) {

                                }

                                @Override
                                public void onResponse(Call httpCall, Response response)
                                        throws IOException {
                                    if (response.code() == 200) {
                                        String result = response.body().string();
                                        sendResult(4, result);
                                    } else {
                                        response.close();
                                    }

                                }
                            });
        }
    }

    /**
     * 加载用户状态
     */
    private void loadCustomerInfo() {
        // Runs only for a positive user id; the reply goes through code 3 to handleUserData, which
        // saves it only when the reply's own code is 200.
        if (UserUtils.getUserId(this) > 0) {
            Map<String, Object> cacheMap = new ConcurrentHashMap<>();
            cacheMap.put("customerId", UserUtils.getUserId(this));
            HttpClientUtils.request("/api/customer/v4.0/getCustomerInfo"
                    , cacheMap, this, new Callback() {

                        @Override
                        public void onFailure(Call httpCall, IOException e) {
                        }

                        @Override
                        public void onResponse(Call httpCall, Response response)
                                throws IOException {
                            if (response.code() == 200) {
                                String result = response.body().string();
                                sendResult(3, result);
                            } else {
                                response.close();
                            }
                        }
                    });
        }
    }

    /**
     * 扫一扫加微信的弹窗
     */
    private void showCourseWareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = View.inflate(this, R.layout.dialog_get_course_ware, null);
        AlertDialog dialog = builder.setView(view)
                .create();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvWeChatNumber = view.findViewById(R.id.tv_wechat_number);
        ImageView ic = view.findViewById(R.id.iv_qr_code);
        // All four fields come from qrCode, so this dialog is only opened after handleVipPrice has
        // stored it.
        tvTitle.setText(qrCode.getName());
        tvContent.setText(qrCode.getFirstWay());
        tvWeChatNumber.setText("微信号：" + qrCode.getWx());
        ImageLoader.loadImageSimple(getApplicationContext(), qrCode.getTwoCode(), ic);
        // Touching outside does not close it; only the close icon dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        view.findViewById(R.id.tv_copy_wechat_number).setOnClickListener(this::copyWechatNumber);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the new-user coupon image; closing goes to dismissNewcomerDialog and tapping the image
     * goes to onNewcomerClick with the coupon's receive type.
     */
    private void showNewcomerCoupon(String picUrl, int couponReceiveType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_newcomer_coupon, null);
        ImageView ivNewcomer = view.findViewById(R.id.iv_newcomer);
        // Shows the placeholder drawable until the remote image loads.
        ImageLoader.loadImageWithPlaceholder(this, picUrl, R.drawable.placeholder, ivNewcomer);
        AlertDialog alertDialog = builder.setView(view).create();
        alertDialog.show();
        view.findViewById(R.id.iv_close_newcomer).setOnClickListener(v -> {
            dismissNewcomerDialog(alertDialog, v);
        });
        ivNewcomer.setOnClickListener(v -> {
            onNewcomerClick(alertDialog, couponReceiveType, v);
        });
    }

    /**
     * 通知权限的弹窗
     */
    private void showNoticeTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_notice_tip, null);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // The button says "go and enable" when system notifications are off, otherwise "enable
        // now"; onNotificationEnableClick opens settings only in the first case.
        if (!notificationEnabled) {
            tvConfirm.setText("前往开启");
        } else {
            tvConfirm.setText("立即开启");
        }
        AlertDialog alertDialog = builder.setView(view).create();
        alertDialog.show();
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            onNotificationEnableClick(alertDialog, v);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 处理启动时传入的广告跳转
     */
    private void handleAdvertisement(Bundle bundle) {
        // Bundle is null when the activity starts without extras; the stored object must be an
        // AdvertisementDataModel.DataBean or the cast fails.
        if (bundle != null && bundle.getSerializable(ADVERTISING) != null) {
            AdvertisementDataModel.DataBean dataBean =
                    (AdvertisementDataModel.DataBean) bundle.getSerializable(ADVERTISING);
            JumpUtils.jumpTo(this,
                    dataBean.getType(),
                    dataBean.getLinkId(),
                    dataBean.getContentType(),
                    dataBean.getSubjectName(),
                    dataBean.getTitle(),
                    dataBean.getSendUrl(),
                    dataBean.getListShowType(),
                    dataBean.getShareTitle(),
                    dataBean.getShareContent(),
                    dataBean.getSharePic(),
                    dataBean.getShareType(),
                    dataBean.getSharePicUrl());
        }
    }

    /**
     * 当登陆成功时刷新页面
     */
    private void refreshOnLogin() {
        OneClickLoginHelper.getInstance().startLogin(this,
                (success, msg) -> {
                    // After a successful login the guide overlay may show, and the home, system
                    // and short-video pages reload so they reflect the logged-in user.
                    if (success) {
                        showGuideTip(true);
                        // Only size is checked. TAB_SYSTEM and TAB_SHORT_VIDEO are read directly, so
                        // this relies on setupFragments having added all five fragments. The
                        // instanceof checks keep a reordered list from crashing the casts.
                        if (fragments != null && fragments.size() > 0) {
                            Fragment fragment = fragments.get(TAB_HOME);
                            if (fragment instanceof HomeRootFragment) {
                                ((HomeRootFragment) fragment).refreshData();
                            }

                            Fragment systemFragment = fragments.get(TAB_SYSTEM);
                            if (systemFragment instanceof SystemRootFragment) {
                                ((SystemRootFragment) systemFragment).refreshMenu();
                            }

                            Fragment svFragment = fragments.get(TAB_SHORT_VIDEO);
                            if (svFragment instanceof ShortVideoFragment) {
                                ((ShortVideoFragment) svFragment).reloadData();
                            }
                        }
                    }
                }, 1);
    }

    /**
     * 解析节日数据并设置到界面上
     */
    private void applyFestivalConfig(String result) {
        // Falls back to the normal look when the reply code is not 200, data is missing or headPic
        // is empty; for example data with headPic "" still gives the default nav.
        FestivalData festivalData = GsonUtil.fromJson(result, FestivalData.class);

        //没有节日数据时菜单使用原来的数据
        if (festivalData.getCode() != 200 || festivalData.getData() == null ||
                StringUtils.isEmpty(festivalData.getData().getHeadPic())) {
            festivalMode = false;
            // Restores the default nav background and tab data that a festival look may have
            // replaced.
            flNav.setBackgroundResource(R.drawable.ic_main_bottom_mav_bg);
            bottomNav.setBackgroundColor(0xffffffff);
            bottomNav.setTabData(tabEntities);
            MainTabItemView view = bottomNav.getTabView(TAB_SCHOOL);
            if (view != null) {
                view.setTitleSelectColor(unselectedTitleColor);
                view.setTitleUnSelectColor(unselectedTitleColor);
            }
        } else {
            festivalMode = true;
            flNav.setBackgroundResource(R.drawable.ic_main_bottom_mav_bg2);
            // The bottom picture loads asynchronously and replaces the background set just above;
            // if it is empty, that background stays.
            loadFestivalBackground(festivalData.getData().getBottomPic());
            bottomNav.setFestivalData(festivalData.getData());
            MainTabItemView view = bottomNav.getTabView(TAB_HOME);
            if (view != null) {
                // chooseTone must be a string Color.parseColor accepts, for example "#FF3300"; it
                // colours only the home tab's selected title.
                view.setTitleSelectColor(Color.parseColor(festivalData.getData().getChooseTone()));
            }
        }
        // Both branches end on the home tab; updateTabIcons then applies the user-type icon only
        // when festivalMode is false.
        bottomNav.setCurrentTab(TAB_HOME);
        updateTabIcons();
    }

    /**
     * Falls back to loadPopup when the reply code is not 200, the server marks the coupon hidden,
     * or the coupon was already shown today, so at most one of the two dialogs appears per start.
     */
    private void handleNewcomerCoupon(String result) {
        NewcomerModel newcomerModel = GsonUtil.fromJson(result, NewcomerModel.class);
        if (newcomerModel.getCode() != 200) {
            loadPopup();
        } else {
            if (!newcomerModel.getData().isIsShow()) {
                loadPopup();
            } else {
                if (TimeUtils.isToday(SPUtils.getInstance("sp_name").getLong("newcomer_coupon_display_time"))) {
                    loadPopup();
                } else {
                    // Stores the display time before showing, so a later start on the same day,
                    // for example 09:00 then 18:00, goes to loadPopup instead.
                    SPUtils.getInstance("sp_name").put("newcomer_coupon_display_time", System.currentTimeMillis());
                    showNewcomerCoupon(newcomerModel.getData().getPicUrl(),
                            newcomerModel.getData().getType());
                }
            }
        }
    }

    /**
     * 处理vip价格数据并检测是否需要更新app
     */
    private void handleVipPrice(String result) {
        // Handles the sysConfig reply (code 0): on success it runs the update check and keeps the
        // fourth QR-code entry used by the coupon and WeChat-copy paths.
        VipPriceTime vipPriceTime = GsonUtil.fromJson(result, VipPriceTime.class);
        if (vipPriceTime.getCode() == 200 && vipPriceTime.getData() != null) {
            UpdateUtils.checkUpdate(this, vipPriceTime);
            qrCode = vipPriceTime.getData().getQrCode4();
        }
    }

    /**
     * 上传用户学习时长
     */
    private void uploadStudyTime() {
        // Every value falls back to "", so with no saved record courseId is empty and nothing is
        // sent.
        String courseId = PlayRecordPrefs.getValueOr("courseId", "");
        String seconds = PlayRecordPrefs.getValueOr("seconds", "");
        String customerId = PlayRecordPrefs.getValueOr("customerId", "");
        String linkId = PlayRecordPrefs.getValueOr("linkId", "");
        String studyTime = PlayRecordPrefs.getValueOr("studyTime", "");
        String createTime = PlayRecordPrefs.getValueOr("currentTime", "");
        String customerSeeCourseType = PlayRecordPrefs.getValueOr("customerSeeCourseType", "");
        // Sends only when courseId is not empty and studyTime is not "0". The reset
        // below writes "0", so a record is sent at most once.
        if  (!StringUtils.isEmpty(courseId) && !"0".equals(studyTime)) {
            Map<String, Object> cacheMap = new ConcurrentHashMap<>();
            cacheMap.put("createTime", createTime);
            cacheMap.put("courseId", courseId);
            cacheMap.put("seconds", seconds);
            cacheMap.put("customerId", customerId);
            cacheMap.put("linkId", linkId);
            cacheMap.put("sysTime", studyTime);
            cacheMap.put("customerSeeCourseType", customerSeeCourseType);
            // Marks the upload as coming from the home screen.
            cacheMap.put("scene", "home");
            HttpClientUtils.request("/api/course/v3.0/createCustomerStudyTime",
                            cacheMap,
                            this,
                            new Callback() {
                                @Override
                                public void onResponse(Call httpCall, Response response) throws IOException {
                                    // The reply body is not read; closing the response releases
                                    // the connection.
                                    response.close();

                                }

                                @Override
                                public void onFailure(Call httpCall, IOException e) {

                                }

                            });
            // The reset runs as soon as the request is queued, whatever the request's outcome.
            PlayRecordPrefs.saveStudyTime("0","0");
        }
    }

    /**
     * 解析并保存用户信息
     */
    private void handleUserData(String result) {
        // Saves user data only when the reply code is 200; other replies leave the stored user
        // data unchanged.
        UserDataModel userDataModel = GsonUtil.fromJson(result, UserDataModel.class);
        if (userDataModel.getCode() == 200) {
            UserDataStore.saveUserData(this, userDataModel);
        }
    }

    /**
     * Sends the study records saved by StudySaveUtils as one JSON string under
     * "customerStudyInfo"; nothing is sent when that string is empty. Called on each reconnect
     * event.
     */
    private void batchUploadStudyTime() {
        Map<String, Object> cacheMap = new HashMap<>();
        if (!StringUtils.isEmpty(StudySaveUtils.getStudyInfoJson())) {
            cacheMap.put("customerStudyInfo", StudySaveUtils.getStudyInfoJson());
            HttpClientUtils.request("/api/course/v3.0/batchCreateCustomerStudyTime",
                            cacheMap,
                            this,
                            new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // onResponse fires for any HTTP reply, including error codes,
                                    // so the saved batch is cleared only on a successful status.
                                    if (response.isSuccessful()) {
                                        StudySaveUtils.clearStudyInfo();
                                    }
                                    response.close();
                                }
                            });
        }
    }

    /**
     * Logs one analytics event per tab position; the names are passed as they stand.
     */
    private void reportTabEvent(int position) {
        switch (position) {
            case TAB_HOME:
                AnalyticsUtil.onEvent("Event021");
                break;
            case TAB_SYSTEM:
                AnalyticsUtil.onEvent("Event02");
                break;
            case TAB_SCHOOL:
                AnalyticsUtil.onEvent("Event025");
                break;
            case TAB_SHORT_VIDEO:
                AnalyticsUtil.onEvent("Event023");
                break;
            case TAB_MINE:
                AnalyticsUtil.onEvent("Event024");
                break;
        }

        if (!festivalMode) {
            int type = UserUtils.getUserType(this);
            // fragments.size() - 1 is the last tab; for user type 1 outside festival mode its
            // selected title gets the same colour as unselected titles.
            if (position == fragments.size() - 1 && type == 1) {
                MainTabItemView view = bottomNav.getTabView(fragments.size() - 1);
                if (view != null) {
                    view.setTitleSelectColor(unselectedTitleColor);
                }
            }
        }
    }

    private void initView() {
        // Fragments and the nav listener must exist before the login flow below can refresh pages
        // or move tabs.
        setupFragments();
        // The one-tap login starts when the user is logged out and the "home_show_loge_in" flag is
        // 1.
        if (!UserUtils.isLoggedIn(this) && SPUtils.getInstance("sp_name").getInt("home_show_loge_in") == 1) {
            refreshOnLogin();
        }
        // Read once here; the notice dialog and its confirm action use this value.
        notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (NetworkUtils.isConnected()) {
            loadFestival();
            // Default 101 means an unset flag takes the last branch, which hides the overlay and
            // loads sysConfig right away.
            int homeLoginStatus = SPUtils.getInstance("sp_name").getInt("home_show_loge_in", 101);
            if (homeLoginStatus == 1 && !UserUtils.isLoggedIn(this)) {
                // sysConfig is requested here unless the guide overlay is showing; then it
                // waits for the third tap on the guide overlay.
                showGuideTip(false);
                loadSysConfig();
            } else if (homeLoginStatus == 0) {
                showGuideTip(true);
                // If showGuideTip made the overlay visible, sysConfig waits for the third overlay
                // tap instead of loading now.
                if (mRlGuideTip.getVisibility() != View.VISIBLE) {
                    loadSysConfig();
                }
            } else {
                mRlGuideTip.setVisibility(View.GONE);
                loadSysConfig();
            }
        }
    }

    private void copyWechatText() {
        // Reads qrCode, which is filled only after a successful sysConfig reply.
        String weChatNumber = qrCode.getWx();
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText("weChatNumber", weChatNumber);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent so content can sit under it, with dark status icons for
        // a light background.
        StatusBarUtil.setTranslucentForImageView(this, 1, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Sends the current user id, whatever its value; the reply becomes code 2 and handlePopAd
     * shows the ad dialog only when the list is non-empty.
     */
    public void loadPopup() {
        HashMap<String, Object> cacheMap = new HashMap<>();
        cacheMap.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/pop/v3.0/pop", cacheMap, this,
                new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException e) {
                    }

                    @Override
                    public void onResponse(Call httpCall, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            String result = response.body().string();
                            sendResult(2, result);
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void cancelTimerAlarm() {
        // Cancels the repeating alarm with the same action registerTimerAlarm uses, then
        // unregisters the receiver if it was created.
        AlarmUtils.cancelBroadcastAlarm(this, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING");
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
        }
    }

    private void registerTimerAlarm() {
        // The receiver is registered even when logged out; only the alarm itself needs a login.
        alarmReceiver = new AlarmReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING");
        // From Android 13 an app's own (non-system) broadcast receiver must say it is not exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alarmReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(alarmReceiver, intentFilter);
        }
        if (UserUtils.isLoggedIn(this)) {
            // The first broadcast is 30000 ms after now, then one every 30000 ms, for example at
            // 30 s, 60 s and 90 s after start; RTC_WAKEUP uses wall-clock time and wakes the
            // device.
            AlarmUtils.setRepeatingBroadcastAlarm(this, System.currentTimeMillis() + 30000L,
                    30000L, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
        }
    }

    public void checkNotificationPermission() {
        // Defaults to false, so the prompt stays possible until the user confirms it once.
        boolean hasShowPush = SPUtils.getInstance("sp_name").getBoolean("show_push", false);
        //判断通知权限是否开通
        if (!notificationEnabled || !hasShowPush) {
            //判断是否需要提示用户开通通知
            if (shouldShowNotificationTip()) {
                showNoticeTip();
                // When the prompt shows, the coupon request is skipped for this call; when
                // notifications are on and "show_push" is true, the prompt is skipped and the
                // coupon request runs.
                return;
            }
        }
        // The reply goes through code 1 to handleNewcomerCoupon.
        HttpClientUtils.request("/api/coupon/v2.7/homeBigCoupon", new HashMap<>(), this,
                new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException e) {

                    }

                    @Override
                    public void onResponse(Call httpCall, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            String result = response.body().string();
                            sendResult(1, result);
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void loadFestivalBackground(String picUrl) {
        if (!StringUtils.isEmpty(picUrl)) {
            // Both listener methods switch to the UI thread before changing the view; returning
            // false lets Glide continue its normal handling after the listener.
            ImageLoader.loadBitmap(this, picUrl, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    runOnUiThread(()->{
                        // On failure the default background is restored in place of the festival
                        // one set before loading.
                        flNav.setBackgroundResource(R.drawable.ic_main_bottom_mav_bg);
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    runOnUiThread(()->{
                        flNav.setBackground(new BitmapDrawable(getResources(), resource));
                    });
                    return false;
                }
            });
        }
    }

    /**
     * Keeps one image URL per ad in the same order, so banner position i matches adList index i.
     */
    private List<?> toPopImages(List<HomeAdBean.DataBean> data) {
        List<String> images = new ArrayList<>();
        for (HomeAdBean.DataBean bean : data) {
            images.add(bean.getPopImage());
        }
        return images;
    }

    private void onCouponClick(int couponReceiveType) {
        // Logged-out users get the login flow; type 2 with QR data opens the WeChat dialog; every
        // other case opens the coupon page and sets "show_coupon_tips" in the "vc_talk" prefs.
        if (!UserUtils.isLoggedIn(this)) {
            refreshOnLogin();
        } else if (qrCode != null && couponReceiveType == 2) {
            showCourseWareDialog();
        } else {
            Intent intent = new Intent(this, CouponActivity.class);
            intent.putExtra("coupon_entrance_id", REQUEST_CODE_COUPON);
            startActivity(intent);
            SPUtils.getInstance("vc_talk").put("show_coupon_tips", true);
        }
    }

    private void registerNetworkReceiver() {
        // Listens for the connectivity-change broadcast; onDestroy unregisters it.
        networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter connectChangedFilter = new IntentFilter();
        connectChangedFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, connectChangedFilter);
    }

    /**
     * Handles code 4: it always keeps the newest data, but shows the banner only when
     * notificationId differs from the stored "built_msg_id", so each message shows once.
     */
    private void handleBuiltMessage(String result) {
        HomeBuiltMessageDataModel model = GsonUtil.fromJson(result,
                HomeBuiltMessageDataModel.class);
        if (model.code == 200 && model.data != null) {
            builtMessage = model.data;
            if (SPUtils.getInstance("sp_name").getInt("built_msg_id", 0)
                    != builtMessage.notificationId) {
                // Stores the id before showing, so a repeat reply for the same id stays silent.
                SPUtils.getInstance("sp_name").put("built_msg_id", model.data.notificationId);
                // A title of 15 or more characters keeps its first 15 and gets "..." added; for
                // example 18 characters become 15 plus "...", and exactly 15 also gets "...".
                if (builtMessage.title.length() >= 15) {
                    builtMessage.title = builtMessage.title.substring(0, 15) + "...";
                }
                // Same rule for the text at 20 characters.
                if (builtMessage.text.length() >= 20) {
                    builtMessage.text = builtMessage.text.substring(0, 20) + "...";
                }
                notificationMessageView.setContent(builtMessage.title, builtMessage.text);
                // Passes a wait time of 2500L to the view before showing it.
                notificationMessageView.setWaitTime(2500L);
                notificationMessageView.show();
            }
        }
    }

    private void setupFragments() {
        fragments.add(new HomeRootFragment());
        fragments.add(new SystemRootFragment());
        // The arguments go to the fragment's factory as they stand.
        fragments.add(SchoolRollFragment.newInstance(false, 0, 1, 0));
        fragments.add(ShortVideoFragment.newInstance());
        fragments.add(new PersFragment());
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Five pages need a limit of at least 4 to keep all of them alive; 5 covers that, so no
        // page is destroyed when tabs switch.
        mViewPager.setOffscreenPageLimit(5);
        // Nav selections go to onTabSelected, which moves the pager and logs the tab event.
        bottomNav.setListener(this::onTabSelected);

        loadFestival();
    }

    @SuppressLint("ResourceType")
    private void handlePopAd(String result) {
        // Shows the ad dialog only for a 200 reply with a non-empty list; otherwise nothing is
        // shown.
        HomeAdBean homeAdBean = GsonUtil.fromJson(result, HomeAdBean.class);
        if (homeAdBean.getCode() == 200 && homeAdBean.getData() != null &&
                !homeAdBean.getData().isEmpty()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
            View view = View.inflate(this, R.layout.dialog_home_ad, null);
            AlertDialog dialog = builder.setView(view).create();
            Banner banner = view.findViewById(R.id.banner_home_ad);
            adList = homeAdBean.getData();
            // Images rotate every 3500 ms; a banner tap passes its position to onAdClick.
            banner.setImages(toPopImages(adList))
                    .setDelayTime(3500)
                    .setIndicatorGravity(6)
                    .setBannerStyle(1)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(position -> onAdClick(dialog, position))
                    .start();

            // The close icon goes to dismissAdDialog, which also requests the built-in message.
            view.findViewById(R.id.iv_close_ad).setOnClickListener(v -> {
                dismissAdDialog(dialog, v);
            });
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Reads adList at the selected position, so the banner images and adList must
                    // stay the same length and order.
                    AnalyticsUtil.onEventWithValue("Event022",
                            "advert_id", adList.get(position).getId());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // getWindow() is non-null here because the dialog was created above; the animation
            // style is set before show.
            dialog.getWindow().setWindowAnimations(R.style.mHomeDialogAnmi);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }
    }

    /**
     * Sends the user id and the install channel; the reply becomes code 0 and goes to
     * handleVipPrice.
     */
    private void loadSysConfig() {
        //首页相关请求
        Map<String, Object> cacheMap = new ConcurrentHashMap<>();
        cacheMap.put("customerId", UserUtils.getUserId(this));
        //渠道
        cacheMap.put("spreadChannel", AppInfoUtils.getChannel(VC_TalkAPP.appContext));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", cacheMap, this,
                new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException e) {
                    }

                    @Override
                    public void onResponse(Call httpCall, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            String result = response.body().string();
                            sendResult(0, result);
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * 是否应该显示开启通知的提示
     * 1.刚开始  tips_count=0   tips_time=0   显示提示后 更新tips_count=1   tips_time=当前时间戳
     * 2.显示提示1天后  tips_count=1   tips_time=xxx   判断时间超过1天， 显示提示后更新tips_count=2   tips_time为当前的时间戳
     * 3.显示提示7天后  tips_count=2   tips_time=xxx   判断时间超过7天， 显示提示后更新tips_count=3   tips_time为当前的时间戳
     * 4.显示提示15天后  tips_count=3   tips_time=xxx   判断时间超过15天， 显示提示后更新tips_count=4   tips_time为当前的时间戳
     * 5.显示提示15天后  tips_count=4   tips_time=xxx   判断时间超过15天， 显示提示后更新tips_count=5   tips_time为当前的时间戳
     * 6.不再显示tips   tips_count=5   永远不显示
     *
     */
    private boolean shouldShowNotificationTip() {
        int noticeTipsCount = SPUtils.getInstance("sp_name").getInt(
                "home_notification_permission_tips_count", 0);
        long noticeTipsTime = SPUtils.getInstance("sp_name").getLong(
                "home_notification_permission_tips_time", 0L);
        long nowTime = System.currentTimeMillis();
        // First call: sets the count to 1, saves the time and shows the tip without any wait.
        if (noticeTipsCount == 0) {
            SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 1);
            SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time",
                    nowTime);
            return true;
        } else if (noticeTipsCount == 1) {
            if (DateUtils3.getDaysBetween(noticeTipsTime, nowTime) >= 1) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 2);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (noticeTipsCount == 2) {
            if (DateUtils3.getDaysBetween(noticeTipsTime, nowTime) >= 7) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 3);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (noticeTipsCount == 3) {
            if (DateUtils3.getDaysBetween(noticeTipsTime, nowTime) >= 15) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 4);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        } else if (noticeTipsCount == 4) {
            if (DateUtils3.getDaysBetween(noticeTipsTime, nowTime) >= 15) {
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 5);
                SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request code and result code; the guide overlay, tab icons and the three
        // page refreshes follow each return.
        super.onActivityResult(requestCode, resultCode, data);
        showGuideTip(true);
        updateTabIcons();
        // Uses the same size check and instanceof guards as the login callback, with the same
        // three refresh calls.
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(TAB_HOME);
            if (fragment instanceof HomeRootFragment) {
                ((HomeRootFragment) fragment).refreshData();
            }

            Fragment systemFragment = fragments.get(TAB_SYSTEM);
            if (systemFragment instanceof SystemRootFragment) {
                ((SystemRootFragment) systemFragment).refreshMenu();
            }

            Fragment svFragment = fragments.get(TAB_SHORT_VIDEO);
            if (svFragment instanceof ShortVideoFragment) {
                ((ShortVideoFragment) svFragment).reloadData();
            }
        }
    }

    /**
     * 页面切换
     */
    private void onTabSelected(int position) {
        // False skips the scroll animation, so the pager jumps straight to the page.
        mViewPager.setCurrentItem(position, false);
        reportTabEvent(position);
    }

    /**
     * 弹窗广告图点击
     */
    private void onAdClick(AlertDialog dialog, int position) {
        // Opens the ad link first, then closes the dialog and reports the click with the ad's id.
        openAdLink(position);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AnalyticsUtil.onEventWithValue("Event033", "advert_id",
                adList.get(position).getId());
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(this), adList.get(position).getId(),
                "弹窗广告");
    }

    private void dismissAdDialog(AlertDialog dialog, View view) {
        // Like the coupon close: only while showing, and the built-in message is requested before
        // the dismiss.
        if (dialog.isShowing()) {
            loadBuiltMessage();
            dialog.dismiss();
        }
    }

    public void selectHomeTabOnUi() {
        // Public so code off the main thread can switch to the home tab; the switch itself runs on
        // the UI thread.
        runOnUiThread(this::selectHomeTab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before any step below that touches a bound view, such as initView and
        // the receivers.
        ButterKnife.bind(this);
        // Sends the last saved play record before any other startup request.
        uploadStudyTime();
        registerTimerAlarm();
        // An ad jump passed by the launching Intent starts before the tabs are set up.
        handleAdvertisement(getIntent().getExtras());
        loadCustomerInfo();
        initView();
        registerNetworkReceiver();
        AnalyticsReporter.reportMonitorLogin(1, 1, null);
    }

    @Override
    public boolean usesEventBus() {
        // Returns true so the EventBus subscriber methods below receive events.
        return true;
    }

    protected boolean isShowAudioControl() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending results are removed and the field is nulled so sendResult and the festival
        // callback drop late replies instead of touching finished views.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        cancelTimerAlarm();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        // Stops both background services when this activity is destroyed.
        stopService(new Intent(this, ProcessService.class));
        //退出时也需要释放后台服务
        stopService(new Intent(this, MusicService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage<HomeBottom> eventMessage) {
        // Only code 2 carries bottom-nav state; the nav and assist views change only when the
        // requested state differs from the current one.
        if (eventMessage.getCode() == 2) {
            HomeBottom homeBottom = eventMessage.getData();
            if (homeBottom.isShowBottomNav && flNav.getVisibility() == View.GONE) {
                flNav.setVisibility(homeBottom.isShowBottomNav ? View.VISIBLE : View.GONE);
                assist.setVisibility(View.VISIBLE);
            } else if (!homeBottom.isShowBottomNav && flNav.getVisibility() == View.VISIBLE) {
                flNav.setVisibility(View.GONE);
                assist.setVisibility(View.GONE);
            }
            // Playback controls show only when the event reports the home tab.
            if (homeBottom.tabIndex == TAB_HOME) {
                showPlaybackControl();
            } else {
                hidePlaybackControl();
            }
        }
    }

    public void updateTabIcons() {
        // Returns early when no user data is stored, for example before the first customer info
        // reply is saved.
        UserDataModel.DataBean userDataBean = UserUtils.getUserData(this);
        if (userDataBean == null) {
            return;
        }
        int type = userDataBean.getType();
        if (!festivalMode) {
            // Uses the last tab entity as a reference; user type 1 gets mineTabEntity's icons and
            // any other type gets the default icons back, then refreshState redraws the tab.
            MainTabItemView itemView = bottomNav.getTabView(tabEntities.size() - 1);
            if (itemView != null) {
                if (type == 1) {
                    itemView.setTabSelectedIcon(mineTabEntity.getTabSelectedIcon());
                    itemView.setTabUnSelectedIcon(mineTabEntity.getTabUnselectedIcon());
                } else {
                    CustomTabEntity entity = tabEntities.get(tabEntities.size() - 1);
                    itemView.setTabSelectedIcon(entity.getTabSelectedIcon());
                    itemView.setTabUnSelectedIcon(entity.getTabUnselectedIcon());
                }
                itemView.refreshState();
            }
        }
    }

    /**
     * 当网络连接后，把未上传成功的数据再批量上传一遍
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        // Only a reconnect triggers the batch upload; a disconnect event does nothing.
        if (networkChangeEvent.isConnected()) {
            batchUploadStudyTime();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果子窗口窗口正在显示则关闭，并消费返回键
            if (isAudioDetailVisible()) {
                close();
                return true;
            }
            // A video in full screen goes back to its window first and consumes the back key.
            if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }
            long currentTime = System.currentTimeMillis();
            // Two back presses within 2000 ms exit; presses at 0 ms and 1500 ms close the app,
            // while 0 ms and 2500 ms show the toast again and restart the timer.
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                return true;
            } else {
                //关闭视频下载线程
                TasksManager.getImpl().onDestroy();
                FileDownloader.getImpl().pauseAll();
                //监控APP的退出
                AnalyticsReporter.reportAppExit(UserUtils.getUserId(this));
                finish();
            }
        }
        // Non-back keys go to the superclass, as does the second back press after finish.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens taller than 2000 px move the guide-tip guidelines to these percents; shorter
        // screens keep the layout's values.
        if (getWindowManager().getDefaultDisplay().getHeight() > 2000) {
            guiLineH.setGuidelinePercent(0.1f);
            guiSchoolW.setGuidelinePercent(0.139f);
            guiSystemW.setGuidelinePercent(0.127f);
        }
    }

    @OnClick({R.id.rl_guide_tip})
    void onViewClicked(View view) {
        // Each tap on the overlay advances guideStep; the third tap hides it and sends the
        // sysConfig request that initView held back.
        switch (view.getId()) {
            case R.id.rl_guide_tip:
                if (guideStep == 0) {
                    mRlTipSchool.setVisibility(View.VISIBLE);
                    mRlTipSystem.setVisibility(View.GONE);
                    mRlTipMine.setVisibility(View.GONE);
                    guideStep = 1;
                } else if (guideStep == 1) {
                    mRlTipMine.setVisibility(View.VISIBLE);
                    mRlTipSystem.setVisibility(View.GONE);
                    mRlTipSchool.setVisibility(View.GONE);
                    guideStep = 2;
                } else if (guideStep == 2) {
                    mRlGuideTip.setVisibility(View.GONE);
                    loadSysConfig();
                }
                break;
        }
    }

    /**
     * 打开链接方法
     */
    public void openAdLink(int position) {
        // A null or empty list does nothing; position must be a valid index into adList.
        if (adList != null && !adList.isEmpty()) {
            HomeAdBean.DataBean dataBean = adList.get(position);
            JumpUtils.jumpTo(this, dataBean.getType(),
                    dataBean.getLinkId(), dataBean.getContentType(),
                    dataBean.getSubjectName(), dataBean.getTitle(),
                    dataBean.getSendUrl(),
                    dataBean.getListShowType(),
                    dataBean.getShareTitle(),
                    dataBean.getShareContent(),
                    dataBean.getSharePic(),
                    dataBean.getShareType(),
                    dataBean.getSharePicUrl());
        }
    }


    public void openBuiltMessage() {
        // Copies the last built-in message into JumpParams field by field; builtMessage must
        // already have been set by handleBuiltMessage.
        JumpUtils.JumpParams jump = new JumpUtils.JumpParams();
        jump.type = builtMessage.type;
        jump.id = builtMessage.linkId;
        jump.subId = builtMessage.contentType;
        jump.subjectTitle = builtMessage.subjectName;
        jump.h5Title = builtMessage.title;
        jump.sendUrl = builtMessage.sendUrl;
        jump.extraId = builtMessage.listShowType;
        jump.shareTitle = builtMessage.shareTitle;
        jump.shareContent = builtMessage.shareContent;
        jump.sharePic = builtMessage.sharePic;
        jump.cdkCode = builtMessage.cdkeyCode;
        jump.extraOne = builtMessage.shareType;
        jump.extraTwo = builtMessage.sharePicUrl;
        JumpUtils.jumpToParams(this, jump);
    }



    public void showGuideTip(boolean isLogined) {
        // The "first_gui_user" flag defaults to true and is cleared on first display, so the
        // overlay shows at most once and only for a logged-in call; every other call hides it.
        if (SPUtils.getInstance("vc_talk").getBoolean("first_gui_user", true) && isLogined) {
            SPUtils.getInstance("vc_talk").put("first_gui_user", false);
            mRlGuideTip.setVisibility(View.VISIBLE);
            // Alpha 153 of 255 makes the overlay background about 60% opaque.
            mRlGuideTip.getBackground().setAlpha(153);
        } else {
            mRlGuideTip.setVisibility(View.GONE);
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
