package com.melmevex.shaqiudaxue.activity.details;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.zhu.dlnademo.DevicesAdapter;
import com.example.zhu.dlnademo.control.ClingPlayControl;
import com.example.zhu.dlnademo.control.callback.ControlCallback;
import com.example.zhu.dlnademo.entity.ClingDevice;
import com.example.zhu.dlnademo.entity.IDevice;
import com.example.zhu.dlnademo.entity.IResponse;
import com.example.zhu.dlnademo.listener.BrowseRegistryListener;
import com.example.zhu.dlnademo.listener.DeviceListChangedListener;
import com.example.zhu.dlnademo.service.ClingUpnpService;
import com.example.zhu.dlnademo.service.manager.ClingManager;
import com.example.zhu.dlnademo.service.manager.DeviceManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.contract.DetailContract;
import com.melmevex.shaqiudaxue.activity.details.presenter.DetailPresenter;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.adapter.ColumnViewPagerAdapter;
import com.melmevex.shaqiudaxue.adapter.details.DetailsDownloadAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.entity.detail.CourseListItem;
import com.melmevex.shaqiudaxue.entity.detail.CourseListTitleItem;
import com.melmevex.shaqiudaxue.fragment.detail.AudioDetailRootFragment;
import com.melmevex.shaqiudaxue.fragment.detail.child.AudioCommentFragment;
import com.melmevex.shaqiudaxue.fragment.detail.child.AudioDetailFragment;
import com.melmevex.shaqiudaxue.fragment.detail.child.VideoCourseFragment;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailColumnCourseModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.service.ProcessService;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils2;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.StorageUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.CourseListDialogFragment;
import com.melmevex.shaqiudaxue.widget.CourseSendDialog;
import com.melmevex.shaqiudaxue.widget.CourseSendDialogFragment;
import com.melmevex.shaqiudaxue.widget.CourseWareDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;
import com.melmevex.shaqiudaxue.widget.WechatGroupDialog;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.fourthline.cling.model.meta.Device;

/**
 * Player callbacks from VcTalkVideo and presenter callbacks from DetailContract all land in this
 * activity. Fields such as currentEpisode, videoList, course and studySeconds are therefore shared
 * by the loading, playback, upload and projection paths below, and a change to one path has to
 * respect what the others expect.
 */
public class DetailActivity extends BaseVideoActivity<VcTalkVideo> implements
        VcTalkVideo.OnVideoViewListener,
        VcTalkVideo.OnVideoStatusListener,
        DetailContract.DetailView {

    /**
     * 动画时长
     **/
    private final static Long                          ANIMATION_DURATION                   = 500L;
    /**
     * Local table names used by saveWatchHistory. The oldest-row delete there spells latelyStudy
     * inside its SQL string, so renaming LATELY_STUDY_TABLE also means changing that string.
     */
    private static final String                        LATELY_STUDY_TABLE                   = "latelyStudy";
    private static final String                        WATCH_HISTORY_TABLE                  = "watchHistory";
    private static final String                        DUMMY_TAG                            = "vvvvv";
    /**
     * Checked in onActivityResult, where result codes 1, 3 or 4 trigger a user refresh and a
     * detail reload. playEpisode also passes it as the last argument of presenter.refreshCourse,
     * while onStartPrepared passes 2 in that place.
     */
    public static final int                            REQUEST_CODE_REFRESH                 = 0x01;
    public static final int                            REQUEST_CODE_ALT                     = 0x0b;
    /**
     * Codes for uiHandler messages, sent by PlaybackReceiver and startProjection. The handler maps
     * playing, paused and stopped to ClingPlayControl states 1, 2 and 3. The value 1 is taken by
     * the ProgressTicker tick, so none of these codes may be 1.
     */
    public static final int                            MSG_PROJECTION_PLAYING               = 0xa1;
    public static final int                            MSG_PROJECTION_PAUSED                = 0xa2;
    public static final int                            MSG_PROJECTION_STOPPED               = 0xa3;
    public static final int                            MSG_PROJECTION_CONNECTING            = 0xa4;
    public static final int                            MSG_PROJECTION_POSITION              = 0xa6;
    public static final int                            MSG_PROJECTION_FAILED                = 0xa5;
    /**
     * True when onPause found the video playing; onResume clears it, and onStop uses it to decide
     * whether the stop must upload study time.
     */
    public        boolean                              pausedOnStop                         = false;
    /**
     * Set by onBackPressed after it has uploaded study time itself, so onStop can skip a second
     * upload of the same session.
     */
    public        boolean                              backPressed                          = false;
    /**
     * Tab labels meaning intro, catalogue and comments. The order must match the fragments added
     * in setupTabs, because playEpisode and onRefreshCourse cast fragments.get(1) to
     * VideoCourseFragment.
     */
    private final String[]                             tabTitles                            = {"简介", "目录", "评论"};
    private final ArrayList<Fragment>                  fragments                            = new ArrayList<>();
    /**
     * Bound by ButterKnife, then replaced in setupVideoPlayer by the object getCurrentPlayer
     * returns, so after the first detail load it refers to the player that was current at that
     * moment.
     */
    @BindView(R.id.video_player)
    VcTalkVideo                                        videoPlayer;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout                                   mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPagerForScrollView                             mViewPager;
    @BindView(R.id.loading_view)
    View                                               mLoadingView;
    @BindView(R.id.layout_network)
    LinearLayout                                       mErrorLayout;
    @BindView(R.id.view_danmu)
    LinearLayout                                       mDanmuView;
    @BindView(R.id.view_all)
    ConstraintLayout                                   mViewAll;
    @BindView(R.id.textView_title_detail)
    TextView                                           textView_title;
    @BindView(R.id.textVeiw_name_detail)
    TextView                                           textVeiw_name;
    @BindView(R.id.tv_share)
    TextView                                           tvShare;
    @BindView(R.id.speakerInfo_details)
    TextView                                           speakerInfo;
    @BindView(R.id.rating_bar_)
    RatingBar                                          ratingBar;
    @BindView(R.id.tv_rating_)
    TextView                                           tvRating;
    @BindView(R.id.video_dis_view)
    View                                               disView;
    @BindView(R.id.cl_content)
    NestedScrollView                                   clContent;
    @BindView(R.id.details_layout)
    RelativeLayout                                     mActivityRoot;
    @BindView(R.id.iv_add_wechat_group)
    ImageView                                          ivAddWechat;
    @BindView(R.id.btn_get_course_ware)
    Button                                             btnGetCourseWare;
    @BindView(R.id.btn_put_question)
    Button                                             btnPutQuestion;
    @BindView(R.id.iv_login_video)
    ImageView                                          ivLoginVideo;
    @BindView(R.id.iv_ad)
    ImageView                                          ivCourseAd;
    @BindView(R.id.edit_danmu)
    EditText                                           mEditDanmu;
    @BindView(R.id.btn_danmu_send)
    TextView                                           mDanmuSendBtn;
    @BindView(R.id.ll_pay_course)
    LinearLayout                                       llBuyCourse;
    @BindView(R.id.rl_pay_course)
    RelativeLayout                                     rlPayCourse;
    @BindView(R.id.btn_pay_vip)
    Button                                             mBtnPayVip;
    @BindView(R.id.view_danmu_view)
    ImageView                                          mDanmuImg;
    @BindView(R.id.view_danmu_tv)
    TextView                                           mDanmuTv;
    @BindView(R.id.tv_course_common)
    TextView                                           mCommon;
    @BindView(R.id.tv_original_price)
    TextView                                           tvOriginalPrice;
    @BindView(R.id.ll_put_question)
    LinearLayout                                       mTopBenLl;
    @BindView(R.id.tv_current_price)
    TextView                                           tvCurrentPrice;
    @BindView(R.id.danmu_send)
    LinearLayout                                       mDanmuSend;
    @BindView(R.id.rl_course_list)
    View                                               rlCourseList;
    @BindView(R.id.tv_current_course)
    TextView                                           tvCurrentIndex;
    @BindView(R.id.tv_column_count)
    TextView                                           tvColumnCount;
    @BindView(R.id.tv_column_name)
    TextView                                           tvColumnName;
    @BindView(R.id.tv_collect)
    TextView                                           tvCollect;
    @BindView(R.id.tv_course_ware)
    TextView                                           tvDownloadWare;
    @BindView(R.id.tv_available_coupon_max)
    TextView                                           tvAvailableCouponMax;
    @BindView(R.id.layout_coupon_view)
    View                                               couponView;
    @BindView(R.id.content_course_presentation)
    ConstraintLayout                                   contentCoursePresenetation;
    private Context                                    context;
    private AlertDialog                                popupDialog;
    /**
     * Last successful detail payload. The gift-share dialogs and presenter.refreshCourse read its
     * share data and content type, so they need a completed onCourseDetail first.
     */
    private DetailsDataModel.DataBean                  detailData;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;                      // 课程列表
    private DetailsDataModel.DataBean.CourseBean       course;                           // 课程信息
    private DetailsDataModel.CourseAdertisingBean      courseAdvertising;                // 课程广告
    private int                                        courseId;         // 课程ID
    private int                                        currentIndex;     // 专栏中当前课程的序号
    /**
     * -1 means no episode chosen yet; bindCourseData then takes the course rank for a purchased
     * course. The value indexes videoList, so every videoList.get(currentEpisode) needs it within
     * 0 to size minus 1.
     */
    private int                                        currentEpisode = -1; // 当前播放集数
    private int                                        courseCount;      // 专栏课程总数
    private int                                        sourceType;                       // 来源
    private int                                        specialColumnId;                  // 专栏
    private int                                        customerType;                     // 会员类型
    private boolean                                    loggedIn;                         // 登录状态
    /**
     * Set in onStop only when the stop position is past one second; saveWatchHistory writes
     * nothing until it is true.
     */
    private boolean                                    historyPending = false;                     // 保存播放记录标志
    private int                                        customerId;                       // 用户ID
    private boolean                                    collected;                  // 收藏状态
    private int                                        playPosition;                   // 播放位置
    private int                                        courseDuration;                   // 课程时长
    /**
     * Auto-play switch from onVipPriceTime. playCurrentVideo clicks start only when it is 0, which
     * is also its value before that response arrives.
     */
    private int                                        autoPlay;                         // 自动播放开关
    /**
     * coursePrice and originalPrice are whole-number copies made by an int cast in
     * updatePriceView, which drops any fraction, e.g. a price of 19.9 becomes 19.
     */
    private int                                        coursePrice;                      // 课程价格
    private int                                        originalPrice;                    // 划横线原价
    /**
     * QR payloads from onVipPriceTime: qrCode1 feeds the group dialog and qrCode2 the course-ware
     * dialog. Both stay null until that response succeeds with data.
     */
    private VipPriceTime.DataBean.QrCodeBean           qrCode1;
    private VipPriceTime.DataBean.QrCodeBean           qrCode2;
    /**
     * Projection-helper page URL stored by onVipPriceTime and opened by openProjectionHelper; null
     * before that response.
     */
    private String                                     tvHtml;                           // 投屏H5
    private String                                     videoUrl;                         // 播放地址
    private String                                     audioUrl;                         // 音频地址

    /**
     * Kept as a field so the share callbacks built in showCoursePresentation can read its bitmap
     * at click time rather than at creation.
     */
    private CourseSendDialogFragment courseSendDialog;

    /**
     * Coupon entries stored by onCouponDataLoaded. updatePriceView and onPayCourseClick only test
     * whether it is empty and read its first entry.
     */
    private List<NewcomerCouponCountModel.DataBean> couponList;
    private int                                     courseType;
    private ArrayAdapter<ClingDevice> deviceAdapter;     // 设备适配器
    private ClingPlayControl clingPlayControl;            // UPnP 播放控制
    private BrowseRegistryListener browseListener;        // UPnP 设备监听
    private BroadcastReceiver playbackReceiver;            // 投屏播放广播监听
    /**
     * Handle of the fixed-rate study tick. Null means no tick is scheduled, which lets
     * startProgressTimer cancel any old task before scheduling a new one.
     */
    private ScheduledFuture<?> progressFuture; // 定时任务
    private DetailPresenter presenter;                                             // 课程详情P
    private String columnName;
    private String sort;   //排序方式
    /**
     * Seconds of watching counted by progressRunnable, one per tick. uploadStudyTime sends it as
     * sysTime and resets it to 0 on every path.
     */
    private int     studySeconds = 0;           // 学习时长

    /**
     * Set in onCreate before initView, because setupLayoutTransition and the projection-view
     * slides use it as the slide distance.
     */
    private int                     screenWidth;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Start position in milliseconds for playCurrentVideo, taken from the launch extras or from
     * the course study end time in bindCourseData.
     */
    private int                     videoProgress;
    private boolean                 projectionViewShown     = false;
    /**
     * One background thread only triggers the tick; the work itself is posted to uiHandler.
     * onDestroy shuts it down, and startProgressTimer refuses to schedule once it is shut.
     */
    private final ScheduledExecutorService scheduler   = Executors.newSingleThreadScheduledExecutor();
    /**
     * Runs on the main thread through uiHandler once a second. It counts one study second and
     * saves the play position in whole seconds together with the count, e.g. a position of 65432
     * ms is saved as 65.
     */
    private final Runnable  progressRunnable   = new Runnable() {
        @Override
        public void run() {
            studySeconds++;
            PlayRecordPrefs.saveStudyTime(String.valueOf(videoPlayer.getCurrentPositionWhenPlaying() / 1000),String.valueOf(studySeconds));
        }
    };

    /**
     * Column catalogue handed to CourseListDialogFragment: one CourseListTitleItem per course,
     * holding its lessons as sub items, rebuilt by onColumnCourseData.
     */
    private final List<com.chad.library.adapter.base.entity.MultiItemEntity> courseListItems = new ArrayList<>();

    /**
     * Share callback for course links. Only a successful share is recorded, with the current user
     * id and the course share link; errors are only logged and start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.e(throwable.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ShareUtils.recordShare(customerId, share_media, course.getShare());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    // 投屏状态消息及每秒计时消息
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // The player receives every message code, including the tick code 1, before the
            // branches below act on it.
            videoPlayer.setDeviceStatus(message.what);
            int what = message.what;
            // Code 1 comes from ProgressTicker; every other code comes from projection events.
            if (what != 1) {
                switch (what) {
                    case MSG_PROJECTION_PLAYING:
                        ToastUtils.showShort("正在投放");
                        // These states are what onPlayPauseToggle reads: state 1 pauses on the
                        // next toggle, while 2 or 3 plays again.
                        clingPlayControl.setCurrentState(1);
                        break;
                    case MSG_PROJECTION_PAUSED:
                        clingPlayControl.setCurrentState(2);
                        break;
                    case MSG_PROJECTION_STOPPED:
                        clingPlayControl.setCurrentState(3);
                        break;
                    case MSG_PROJECTION_CONNECTING:
                        ToastUtils.showShort("正在连接");
                        break;
                    case MSG_PROJECTION_FAILED:
                        ToastUtils.showShort("投放失败");
                        break;
                    case MSG_PROJECTION_POSITION:
                        videoPlayer.setProjectionCurrentDuration((Integer) message.obj);
                        break;
                    default:
                        break;
                }
            }
            else {
                // tickCount counts seconds since the last scroll, which resets it to 0. Only the
                // seventh tick acts: with the tabs hidden it slides the projection view out, and
                // heartbeatReached lets a later scroll slide it back in. Ticks after the seventh
                // only keep counting.
                tickCount++;
                if (tickCount == 7) {
                    if (!tabsVisible) {
                        slideOutProjectionView();
                    }
                    heartbeatReached = true;
                }
            }
            return false;
        }
    });

    /**
     * Posted five seconds after a pause. dispatchTouchEvent removes it on any touch down, so the
     * popup shows only if the screen stays untouched for that long.
     */
    private Runnable showShareGiveRunnable = new Runnable() {
        @Override
        public void run() {
            showShareGivePopup();
        }
    };

    /**
     * One handler for all bound clicks, chosen by view id. Many cases only forward to a helper
     * that runs its own login and purchase checks, so those checks are not repeated here.
     */
    @OnClick({R.id.tv_share, R.id.iv_add_wechat_group, R.id.btn_get_course_ware,
            R.id.btn_put_question, R.id.rl_rating_, R.id.iv_login_video,
            R.id.tv_course_common, R.id.btn_pay_vip, R.id.tv_collect,
            R.id.layout_network, R.id.iv_ad, R.id.view_danmu_view,
            R.id.view_danmu_tv, R.id.btn_danmu_send, R.id.rl_pay_course,
            R.id.tv_course_presentation, R.id.tv_download, R.id.video_dis_view,
            R.id.rl_course_list, R.id.tv_course_ware,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share: // 分享课程
                showShareDialog();
                break;
            case R.id.iv_add_wechat_group: // 加入微信群
                showWechatGroupDialog();
                break;
            case R.id.rl_course_list: // 课程列表
                showCourseList();
                break;
            case R.id.btn_put_question: // 给老师留言
                onLeaveMessageClick();
                break;
            case R.id.iv_login_video: // 未登录广告跳转登录
                requireLogin();
                break;
            case R.id.tv_course_common: // 底部评论
                openComment();
                break;
            case R.id.rl_rating_:
                openComment();
                break;
            case R.id.btn_pay_vip: // 购买会员
                onPayVipClick();
                break;
            case R.id.rl_pay_course: // 跳转购买课程页面
                onPayCourseClick();
                break;
            case R.id.tv_collect: // 收藏
                onCollectClick();
                break;
            case R.id.layout_network:
                requestDetailData();
                break;
            case R.id.iv_ad: // 课程广告
                onAdClick();
                break;
            // The toast here covers only an unpurchased course without a course-ware URL. Every
            // other case goes to openCourseMaterial, which checks again, e.g. an unpurchased
            // course that does have a URL still ends at its no-permission toast after the login
            // check.
            case R.id.tv_course_ware: // 跳转课件页面
                // 未购买且课件地址为空时提示
                if (!course.isIsSee() && StringUtils.isEmpty(course.getDataStationUrl())) {
                    ToastUtils.showShort("该课程暂无课件");
                } else {
                    openCourseMaterial();
                }
                break;
            case R.id.tv_course_presentation: // 赠送课程
                showCoursePresentation();
                break;
            case R.id.tv_download: // 下载
                onDownloadClick();
                break;

            case R.id.video_dis_view:
                exitFullscreenMode();
                break;
            case R.id.btn_get_course_ware: // 课件弹框
                showCourseWareDialog();
                break;

            case R.id.view_danmu_view:
                // The icon and label follow the state after the toggle below: if danmu is showing
                // now, the closed icon is set and then danmu is switched off.
                if (getVideoPlayer().getDanmuShow()) {
                    mDanmuTv.setVisibility(View.GONE);
                    mDanmuImg.setImageResource(R.mipmap.danmu_close);
                }
                else {
                    mDanmuTv.setVisibility(View.VISIBLE);
                    mDanmuImg.setImageResource(R.mipmap.danmu_open);
                }
                getVideoPlayer().toggleDanmuShow();
                getVideoPlayer().updateDanmuView();

                break;
            case R.id.view_danmu_tv:
                // Text is cleared only when the danmu socket is not connected, since nothing could
                // be sent from it.
                if (!getVideoPlayer().getDanmuSocketConnect()) {
                    mEditDanmu.setText("");
                }
                toggleKeyboard(this, mEditDanmu, true);
                // The bar is placed 400 ms later, using keyboardHeight as measured by
                // layoutListener in onCreate, so it sits directly above the keyboard.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDanmuSend.getLayoutParams();
                        layoutParams.bottomMargin = keyboardHeight;
                        mDanmuSend.setLayoutParams(layoutParams);
                        mDanmuSend.setVisibility(View.VISIBLE);
                    }
                }, 400);

                break;
            case R.id.btn_danmu_send:
                // Blank or whitespace-only input is ignored and leaves the field as it is.
                if (mEditDanmu.getText().toString().trim().length() <= 0) {
                    return;
                }
                // The text goes out with type 2 only over a connected socket, but the field is
                // cleared either way.
                if (getVideoPlayer().getDanmuSocketConnect()) {
                    getVideoPlayer().sendDanmu("2", mEditDanmu.getText()
                            .toString()
                            .trim());
                }
                mEditDanmu.setText("");

                break;
            default:
                break;
        }
    }

    private void switchCourse(int courseId, int pos, int index) {
        currentIndex = pos;
        // The same course only changes episode, while another course reloads all detail data.
        // playEpisode moves currentEpisode itself after reporting the episode left; for another
        // course it is set before the reload, which keeps it for a purchased course.
        if (courseId == this.courseId) {
            playEpisode(index);
        }
        else {
            currentEpisode = index;
            this.courseId = courseId;
            loadCourseData();
        }
    }

    /**
     * Keyboard measurement state for layoutListener: the first visible frame height becomes the
     * base, and keyboardHeight is the base minus any different later height, e.g. 2000 minus 1200
     * gives 800 pixels.
     */
    private int  keyboardHeight      = 0;
    private int  lastWindowHeight    = 0;
    private int  baseWindowHeight    = 0;

    /**
     * Opens a course with no column context; the -1 episode lets bindCourseData choose the episode
     * itself.
     */
    public static void launch(Activity activity,int courseId) {
        launchWithExtras(activity,courseId,-1,0,0,0,"",0,0,"",0);
    }

    /**
     * The bundle keys must match those read in initCourseFromIntent. The mapping is not by name:
     * courseIndex goes to videoIndex, video to videoProgress, column to courseCount and episode to
     * currentIndex.
     */
    public static void launchWithExtras(Activity activity, int courseId, int courseIndex, int video,
                                        int sourceType, int specialColumnId, String columnTitle,
                                        int column, int episode, String sort,
                                        int courseType) {
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("courseID", courseId);
        bundle.putInt("videoIndex", courseIndex);
        bundle.putInt("videoProgress", video);
        bundle.putInt("sourceType", sourceType);
        bundle.putInt("specialColumnId", specialColumnId);
        bundle.putString("columnName", columnTitle);
        bundle.putInt("courseCount", column);
        bundle.putInt("currentIndex", episode);
        bundle.putString("sort", sort);
        bundle.putInt("type", courseType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * -1 means the payload carries no type. A different type is stored through UserUtils, and a
     * change from 1 to 0 or 2 shows the membership-expired toast. The field itself is left as it
     * is; refreshUserStatus reads the stored value back.
     */
    private void applyCustomerType(int customerType) {
        if (customerType != -1 && customerType != this.customerType) {
            UserUtils.setUserType(this, customerType);
            if (this.customerType == 1
                    && (customerType == 0 || customerType == 2)) {
                ToastUtils.showLong("您的会员时间已到期");
            }
        }
    }

    /**
     * Opens the app settings page with the given request code; the dialog and button index from
     * the listener are passed in but not used.
     */
    private void openPermissionSettings(int requestCode, DialogInterface dialog, int which) {
        AppSettingsUtils.openAppSettings(this, requestCode);
    }

    /**
     * Shows the loading state first so stale content is hidden, then starts the VIP-settings
     * request and the detail chain.
     */
    private void loadCourseData() {
        showLoading();
        requestUserInfo();
        requestDetailData();
    }

    /**
     * Must run after ButterKnife.bind and after screenWidth is set, since it touches bound views
     * and builds animations from that width.
     */
    private void initView() {
        initVideoPlayer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        // 16:9 player height from the screen width with integer math, e.g. 1080 * 9 / 16 = 607
        // pixels.
        layoutParams.height = VC_TalkAPP.screenWidth * 9 / 16;
        videoPlayer.setLayoutParams(layoutParams);
        videoPlayer.setOnVideoViewListener(this);
        // A limit of 3 keeps all three tab fragments alive while paging between them.
        mViewPager.setOffscreenPageLimit(3);

        // 课程列表布局动画
        setupLayoutTransition();

        mEditDanmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button takes the active background only when the trimmed text is
                // non-empty and the danmu socket is connected; otherwise it takes the grey one.
                int length = mEditDanmu.getText()
                        .toString()
                        .trim()
                        .length();
                if (length > 0) {
                    if (getVideoPlayer().getDanmuSocketConnect()) {
                        mDanmuSendBtn.setBackgroundResource(R.drawable.color_ff96_r15);
                    }
                    else {
                        mDanmuSendBtn.setBackgroundResource(R.drawable.color_c4_r15);
                    }
                }
                else {
                    mDanmuSendBtn.setBackgroundResource(R.drawable.color_c4_r15);
                }

            }
        });

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The custom position is set together with the page, as setupTabs does for
                // position 0.
                mViewPager.setCurrentPosition(position);
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 课程列表布局动画
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void setupLayoutTransition() {
        // The animators name this activity as their object, but LayoutTransition runs a copy on
        // each child added or removed. Removal fades out while moving right by screenWidth, and
        // adding does the reverse.
        LayoutTransition layoutTransition = new LayoutTransition();

        mViewAll.setLayoutTransition(layoutTransition);

        // 移出动画
        Animator disappearingAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationX", 0, screenWidth));
        disappearingAnim.setDuration(layoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        // 加入动画
        Animator appearingAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("translationX", screenWidth, 0));
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        // Applies the same 500 ms duration to all of this transition's animations.
        layoutTransition.setDuration(ANIMATION_DURATION);
    }

    /**
     * 切换到音频播放
     */
    public void onAudioAndVideoSwitch(View view) {
        // Checks run in order: no audio URL, then not logged in, then not purchased; each ends
        // with a toast or the login flow.
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showShort("暂无音频内容");
            return;
        }

        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        if (!course.isIsSee()) {
            ToastUtils.showShort("购买后可获取音频权限");
            return;
        }
        // The position is saved before pausing and passed with the whole column context to the
        // audio screen; the video player is released only after that screen is opened.
        playPosition = videoPlayer.getCurrentPositionWhenPlaying();
        videoPlayer.onVideoPause();
        DetailsDataModel.DataBean.VideoListBean videoListBean = videoList.get(currentEpisode);
        showAudioDetail(courseId, currentEpisode, playPosition, sourceType, specialColumnId, columnName, courseCount, currentIndex, sort, courseType);
        videoPlayer.releasePlayer();

    }

    /**
     * Quality list in the order HD, SD, LD. An empty URL skips that entry and a null bean gives an
     * empty list, so index 0 is always the best quality present.
     */
    private List<SwitchVideoModel> buildSwitchVideoList(DetailsDataModel.DataBean.VideoListBean bean) {
        List<SwitchVideoModel> switchVideoModelList = new ArrayList<>();
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getVideoUrl())) {
                switchVideoModelList.add(new SwitchVideoModel("高清",
                        bean.getVideoUrl(),
                        bean.getId(),
                        courseId));
            }
            if (!StringUtils.isEmpty(bean.getVideoUrlSd())) {
                switchVideoModelList.add(new SwitchVideoModel("标清",
                        bean.getVideoUrlSd(),
                        bean.getId(),
                        courseId));
            }
            if (!StringUtils.isEmpty(bean.getVideoUrlLd())) {
                switchVideoModelList.add(new SwitchVideoModel("普清",
                        bean.getVideoUrlLd(),
                        bean.getId(),
                        courseId));
            }
        }
        return switchVideoModelList;
    }

    /**
     * Same list as buildSwitchVideoList, built from the lesson type of the refresh response.
     */
    private List<SwitchVideoModel> buildSwitchVideoListFromRefresh(RefreshVideoBean.VideoListBean bean) {
        List<SwitchVideoModel> switchVideoModelList = new ArrayList<>();
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getVideoUrl())) {
                switchVideoModelList.add(new SwitchVideoModel("高清",
                        bean.getVideoUrl(),
                        bean.getId(),
                        courseId));
            }
            if (!StringUtils.isEmpty(bean.getVideoUrlSd())) {
                switchVideoModelList.add(new SwitchVideoModel("标清",
                        bean.getVideoUrlSd(),
                        bean.getId(),
                        courseId));
            }
            if (!StringUtils.isEmpty(bean.getVideoUrlLd())) {
                switchVideoModelList.add(new SwitchVideoModel("普清",
                        bean.getVideoUrlLd(),
                        bean.getId(),
                        courseId));
            }
        }
        return switchVideoModelList;
    }

    /**
     * 初始化页面Tabs
     */
    private void setupTabs(DetailsDataModel.DataBean data) {
        // Rebuilds all three tabs on each detail load, so the list is cleared first. The catalogue
        // tab gets currentEpisode as it stands now, which is why bindCourseData calls this after
        // setupVideoPlayer has settled the episode.
        fragments.clear();
        AudioDetailFragment intro = AudioDetailFragment.newInstance(data.getTemplateUrl());
        intro.setViewPager(mViewPager);
        fragments.add(intro); // 简介

        VideoCourseFragment chapter = VideoCourseFragment.newInstance(videoList,
                data.getCourse()
                        .isIsSee(),
                currentEpisode);

        chapter.setViewPager(mViewPager);
        fragments.add(chapter);// 目录
        AudioCommentFragment comment = AudioCommentFragment.newInstance(courseId);

        comment.setViewPager(mViewPager);
        fragments.add(comment);
        mViewPager.setAdapter(new ColumnViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentPosition(0);
    }

    /**
     * 检测是否满足观看条件
     *
     * @param video 视频
     * @return false 需要登录 & 付费
     */
    private boolean canWatch(DetailsDataModel.DataBean.VideoListBean video) {
        // True for a purchased course, for try-see setting 2, or for a lesson with a positive
        // try-see length; e.g. an unpurchased lesson with setting 1 and 0 seconds is blocked.
        return (course.isIsSee() || video.getTrySeeSetting() == 2 || video.getTrySeeSeconds() > 0);
    }

    /**
     * 加载中
     */
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        mDanmuView.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
    }

    /**
     * 失败
     */
    public void showError() {
        mLoadingView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        mDanmuView.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
    }

    /**
     * 内容
     */
    private void showContent() {
        // showLoading, showError and showContent switch the same views; only the content state
        // shows the player and the danmu row.
        mLoadingView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        clContent.setVisibility(View.VISIBLE);
        mDanmuView.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoPause() {
        // A pause ends a study segment: the tick stops, time is uploaded for the current position,
        // and the share-gift popup is queued for five seconds later.
        stopProgressTimer();
        uploadStudyTime(videoPlayer.getCurrentPositionWhenPlaying());
        uiHandler.postDelayed(showShareGiveRunnable, 5000);
    }

    // 投屏状态：1 播放中，2 暂停，3 停止
    public void onPlayPauseToggle() {
        // Values follow the projection message mapping: state 1 pauses, while 2, 3 and 5 play; any
        // other state, such as 4, is ignored.
        int currentState = clingPlayControl.getCurrentState();
        if (currentState == 1) {
            pauseProjection();
        }
        else if (currentState == 2 || currentState == 3 || currentState == 5) {
            startProjection();
        }
    }

    public void pauseProjection() {
        // Results are ignored here; state changes come back through PlaybackReceiver and uiHandler
        // instead. seekProjection and stopProjection below work the same way.
        clingPlayControl.pause(new ControlCallback() {
            @Override
            public void success(IResponse response) {
            }

            @Override
            public void fail(IResponse response) {
            }
        });
    }

    public void seekProjection(int progress) {
        clingPlayControl.seek(progress, new ControlCallback() {
            @Override
            public void success(IResponse response) {
            }

            @Override
            public void fail(IResponse response) {
            }
        });
    }

    public void stopProjection() {
        clingPlayControl.stop(new ControlCallback() {
            @Override
            public void success(IResponse response) {
            }

            @Override
            public void fail(IResponse response) {
            }
        });
    }

    public void slideOutProjectionView() {
        // Moves the projection view right by the screen width; its visibility is left as it is.
        ObjectAnimator.ofFloat(disView, "translationX", 0, screenWidth)
                .setDuration(ANIMATION_DURATION)
                .start();

        projectionViewShown = false;
    }

    @Override
    public void onProjectionPlayPause() {
        onPlayPauseToggle();
    }

    @Override
    public void onProjectionExit() {

        // The layout is hidden before the stop command, without waiting for it to succeed.
        videoPlayer.setProjectionLayoutVisibility(View.INVISIBLE);
        stopProjection();
    }

    @Override
    public void onProjectionSeek(int progress) {
        seekProjection(progress);
    }

    public void slideInProjectionView() {
        // Starts one screen width to the right and is made visible at once, so the slide is seen.
        ObjectAnimator.ofFloat(disView, "translationX", screenWidth, 0)
                .setDuration(ANIMATION_DURATION)
                .start();
        disView.setVisibility(View.VISIBLE);
        projectionViewShown = true;
    }

    @Override
    public void onAutoPlayNext() {
        // Waits 300 ms before moving on to the next lesson.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playNextVideo();
            }
        }, 300);

    }

    /**
     * Shared by uiHandler and the scroll listener: tabsVisible follows exitFullscreenMode and
     * enterFullscreenMode, tickCount counts idle seconds, heartbeatReached marks that seven were
     * reached, and tickerThread holds the single ProgressTicker thread.
     */
    private boolean tabsVisible = true;
    private int     tickCount   = 0;
    private boolean heartbeatReached;
    private Thread  tickerThread;

    public void exitFullscreenMode() {
        // Restores the tab bar, pager and top buttons and slides the projection view away. The
        // ticker thread keeps running, so tickCount still counts.
        ObjectAnimator.ofFloat(mSlidingTabLayout, "alpha", 0f, 1f)
                .setDuration(ANIMATION_DURATION)
                .start();
        ObjectAnimator.ofFloat(mViewPager, "alpha", 0f, 1f)
                .setDuration(ANIMATION_DURATION)
                .start();
        mTopBenLl.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(disView, "translationX", 0, screenWidth)
                .setDuration(ANIMATION_DURATION)
                .start();


        tabsVisible = true;
    }

    /**
     * Each call hides the top button bar, slides the projection view in and starts the
     * ProgressTicker if it is not running yet.
     */
    public void enterFullscreenMode() {
        ObjectAnimator.ofFloat(mSlidingTabLayout, "alpha", 0f, 1f)
                .setDuration(ANIMATION_DURATION)
                .start();
        ObjectAnimator.ofFloat(mViewPager, "alpha", 0f, 1f)
                .setDuration(ANIMATION_DURATION)
                .start();
        mTopBenLl.setVisibility(View.GONE);
        ObjectAnimator.ofFloat(disView, "translationX", screenWidth, 0f)
                .setDuration(ANIMATION_DURATION)
                .start();
        disView.setVisibility(View.VISIBLE);

        tabsVisible = false;

        // enterFullscreenMode can be reached from the 7 s delay in scheduleShowTabs after the
        // screen is gone, so no thread starts once the activity is destroyed.
        if (tickerThread == null && !isDestroyed()) {
            tickerThread = new Thread(new ProgressTicker());
            tickerThread.start();
        }

    }

    public void scheduleShowTabs() {
        // Runs enterFullscreenMode 7 s after each successful detail load; the delayed task is not
        // removed in onDestroy.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                enterFullscreenMode();
            }
        }, 7000);
    }

    public void reportPlay() {
        // Needs the lesson list and a logged-in user. It saves the current lesson id with flag 1
        // and the present date-time as the last played record.
        if (videoList == null || !UserUtils.isLoggedIn(this)) {
            return;
        }
        String now = DateUtils2.nowDateTime();

        PlayRecordPrefs.saveCourseProgress(courseId,customerId,videoList.get(currentEpisode).getId(),1,now);

    }

    private void playNextVideo() {

        // 播放下一个视频
        int nextEpisode = currentEpisode + 1;
        // Only the very next lesson is tried: if it is past the end or blocked by canWatch, the
        // player gets onPlayListEnd, e.g. with five lessons and the fifth playing, index 5 ends
        // the list.
        if (nextEpisode < videoList.size() && canWatch(videoList.get(nextEpisode))) {
            playEpisode(nextEpisode);
        }
        else {
            ((VcTalkVideo) videoPlayer.getCurrentPlayer()).onPlayListEnd();
        }
    }

    private void stopProgressTimer() {
        if (progressFuture != null) {
            // 取消正在执行的任务并中断
            progressFuture.cancel(true);
            // Clearing the handle makes a later stopProgressTimer call do nothing.
            progressFuture = null;
        }
    }

    /*判断观看授权是否会在本集播放期间过期*/
    private Boolean isTrialEnded() {
        DetailsDataModel.DataBean.VideoListBean detailVideoListBean;
        detailVideoListBean = videoList.get(currentEpisode);
        long currentTime = System.currentTimeMillis();
        long dutation = (long) detailVideoListBean.getDuration() * 1000;
        // The authorization timestamp is compared with System.currentTimeMillis, so it is read in
        // milliseconds: with a 600 s lesson and validity ending 300 s from now, 600000 ms passes
        // the limit and the result is true.
        if ((currentTime + dutation) > detailVideoListBean.getAuthValidTimestamp()) {
            return true;
        }
        return false;
    }

    /**
     * 分享课程
     */
    private void showShareDialog() {
        // No course yet, or a share sign of 1, disables sharing.
        if (course == null || course.getShareSign() == 1) {
            return;
        }

        new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {
                shareCourse(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                shareCourse(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                shareCourse(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                shareCourse(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share).show();
    }

    /**
     * 分享课程
     */
    private void shareCourse(SHARE_MEDIA share_media) {
        // The title joins speaker and course name with a colon; shareListener records a successful
        // share.
        ShareUtils.shareWebPage(this, share_media,
                course.getShare(),
                course.getWxIcon(),
                course.getSpeaker() + ":" + course.getCourseName(),
                course.getSubTitle(), shareListener);
    }

    /**
     * 分享赠课链接
     */
    private void shareGiveCourse(SHARE_MEDIA share_media) {
        ShareUtils.shareWebPage(this, share_media,
                course.getShareGiveCourse().getShareUrl(),
                course.getShareGiveCourse().getSharePic(),
                course.getShareGiveCourse().getShareTitle(),
                course.getShareGiveCourse().getShareSubTitle(), null);
    }

    /**
     * 分享课程海报
     */
    private void showShareGiveDialog(Bitmap bitmap) {
        if (course == null || !course.isShowGiveButton()) {
            return;
        }

        // Only the two image targets act; onQqShare and onWeiboShare do nothing in this dialog.
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {

            }

            @Override
            public void onWechatCircleShare() {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE,
                        bitmap);

            }

            @Override
            public void onWeiboShare() {

            }

            @Override
            public void onWechatShare() {
                shareImage(SHARE_MEDIA.WEIXIN, bitmap);

            }

        }, R.layout.dialog_share_single_course);

        TextView tvTipTitle = shareDialog.getContentView()
                .findViewById(R.id.tv_tip_title);
        // The reward amount comes from the course, and both tips are HTML, so their markup renders
        // as bold or colored text.
        tvTipTitle.setText(Html.fromHtml("<strong>每名</strong>好友领取后,<strong>你</strong>可一次性获得<strong>" + course.getShareGiveCorseB() + "青稞币</strong>"));
        TextView tvTip = shareDialog.getContentView()
                .findViewById(R.id.tv_tip);
        tvTip.setText(Html.fromHtml("1、<font color=#FF9730>每个好友名额</font>,可获得<font color=#FF9730>一次奖励</font><br /> 2、一名好友最多可领取5门免费课程"));
        shareDialog.show();
    }

    private void openComment() {
        // Uses the loggedIn field from refreshUserStatus, unlike helpers such as onDownloadClick
        // that ask UserUtils each time, so it reflects the last refresh.
        if (loggedIn) {
            CommentActivity.start(this, courseId, 0, 0, 0, 1);
        }
        else {
            requireLogin();
        }
    }

    private void onCollectClick() {
        if (loggedIn) {
            requestCollect();
        }
        else {
            requireLogin();
        }
    }

    private void requestCollect() {
        // The result arrives in onCollectionChanged, which flips the local state only on code 200.
        presenter.collectionCourse(courseId, customerId, 0);
    }

    /**
     * 课程广告
     */
    private void onAdClick() {
        // An ad without a type is ignored; any other ad is handed to JumpUtils field by field.
        if (courseAdvertising == null || StringUtils.isEmpty(courseAdvertising.getType())) {
            return;
        }

        JumpUtils.jumpTo(this,
                courseAdvertising.getType(),
                courseAdvertising.getLinkId(),
                courseAdvertising.getContentType(),
                courseAdvertising.getSubjectName(),
                courseAdvertising.getTitle(),
                courseAdvertising.getSendUrl(),
                courseAdvertising.getListShowType(),
                courseAdvertising.getShareTitle(),
                courseAdvertising.getShareContent(),
                courseAdvertising.getSharePic(),
                courseAdvertising.getShareType(),
                courseAdvertising.getSharePicUrl());
    }

    /**
     * 课件弹框
     */
    @SuppressLint("SetTextI18n")
    private void showCourseWareDialog() {
        // qrCode2 is null until onVipPriceTime has stored it.
        new CourseWareDialog(context, qrCode2).show();
    }

    private void onCourseSelected(int courseId, int index, int episode) {
        switchCourse(courseId, index, episode);
    }

    private void showCourseList() {
        CourseListDialogFragment dialog = CourseListDialogFragment.newInstance(columnName,
                courseListItems,
                currentIndex,
                currentEpisode,
                false);
        // The dialog receives the current course and lesson indices, and a pick goes to
        // switchCourse with the same three values.
        dialog.setOnCourseSelectedListener((courseId, pos, index) -> onCourseSelected(courseId,
                pos,
                index));

        dialog.show(getSupportFragmentManager(), "courseListFragment");
    }

    private void onDownloadClick() {
        // Order: no course, then login, then purchase; only a purchased course opens the download
        // popup.
        if (course == null) {
            return;
        }

        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }

        if (!course.isIsSee()) {
            ToastUtils.showShort("暂无下载权限");
            return;
        }
        showDownloadPopup();
    }

    /**
     * 跳转购买页
     */
    private void onPayCourseClick() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        // Without coupons the purchase page gets only the price; otherwise it also gets the first
        // coupon's SKU id and type.
        if (couponList == null || couponList.isEmpty()) {
            PaymentCourseActivity.start(this,
                    course.getId(),
                    coursePrice,
                    0,
                    course.getCourseName(),
                    1);
        }
        else {
            PaymentCourseActivity.startWithCoupon(this,
                    course.getId(),
                    coursePrice,
                    0,
                    course.getCourseName(),
                    couponList.get(0)
                            .getSkuId(),
                    couponList.get(0)
                            .getType(),
                    1);
        }

    }


    // 显示加入微信群对话框
    private void showWechatGroupDialog() {
        // qrCode1 is null until onVipPriceTime has stored it.
        WechatGroupDialog wechatGroupDialog = new WechatGroupDialog(this, qrCode1);
        wechatGroupDialog.show();

    }

    /**
     * 跳转给老师留言页
     */
    private void onLeaveMessageClick() {
        // Same loggedIn field check as openComment.
        if (!loggedIn) {
            requireLogin();
            return;
        }
        Intent intent = new Intent(this, CourseLeaveAMessageActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转课件页面
     */
    private void openCourseMaterial() {
        // Checks run in order: login, loaded course, purchase, then a course-ware URL; only then
        // is the material screen opened with courseId.
        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }

        if (course == null) {
            return;
        }

        // 未购买无权限；已购买但没有课件地址时提示
        if (!course.isIsSee()) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        if (StringUtils.isEmpty(course.getDataStationUrl())) {
            ToastUtils.showShort("该课程暂无课件!");
            return;
        }

        Intent intent = new Intent(this, ObtainMaterialActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }

    /**
     * 跳转购买(续费)会员页面
     */
    private void onPayVipClick() {

        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        String typeBtn = course.getShowType() + "";

        // Show types come in pairs that open the same page: 3 or 7 opens page 4, 4 or 8 page 5, 5
        // or 9 page 6, 6 or 10 the default VIP page, 12 or 13 page 8. Any other type, such as 2 or
        // 11, does nothing.
        if (course.getShowType() == 7 || course.getShowType() == 3) {
            MemberActivity.startVipPageNoCentre(this, 4, 0);
        }
        else if (course.getShowType() == 8 || course.getShowType() == 4) {
            MemberActivity.startVipPageNoCentre(this, 5, 0);
        }
        else if (course.getShowType() == 9 || course.getShowType() == 5) {
            MemberActivity.startVipPageNoCentre(this, 6, 0);
        }
        else if (course.getShowType() == 10 || course.getShowType() == 6) {
            MemberActivity.startVipPage(this, 0);
        }
        else if (course.getShowType() == 12 || course.getShowType() == 13) {
            MemberActivity.startVipPageNoCentre(this, 8, 0);
        }

    }

    /**
     * 登录
     */
    private void requireLogin() {
        OneClickLoginHelper.getInstance()
                .startLogin(this, new OneClickLoginHelper.LoginCallback() {
                    @Override
                    public void onResult(boolean success, String message) {
                        // A successful login re-reads the user fields first, because the reload
                        // that follows sends customerId.
                        if (success) {
                            // 刷新用户状态
                            refreshUserStatus();
                            // 登录成功后，重新请求课程信息
                            requestDetailData();
                        }
                    }
                }, 1);

    }

    private void refreshUserStatus() {
        // Copies the stored login state, user id and member type into fields; the requests below
        // send customerId, so this must run before them.
        loggedIn = UserUtils.isLoggedIn(this);
        customerId = UserUtils.getUserId(this);
        customerType = UserUtils.getUserType(this);
    }

    /**
     * 请求课程详情
     */
    private void requestDetailData() {
        // The detail chain starts with the coupon count; onCouponDataLoaded then asks for the
        // course detail. The retry click on the error layout comes here too.
        presenter.loadNewcomerCouponCount(customerId, courseId);

    }

    private void requestUserInfo() {
        // VIP settings arrive in onVipPriceTime and fill autoPlay, tvHtml and the two QR codes.
        presenter.loadVipPrice(UserUtils.getUserId(this));
    }

    @SuppressLint("SetTextI18n")
    private void updatePriceView(DetailsDataModel.DataBean.CourseBean course) {

        coursePrice = (int) course.getAndroidPrice();
        originalPrice = (int) course.getScribingPrice();
        if (course.isIsSee()) {
            llBuyCourse.setVisibility(View.GONE);
        }
        else {
            // Coupons are requested only for an unpurchased course, with its whole-number price.
            presenter.loadCouponData(customerId, 0, courseId, coursePrice);
            llBuyCourse.setVisibility(View.VISIBLE);
            int showType = course.getShowType();
            String showTypeName = course.getShowTypeName();
            // Show type picks the buttons: 1 hides the bar; 2 shows the price only; 3 to 6 and 12
            // show price and member button; 7 to 11 and 13 show the member button without the
            // course price; other types hide the bar. E.g. type 5 shows the price tag and a member
            // button labelled with showTypeName.
            switch (showType) {
                case 1:
                    llBuyCourse.setVisibility(View.GONE);
                    break;
                case 2:
                    showPriceTag();
                    hideVipButton();
                    break;

                case 3:
                case 4:
                case 5:
                case 6:
                case 12:
                    showPriceTag();
                    showBuyButton(showTypeName);
                    break;

                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                    showBuyButton(showTypeName);
                    hidePayCourse();
                    break;

                default:
                    llBuyCourse.setVisibility(View.GONE);
                    break;
            }
            // Coupons from an earlier response override the price text and show the pay row, even
            // for types that hid it above.
            if (couponList != null && !couponList.isEmpty()) {
                tvCurrentPrice.setTextSize(12);
                tvCurrentPrice.setText("使用优惠券");
                rlPayCourse.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 展示购买价格及原价
     */
    @SuppressLint("SetTextI18n")
    private void showPriceTag() {
        tvCurrentPrice.setTextSize(16);
        tvCurrentPrice.setText(coursePrice + "元购买");
        rlPayCourse.setVisibility(View.VISIBLE);
        // An original price of 0 hides the struck-through label; e.g. prices 99 and 199 show 99元购买
        // and 原价:199元.
        tvOriginalPrice.setVisibility(originalPrice == 0 ? View.GONE : View.VISIBLE);
        tvOriginalPrice.setText("原价:" + originalPrice + "元");
        tvOriginalPrice.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 隐藏购买课程按钮
     */
    private void hidePayCourse() {
        rlPayCourse.setVisibility(View.GONE);


    }

    /**
     * 展示会员购买按钮
     */
    @SuppressLint("SetTextI18n")
    private void showBuyButton(String typeName) {
        mBtnPayVip.setText(typeName);
        mBtnPayVip.setVisibility(View.VISIBLE);

    }

    /**
     * 隐藏会员购买按钮
     */
    private void hideVipButton() {

        mBtnPayVip.setVisibility(View.GONE);
    }


    private void updateShareInfo() {
        if (course != null) {
            // Writes the current course and its column context into CoursePrefs as a video course
            // and turns the home controller on; onPlayStarted calls this on each start.
            CoursePrefs.setCourseType("TYPE_VIDEO");
            CoursePrefs.setCourseId(course.getId());
            CoursePrefs.setCourseRul(course.getWxIcon());
            CoursePrefs.setCourseTitle(course.getCourseName());
            CoursePrefs.setCourseSpeaker(course.getSpeaker() + "  " + course.getSpeakerIntro());
            CoursePrefs.setShowHomeController(true);
            CoursePrefs.setCourseSource(sourceType);
            CoursePrefs.setCourseSpecialColumnId(specialColumnId);
            CoursePrefs.setColumnCourseCount(courseCount);
            CoursePrefs.setColumnCurrentPlay(currentIndex);
            CoursePrefs.setCourseSpecialColumnName(columnName);
            CoursePrefs.setColumnSort(sort);
            CoursePrefs.setColumnType(courseType);
        }
    }
    @Override
    public void onPlayStarted() {
        // Order on each start: the study tick, the last-played record, then the stored course
        // info.
        startProgressTimer();
        reportPlay();
        updateShareInfo();
    }

    private void startProgressTimer() {

        // Nothing is counted without a lesson list or a logged-in user.
        if (videoList == null || !UserUtils.isLoggedIn(this)) {
            return;
        }

        // Any earlier task is cancelled first, so only one tick runs at a time.
        stopProgressTimer();
        // 调度器已关闭则不再调度
        if (scheduler.isShutdown()) {
            return;
        }
        // 100 ms after start and then every 1000 ms, the background thread only posts
        // progressRunnable to the main thread, so studySeconds is changed on one thread.
        progressFuture = scheduler.scheduleAtFixedRate(new Runnable() {
            // 初始延时100毫秒，间隔1秒
            @Override
            public void run() {
                uiHandler.post(progressRunnable);  //更新UI线程
            }

        }, 100, 1000, TimeUnit.MILLISECONDS);

    }

    @SuppressLint("WrongConstant")
    private void showDownloadPopup() {
        View popupWindowDownloadDetails = LayoutInflater.from(this)
                .inflate(R.layout.popupwindow_download_details, null);
        ImageView cancelPopupWindowDownloadDetails = popupWindowDownloadDetails.findViewById(R.id.cancel_popupWindow_downlaod);
        TextView videoNumberPopupWindowDownloadDetails = popupWindowDownloadDetails.findViewById(R.id.videoNumber_popupWindow_download);
        TextView availableSpacePopupWindowDetails = popupWindowDownloadDetails.findViewById(R.id.availableSpace_popupWindow_download);
        RecyclerView recyclerViewPopupWindowDetails = popupWindowDownloadDetails.findViewById(R.id.recyclerView_popupWindow_download);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPopupWindowDetails.setLayoutManager(layoutManager);
        DetailsDownloadAdapter detailsDownloadAdapter = new DetailsDownloadAdapter(this);
        // 课程详情下载
        detailsDownloadAdapter.setDownloadListener(new DetailsDownloadAdapter.DownloadListener() {
            @Override
            public void onStarted() {
                // One second after a download starts, the share-gift popup is tried; its own
                // checks may still skip it.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSharePopup();
                    }
                }, 1000);
            }

            private void showSharePopup() {
                showShareGivePopup();
            }
        });
        // Leaves before wiring the list when no lesson list has loaded.
        if (videoList == null) return;
        detailsDownloadAdapter.setData(videoList, 1, courseId, 1, course.getVipType(), videoList.size() + "", course.getCourseName());

        videoNumberPopupWindowDownloadDetails.setText(getDownloadSummary());
        recyclerViewPopupWindowDetails.setAdapter(detailsDownloadAdapter);
        availableSpacePopupWindowDetails.setText(Formatter.formatFileSize(this,
                StorageUtils.getAvailableSpace()));

        int screenHeight = DensityUtils.getScreenHeight(this);
        int playerHeight = videoPlayer.getHeight();
        // The popup fills the screen below the player, e.g. 2340 minus 607 gives 1733 pixels.
        int popupHeight = screenHeight - playerHeight;
        int height = DensityUtils.getStatusBarHeight(this);

        PopupWindow popupWindow = new PopupWindow(popupWindowDownloadDetails, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight) {
            @Override
            public void showAsDropDown(View anchor) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect visibleFrame = new Rect();
                    anchor.getGlobalVisibleRect(visibleFrame);
                    int height = anchor.getResources()
                            .getDisplayMetrics().heightPixels - visibleFrame.bottom;
                    setHeight(height);
                }
                super.showAsDropDown(anchor);
            }
        };

        cancelPopupWindowDownloadDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 设置popupWindow的焦点
        popupWindow.setFocusable(true);
        // 设置popupWindow点击外部消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置popupWindow入场、出场动画
        popupWindow.setAnimationStyle(R.style.mDialogAnimation);
        // Shown at the bottom of the content view, focusable so it takes key and touch input.
        popupWindow.showAtLocation(clContent, Gravity.BOTTOM, 0, 0);
    }

    private String getDownloadSummary() {
        StringBuffer summary = new StringBuffer();
        // The summary is the count, 个/ and the total size, e.g. three lessons give 3个/ followed by
        // the short formatted sum of their file sizes.
        summary.append(videoList.size()).append("个/");
        long size = 0;
        for (int i = 0; i < videoList.size(); i++) {
            size += videoList.get(i).getFileSize();
        }
        return summary.append(Formatter.formatShortFileSize(this, size)).toString();
    }

    private void onCollectResult(String response) {
        SendDataModel sendDataModel = GsonUtil.fromJson(response, SendDataModel.class);
        if (sendDataModel.getCode() != 200) {
            return;
        }
        collected = !collected;
        refreshCollectState();
    }

    private void refreshCollectState() {
        // Text, color, icon and the player's own collect flag all follow collected, so this runs
        // after each change to it.
        tvCollect.setText(collected ? "已收藏" : "收藏");
        tvCollect.setTextColor(collected ? getColor(R.color.cl_orange_ff9)
                : getColor(R.color.tv_gray_666));
        int collectIcon = collected ? R.drawable.ic_collected_ : R.mipmap.video_collection;
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(0,
                collectIcon,
                0,
                0);
        ((VcTalkVideo) videoPlayer.getCurrentPlayer()).setCollectStatus(collected);
    }


    private void onCouponsLoaded(String response) {
        requestCoupons();
        NewcomerCouponCountModel couponCountModel = GsonUtil.fromJson(response,
                NewcomerCouponCountModel.class);
        if (couponCountModel.getCode() == 200) {
            couponList = couponCountModel.getData();
        }
        else {
            ToastUtils.showShort("网络错误!" + couponCountModel.getMsg());
        }
    }

    private void requestCoupons() {
        presenter.loadCourseDetailData(courseId, customerId, sourceType, specialColumnId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_REFRESH with result 1, 3 or 4 reloads; other results are ignored.
        if (requestCode == REQUEST_CODE_REFRESH
                && (resultCode == 1 || resultCode == 3 || resultCode == 4)) {
            refreshUserStatus();
            requestDetailData();
        }

    }

    /**
     * True in normal use. onStop sets it false when it releases the player in the background, and
     * onResume then resumes once and sets it back.
     */
    private boolean    resumePending = true;
    /**
     * On connect the service goes into the ClingManager singleton with a new DeviceManager,
     * browseListener joins the registry and a search starts, so found devices reach deviceAdapter
     * through setupDeviceListener.
     */
    private ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ClingUpnpService.LocalBinder binder = (ClingUpnpService.LocalBinder) iBinder;
            ClingUpnpService service = binder.getService();

            ClingManager controlPoint = ClingManager.getInstance();
            controlPoint.setUpnpService(service);
            controlPoint.setDeviceManager(new DeviceManager());

            controlPoint.getRegistry().addListener(browseListener);
            //Search on service created.
            controlPoint.searchDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ClingManager.getInstance().setUpnpService(null);
        }
    };

    /**
     * Init UPnP module.
     */
    private void initCling() {
        // Order matters: browseListener and deviceAdapter must exist before the service connects
        // and registers the listener, and bindServices uses the context field set in
        // initCourseFromIntent.
        clingPlayControl = new ClingPlayControl();
        browseListener = new BrowseRegistryListener();
        deviceAdapter = new DevicesAdapter(this);

        // Set listener
        setupDeviceListener();

        // Bind UPnP service
        bindServices();

        // Register play status broadcast
        registerReceivers();
    }

    public void showProjectionDialog() {
        // 未购买不可投屏
        if (course != null && !course.isIsSee()) {
            ToastUtils.showShort("购买后，可获得投 屏权限");
            return;
        }

        // While the course is still null the check above lets the dialog open. It lists
        // deviceAdapter, which keeps receiving registry updates while shown, and a tap selects the
        // device and closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mAnimDailog);
        View view = View.inflate(this, R.layout.dialog_detail_projection_select_devices, null);
        ListView deviceView = view.findViewById(R.id.list_view);
        deviceView.setAdapter(deviceAdapter);
        deviceView.setOnItemClickListener((parent, convertView, position, id) -> onDeviceItemClick(parent, convertView, position, id));

        View cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(v -> dismissDeviceDialog(v));
        view.findViewById(R.id.tv_projection_assistant)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openProjectionHelper();
                    }
                });
        popupDialog = builder.setView(view).create();
        Window window = popupDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mDialogAnimation);
        popupDialog.show();
    }

    public static void toggleKeyboard(Activity activity, EditText editText, boolean commentShow) {
        // Focus goes to the field before the toggle, so the keyboard types into it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);

        if (commentShow) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void openProjectionHelper() {
        Intent intent = new Intent(this, H5Activity.class);
        // tvHtml is null until onVipPriceTime stores it.
        intent.putExtra("sendUrl", tvHtml);
        intent.putExtra("title", "投屏助手");
        startActivity(intent);
    }

    private void dismissDeviceDialog(View view) {
        // Does nothing if the dialog was never built or is already closed.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
    }

    /**
     * DeviceList item click event.
     *
     * @param parent The clicked adapter
     * @param view item
     * @param position The position in list
     * @param id event id
     */
    private void onDeviceItemClick(AdapterView parent, View view, int position, long id) {
        selectProjectionDevice(parent, position);
        dismissDeviceDialog(view);
    }

    private void startProjection() {
        // The URL is taken from the player each time, so the renderer gets the quality currently
        // selected.
        videoUrl = videoPlayer.getCurrentUrl();
        // 3：已停止，需要重新投放
        if (clingPlayControl.getCurrentState() == 3) {
            // State 3 needs a fresh playNew with the URL; on success the playing message is sent
            // and ClingManager subscribes to transport and rendering-control events for this
            // context.
            clingPlayControl.playNew(videoUrl, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    uiHandler.sendEmptyMessage(MSG_PROJECTION_PLAYING);
                    ClingManager.getInstance()
                            .registerAVTransport(context);
                    ClingManager.getInstance()
                            .registerRenderingControl(context);
                }

                @Override
                public void fail(IResponse response) {
                    uiHandler.sendEmptyMessage(MSG_PROJECTION_FAILED);
                }
            });
        }
        else {
            // Any other state resumes the loaded media; only a failure is reported.
            clingPlayControl.play(new ControlCallback() {
                @Override
                public void success(IResponse response) {

                }

                @Override
                public void fail(IResponse response) {
                    uiHandler.sendEmptyMessage(MSG_PROJECTION_FAILED);
                }
            });

        }
    }

    private void selectProjectionDevice(AdapterView<?> parent, int position) {
        // A null item returns at once; a device whose getDevice is null is still stored as
        // selected but not cast.
        ClingDevice device = deviceAdapter.getItem(position);
        if (device == null) {
            return;
        }

        ClingManager.getInstance()
                .setSelectedDevice(device);
        Device dv = device.getDevice();
        if (dv == null) {
            return;
        }
        String deviceName = dv.getDetails()
                .getFriendlyName();
        VcTalkVideo vcTalkVideo = (VcTalkVideo) videoPlayer.getCurrentPlayer();
        vcTalkVideo.setProjectionLayoutVisibility(View.VISIBLE);
        vcTalkVideo.setDeviceName(deviceName);
        // Local playback is paused before the cast starts, so the two do not play together.
        vcTalkVideo.onVideoPause();
        startProjection();
    }

    private void setupDeviceListener() {
        browseListener.setOnDeviceListChangedListener(new DeviceListChangedListener() {
            private void addDevice(IDevice device) {
                deviceAdapter.add((ClingDevice) device);
            }

            private void removeDevice(IDevice device) {
                deviceAdapter.remove((ClingDevice) device);
            }

            @Override
            public void onDeviceAdded(final IDevice device) {
                // Registry events are moved onto the main thread because the adapter feeds the
                // dialog's ListView.
                runOnUiThread(() -> addDevice(device));
            }

            @Override
            public void onDeviceRemoved(final IDevice device) {
                runOnUiThread(() -> removeDevice(device));
            }
        });
    }

    private void bindServices() {
        // Bind UPnP service
        Intent upnpServiceIntent = new Intent(context, ClingUpnpService.class);
        // BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds it.
        bindService(upnpServiceIntent, upnpConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Broadcast for receiving event what service has played.
     */
    private class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each known action becomes one uiHandler message; the position action also carries
            // its extra position, 0 when missing.
            String action = intent.getAction();
            if ("com.zane.androidupnpdemo.action.playing".equals(action)) {
                uiHandler.sendEmptyMessage(MSG_PROJECTION_PLAYING);
            }
            else if ("com.zane.androidupnpdemo.action.paused_playback".equals(action)) {
                uiHandler.sendEmptyMessage(MSG_PROJECTION_PAUSED);
            }
            else if ("com.zane.androidupnpdemo.action.stopped".equals(action)) {
                uiHandler.sendEmptyMessage(MSG_PROJECTION_STOPPED);
            }
            else if ("com.zane.androidupnpdemo.action.transitioning".equals(action)) {
                uiHandler.sendEmptyMessage(MSG_PROJECTION_CONNECTING);
            }
            else if ("com.zane.androidupnpdemo.action.position_callback".equals(action)) {
                int position = intent.getIntExtra("com.zane.androidupnpdemo.action.extra_position", 0);
                uiHandler.obtainMessage(MSG_PROJECTION_POSITION, position)
                        .sendToTarget();
            }
        }
    }

    /**
     * Register broadcast receiver.
     */
    private void registerReceivers() {
        // The filter lists the same five actions PlaybackReceiver handles; the receiver is
        // unregistered in onDestroy.
        playbackReceiver = new PlaybackReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zane.androidupnpdemo.action.playing");
        intentFilter.addAction("com.zane.androidupnpdemo.action.paused_playback");
        intentFilter.addAction("com.zane.androidupnpdemo.action.stopped");
        intentFilter.addAction("com.zane.androidupnpdemo.action.transitioning");
        intentFilter.addAction("com.zane.androidupnpdemo.action.position_callback");
        registerReceiver(playbackReceiver, intentFilter);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindCourseData(DetailsDataModel.DataBean data) {
        // Steps run in order: login ad, header, give block, rating, ad image, promotion dialog,
        // episode choice, lesson list, buttons, price, player and tabs.
        updateLoginAd(data);
        course = data.getCourse();
        textView_title.setText(course.getCourseName());
        textVeiw_name.setText(course.getSpeaker());
        speakerInfo.setText(course.getSpeakerIntro());
        course.getShareSign();

        if (course.isShowGiveButton()) {
            contentCoursePresenetation.setVisibility(View.VISIBLE);
        }
        else {
            // Zero max height with INVISIBLE collapses the block while it stays in the layout.
            contentCoursePresenetation.setMaxHeight(0);
            contentCoursePresenetation.setVisibility(View.INVISIBLE);
        }
        // 评分
        tvRating.setText(String.format("%.1f", course.getGrade()));
        // The label above rounds to one decimal, e.g. 4.56 shows 4.6, while the bar takes the raw
        // grade.
        ratingBar.setRating((float) course.getGrade());
        // 广告
        courseAdvertising = data.getCourseAdertising();
        if (courseAdvertising == null || StringUtils.isEmpty(courseAdvertising.getPicUrl())) {
            ivCourseAd.setVisibility(View.GONE);
        }
        else {
            ivCourseAd.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCornersImage(this, courseAdvertising.getPicUrl(), 8, ivCourseAd);
        }
        // 连续观看活动弹窗，每天最多弹一次
        long wacthClass = SPUtils.getInstance("sp_name")
                .getLong("watch_class_continuous",
                        -1L);
        // The promotion dialog shows at most once per day: the stored time is replaced before
        // showing, and a missing value reads as -1.
        if (data.getPromotionFlag() == 1 && !DateUtils2.isSameDay(wacthClass)) {
            SPUtils.getInstance("sp_name")
                    .put("watch_class_continuous",
                            System.currentTimeMillis());
            showContinuousWatchDialog(data.getPromotionPopPic(), data.getPromotionSharePic());
        }

        // An unpurchased course always starts at lesson 0 from the beginning. A purchased one
        // keeps the episode already set unless it is -1, when it uses the stored rank and study
        // end, e.g. 125 s becomes 125000 ms.
        if (!course.isIsSee()) {
            currentEpisode = 0;
            videoProgress = 0;
        }
        else {
            if (currentEpisode == -1) {
                currentEpisode = course.getRank();
                videoProgress = course.getStudyEndTime() * 1000;
            }
        }

        // The lesson list is replaced before setCourseImage and the player setup, which both read
        // it.
        videoList = data.getVideoList();
        setCourseImage(videoList, course.getSmallPicUrl());
        updateActionButtons();

        updatePriceView(course);

        setupVideoPlayer(data);

        // Tabs come last, after setupVideoPlayer may have moved currentEpisode.
        setupTabs(data);
    }

    /**
     * 弹出连续观看弹窗
     */
    private void showContinuousWatchDialog(String popPic, String sharePic) {
        AlertDialog.Builder BoxingDialog = new AlertDialog.Builder(this, R.style.mDialog);
        View currencyLayout = LayoutInflater.from(this)
                .inflate(R.layout.dialog_continuous_watch_class, null);
        ImageView ivWatchClass = currencyLayout.findViewById(R.id.iv_watch_class);
        TextView tvShareWx = currencyLayout.findViewById(R.id.tv_share_wx);
        TextView tvShareWxCircle = currencyLayout.findViewById(R.id.tv_share_wx_cricle);
        ImageLoader.loadImageWithPlaceholder(this, popPic, R.drawable.placeholder, ivWatchClass);
        AlertDialog commonDialog = BoxingDialog.setView(currencyLayout)
                .create();
        commonDialog.getWindow()
                .setWindowAnimations(R.style.mHomeDialogAnmi);
        commonDialog.show();
        // Both the close icon and the picture dismiss the dialog; the share buttons send sharePic
        // by its URL.
        currencyLayout.findViewById(R.id.iv_close)
                .setOnClickListener(v -> {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                });

        ivWatchClass.setOnClickListener(v -> {
            if (commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
        });

        tvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageUrl(SHARE_MEDIA.WEIXIN, sharePic);

            }
        });
        tvShareWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageUrl(SHARE_MEDIA.WEIXIN_CIRCLE, sharePic);

            }
        });
    }

    /**
     * set course image ,use in download selector.
     * @param videoListBeanList List<videoListBean>
     * @param coverImage String
     */
    @SuppressLint("SetTextI18n")
    private void setCourseImage(List<DetailsDataModel.DataBean.VideoListBean> videoListBeanList, String coverImage) {
        // Each lesson gets the course cover URL, which the download list uses.
        for (int i = 0; i < videoListBeanList.size(); i++) {
            videoListBeanList.get(i).setCourseImgUrl(coverImage);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initCourseFromIntent() {
        // The presenter is created here, so this must precede any request; context is also set
        // here for bindServices.
        presenter = new DetailPresenter();
        presenter.attachView(this);
        context = this;
        // Launch extras win; a deep link is read only when the intent has no extras, and then only
        // its numeric courseID query parameter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getInt("courseID", 0);
            currentEpisode = extras.getInt("videoIndex", -1);
            videoProgress = extras.getInt("videoProgress", 0);
            specialColumnId = extras.getInt("specialColumnId", 0);
            sourceType = extras.getInt("sourceType", 0);
            columnName = extras.getString("columnName");
            courseCount = extras.getInt("courseCount");
            currentIndex = extras.getInt("currentIndex");//专栏中当前课程序号
            sort = extras.getString("sort");
            courseType = extras.getInt("type");
        }
        else {
            Uri uri = getIntent().getData();
            if (uri != null) {
                courseId = Integer.parseInt(uri.getQueryParameter("courseID")
                        .trim());
            }
        }
        // Sources 2 and 4 are column launches: they show the column row and load the column's
        // catalogue.
        if (this.sourceType == 4 || this.sourceType == 2) {
            rlCourseList.setVisibility(View.VISIBLE);
            tvColumnName.setText(columnName);
            // The span colors only the number, e.g. 等12门节课 colors characters 1 to 3, the text 12.
            SpannableString courseCountStr = new SpannableString("等" + courseCount + "门节课");
            courseCountStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7000")), 1, String.valueOf(courseCount)
                    .length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tvColumnCount.setText(courseCountStr);
            // currentIndex is zero-based, so index 0 shows as lesson 1.
            tvCurrentIndex.setText("当前第" + (currentIndex + 1) + "课");
            requestCourseInfo();
        }
        else {
            rlCourseList.setVisibility(View.GONE);
        }
    }

    private void requestCourseInfo() {
        // The result arrives in onColumnCourseData.
        presenter.loadColumnCourseData(UserUtils.getUserId(this), sourceType, specialColumnId,
                sort, courseType);
    }

    private void parseColumnCourses(String response) {
        DetailColumnCourseModel class_tableModel = GsonUtil.fromJson(response,
                DetailColumnCourseModel.class);
        if (class_tableModel.getCode() == 200) {
            courseListItems.clear();
            List<DetailColumnCourseModel.CourseBean> moduleList = class_tableModel.getData();
            for (int i = 0; i < moduleList.size(); i++) {
                DetailColumnCourseModel.CourseBean module = moduleList.get(i);
                com.chad.library.adapter.base.entity.AbstractExpandableItem<com.chad.library.adapter.base.entity.MultiItemEntity> courseTitleItem = new CourseListTitleItem(module.getCourseName(),
                        i);
                List<DetailsDataModel.DataBean.VideoListBean> courseList = module.getVideoList();
                for (int j = 0; j < courseList.size(); j++) {
                    DetailsDataModel.DataBean.VideoListBean course = courseList.get(j);
                    courseTitleItem.addSubItem(new CourseListItem(course, module.getId(), i, j));
                }
                ((List) courseListItems).add((Object) courseTitleItem);
            }
        }
    }

    /**
     * 根据课程设置显示加群、课件、提问按钮
     */
    private void updateActionButtons() {
        // Each flag shows its button only when equal to 1; otherwise the group icon becomes
        // INVISIBLE and keeps its space, while the other two become GONE.
        if (course.isAddWx() == 1) {
            ivAddWechat.setVisibility(View.VISIBLE);
        }
        else {
            ivAddWechat.setVisibility(View.INVISIBLE);
        }

        if (course.isGetCourse() == 1) {
            btnGetCourseWare.setVisibility(View.VISIBLE);
        }
        else {
            btnGetCourseWare.setVisibility(View.GONE);
        }

        if (course.isTeacherAnswer() == 1) {
            btnPutQuestion.setVisibility(View.VISIBLE);
        }
        else {
            btnPutQuestion.setVisibility(View.GONE);
        }

    }

    /**
     * 更新登录广告
     */
    private void updateLoginAd(DetailsDataModel.DataBean detailData) {
        // The login ad shows only to a logged-out user when the payload has an image.
        if (!UserUtils.isLoggedIn(this) && !StringUtils.isEmpty(detailData.getLoginAdvertising())) {
            ivLoginVideo.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(getApplication(),
                    detailData.getLoginAdvertising(),
                    ivLoginVideo);
        }
        else {
            ivLoginVideo.setVisibility(View.GONE);
        }
    }

    // 视频播放器设置
    private void setupVideoPlayer(DetailsDataModel.DataBean data) {
        if (data == null) {
            return;
        }
        // The field now points at the player current at this moment, and later calls use that
        // object.
        videoPlayer = (VcTalkVideo) videoPlayer.getCurrentPlayer();
        videoPlayer.initCourseState(loggedIn,
                course.isIsSee(),
                course.isShow(),
                data.getJsonStopVideo(),
                data.getJsonEndVideo());
        // The see permission is also written to a static field of VcTalkVideo, shared by all its
        // instances.
        VcTalkVideo.hasSeePermission = course.isIsSee();

        //收藏状态
        collected = Boolean.parseBoolean(data.getIsCollect());
        // parseBoolean accepts only true in any letter case; any other string, or null, counts as
        // not collected.
        refreshCollectState();
        // 视频缩略图
        if (!TextUtils.isEmpty(course.getBigPicUrl())) {
            ImageView thumbImage = new ImageView(this);
            ImageLoader.loadImageSimple(this.getApplicationContext(),
                    data.getCourse()
                            .getBigPicUrl(),
                    thumbImage);
            videoPlayer.setThumbImageView(thumbImage);
        }

        // 从当前集开始，找到第一集可观看的视频播放
        for (int i = currentEpisode; i < videoList.size() + currentEpisode; i++) {
            // The scan starts at currentEpisode and wraps, e.g. with five lessons and episode 3 it
            // tries 3, 4, 0, 1, 2 and plays the first watchable one. If none is watchable nothing
            // plays and currentEpisode ends one before where it started; an empty list skips the
            // loop.
            currentEpisode = i % videoList.size();
            if (canWatch(videoList.get(currentEpisode))) {
                playCurrentVideo();
                break;
            }
        }
    }

    public void showCoursePresentation() {
        // Reads share data from detailData, so it needs a loaded detail.
        courseSendDialog = CourseSendDialogFragment.newInstance(this,
                detailData.getShareData()
                        .getSharePic(),
                detailData.getShareData()
                        .getHeadIcon(),
                detailData.getShareData()
                        .getNickName(),
                detailData.getCourse()
                        .getShareGiveCourse()
                        .getShareUrl(),
                new ShareDialog.ShareListener() {
                    @Override
                    public void onQqShare() {

                    }

                    @Override
                    public void onWechatCircleShare() {
                        // The bitmap is read from the dialog at click time.
                        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE,
                                courseSendDialog.getShareBitmap());
                    }

                    @Override
                    public void onWeiboShare() {

                    }

                    @Override
                    public void onWechatShare() {
                        shareImage(SHARE_MEDIA.WEIXIN,
                                courseSendDialog.getShareBitmap());
                    }
                });
        courseSendDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 分享课程海报图片
     */
    private void shareImage(SHARE_MEDIA share_media, Bitmap bitmap) {
        // A null bitmap shares nothing. A successful share stores -2 under send_time, which
        // showShareGivePopup treats as never show again.
        if (bitmap != null) {
            UMImage umImage = new UMImage(this, bitmap);
            umImage.setThumb(umImage);

            new ShareAction(this).setPlatform(share_media)
                    .withMedia(umImage)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            SPUtils.getInstance("vc_talk")
                                    .put("send_time", -2L);

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();
        }
    }

    public void shareImageUrl(SHARE_MEDIA share_media, String bitmap) {
        // The string goes to UMImage as the image; null shares nothing and no result callback is
        // set.
        if (bitmap != null) {
            UMImage umImage = new UMImage(this, bitmap);
            umImage.setThumb(umImage);

            new ShareAction(this).setPlatform(share_media)
                    .withMedia(umImage)
                    .share();
        }
    }


    private void showShareGivePopup() {

        // Skips when finishing, in full screen, for an unpurchased course, or when gifting is off.
        if (this.isFinishing()) return;

        if (videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
            return;
        }

        if (!course.isIsSee()) {
            return;
        }

        if (!course.isShowGiveButton()) {
            return;
        }
        // -2 表示已分享过，不再弹出；否则距上次关闭满7天才再弹
        long send_time = SPUtils.getInstance("vc_talk")
                .getLong("send_time");
        if (send_time == -2) {
            return;
        }
        if (send_time > 0 && !DateUtils3.isExpired(send_time, 7)) {
            return;
        }

        // The dialog uses the share data of the loaded detail.
        CourseSendDialog courseSendDialog = new CourseSendDialog(this,
                detailData.getShareData()
                        .getHeadIcon(),
                detailData.getShareData()
                        .getSharePic(),
                detailData.getShareData()
                        .getNickName(),
                detailData.getCourse()
                        .getShareGiveCourse()
                        .getShareUrl());
        courseSendDialog.show();
        courseSendDialog.setCourseSendListener(new CourseSendDialog.CourseSendListener() {
            @Override
            public void onClose() {
                // Closing stores the current time, which starts the seven-day wait checked above.
                SPUtils.getInstance("vc_talk").
                        put("send_time", System.currentTimeMillis());
            }

            @Override
            public void onSendImage(Bitmap bitmap) {
                showShareGiveDialog(bitmap);
            }
        });

    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        // Player settings: 16:9 display, hidden title, back button to onBackPressed, progress
        // colors and this activity as status listener.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        getVideoPlayer().getTitleTextView()
                .setVisibility(View.INVISIBLE);
        // 返回
        getVideoPlayer().getBackButton()
                .setOnClickListener(view -> onBackButtonClick(view));
        getVideoPlayer().setDialogProgressColor(getResources().getColor(R.color.cl_orange_ff9),
                getResources().getColor(R.color.tv_white));
        getVideoPlayer().setOnVideoStatusListener(this);
        getVideoPlayer().setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                // 观看授权即将过期时刷新
                boolean isVideoEnd = isTrialEnded();
                // Only this callback acts: when the lesson's authorization would end during
                // playback, the course is refreshed with 2 as the last argument; the other
                // callbacks are empty.
                if (isVideoEnd) {
                    presenter.refreshCourse(courseId, customerId, sourceType,
                            specialColumnId, detailData.getCourse()
                                    .getContentType(), 2);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, a focused EditText loses the keyboard when touched outside it, and a
        // pending share-gift popup is cancelled; the event is still dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                hideKeyboard(currentFocus.getWindowToken());

            }
            uiHandler.removeCallbacks(showShareGiveRunnable);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int leftTop[] = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // Window coordinates of the field are compared with the touch using strict bounds,
            // e.g. a field at x 100 with width 200 counts x 150 as inside and x 100 as outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 触摸位置不在EditText上返回true
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token does nothing.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void hideProgress() {

    }

    public void showStoragePermissionDialog(String message, int requestCode) {
        // The positive button opens app settings with requestCode; outside touches do not close
        // the dialog.
        Dialog settingsDialog = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("设置",
                        (dialog, which) -> openPermissionSettings(requestCode,
                                dialog,
                                which))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
        settingsDialog.setCanceledOnTouchOutside(false);
        settingsDialog.show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        super.onPermissionsDenied(requestCode, permissions);
        String[] storagePermissions = BaseActivity.STORAGE_PERMISSIONS;
        // Only a denial of either of the first two storage permissions shows the dialog.
        if (permissions.contains(storagePermissions[0]) || permissions.contains(storagePermissions[1])) {
            showStoragePermissionDialog("存储权限关闭,视频/音频缓存功能将受到影响", requestCode);
        }
    }

    /**
     * 返回
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void onPlayFinished() {
        // 播放结束后，停止计时
        stopProgressTimer();
        // 并上报学习时长
        uploadStudyTime(videoPlayer.getDuration());
        // The full duration is uploaded as the end position, then the share-gift popup is tried.
        showShareGivePopup();

    }

    private void uploadStudyTime(int currentPlayPosition) {
        // With no lesson list or no counted seconds nothing is sent; the stored time and counter
        // are reset anyway.
        if (videoList == null || studySeconds == 0) {
            PlayRecordPrefs.saveStudyTime("0", "0");
            studySeconds = 0;
            return;
        }
        if (UserUtils.isLoggedIn(this)) {
            // seconds is the play position truncated to whole seconds, e.g. 90500 ms gives 90, and
            // linkId is the lesson at currentEpisode, so callers must upload before changing the
            // episode.
            int currentStudySeconds = currentPlayPosition / 1000;
            int currentLessonId = videoList.get(currentEpisode).getId();
            Map<String, Object> params = new ConcurrentHashMap<>();
            params.put("courseId", courseId);
            params.put("seconds", currentStudySeconds);
            params.put("customerId", customerId);
            params.put("linkId", currentLessonId);
            // sysTime carries the ticked seconds, separate from the position in seconds.
            params.put("sysTime", studySeconds);  //  统计时长的依据
            params.put("customerSeeCourseType", 1);
            params.put("scene", "video_detail");
            // The request is not awaited: failures are ignored, the response is only closed, and
            // the counter is reset right after the request is queued whatever the outcome.
            HttpClientUtils.post("/api/course/v3.0/createCustomerStudyTime",
                    params,
                    this,
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            response.close();
                        }
                    });

            // 重置学习时长
            PlayRecordPrefs.saveStudyTime("0", "0");
            studySeconds = 0;
        }
        else {
            PlayRecordPrefs.saveStudyTime("0", "0");
            studySeconds = 0;
        }
    }

    /**
     * 下一集
     */
    @Override
    public void onNextEpisodeClick() {

        // Like playNextVideo, but a blocked or missing next lesson does nothing at all.
        int nextEpisode = currentEpisode + 1;
        if (nextEpisode < videoList.size() && canWatch(videoList.get(nextEpisode))) {
            playEpisode(nextEpisode);
        }
    }

    @Override
    public void onBackClick() {
        onBackButtonClick(null);
    }

    @Override
    public void onDownloadRequest() {
        onDownloadClick();
    }

    /**
     * 播放当前集
     */
    private void playCurrentVideo() {
        DetailsDataModel.DataBean.VideoListBean detailVideoListBean = videoList.get(currentEpisode);
        videoUrl = detailVideoListBean.getVideoUrl();
        audioUrl = detailVideoListBean.getAudioUrl();
        // The player is configured only when the lesson has a video URL; the seek and auto start
        // below run either way.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer.setTrySeeTime(detailVideoListBean.getTrySeeSeconds());
            videoPlayer.setTrySeeType(detailVideoListBean.getTrySeeSetting());
            List<SwitchVideoModel> switchVideoModelList = buildSwitchVideoList(detailVideoListBean);
            videoPlayer.setUpSwitchList(switchVideoModelList, false, "");
            videoPlayer.getTitleTextView()
                    .setText(detailVideoListBean.getTitle());
        }
        // 从历史播放进度开始
        videoPlayer.setSeekOnStart(videoProgress);
        // autoPlay 0 starts playback by clicking the start button.
        if (autoPlay == 0) {
            videoPlayer.getStartButton()
                    .performClick();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 根据可视区域高度变化计算软键盘高度
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares visible-frame heights: growth means the keyboard closed and the send
                // bar hides, and the first height is kept as the base.
                Rect r = new Rect();
                DetailActivity.this.getWindow()
                        .getDecorView()
                        .getWindowVisibleDisplayFrame(r);
                int displayHeight = r.height();

                if (lastWindowHeight != 0) {
                    if (displayHeight > lastWindowHeight) {
                        // 键盘收起
                        mDanmuSend.setVisibility(View.GONE);

                    }
                }
                lastWindowHeight = displayHeight;

                if (baseWindowHeight == 0) {
                    baseWindowHeight = displayHeight;
                }
                else {
                    if (baseWindowHeight != displayHeight) {
                        keyboardHeight = baseWindowHeight - displayHeight;
                    }
                }
            }
        };
        getWindow().getDecorView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
        // An exit event goes out on the default EventBus before the layout is set.
        org.greenrobot.eventbus.EventBus.getDefault().post("exit");
        setContentView(R.layout.activity_detail);
        // screenWidth must be known before initView builds the layout animations.
        screenWidth = DensityUtils.getScreenWidth(this);

        ButterKnife.bind(this);
        // User fields come next, since the loading requests send customerId.
        refreshUserStatus();
        initView();
        initCourseFromIntent();
        initCling();
        // Loading starts only after the presenter, context and UPnP setup exist.
        loadCourseData();

        mDanmuSend.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The send bar moving down, as when the keyboard closes, hides it.
                if (oldTop != 0 && top > oldTop) {
                    mDanmuSend.setVisibility(View.GONE);
                }
            }
        });
        clContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll resets the idle count. Once heartbeatReached is set, a scroll while
                // the tabs are hidden and the view is out slides the projection view back in.
                if (heartbeatReached && !projectionViewShown && !tabsVisible) {
                    slideInProjectionView();
                }
                tickCount = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView()
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
        // Cleanup releases the player, stops the tick and its scheduler, unregisters the receiver,
        // unbinds the service and interrupts ProgressTicker, which then returns.
        getVideoPlayer().releasePlayer();
        stopProgressTimer();
        scheduler.shutdown();
        unregisterReceiver(playbackReceiver);
        unbindService(upnpConnection);
        if (tickerThread != null) {
            tickerThread.interrupt();
        }
    }


    @Override
    public void onRefreshCourse(int changeSize,@Nullable RefreshVideoBean bean) {
        // The refreshed list replaces videoList, and the current lesson is read again at
        // currentEpisode.
        videoList = bean.getData();
        DetailsDataModel.DataBean.VideoListBean video = videoList.get(currentEpisode);
        videoUrl = video.getVideoUrl();
        audioUrl = video.getAudioUrl();
        VcTalkVideo vcTalkVideo = (VcTalkVideo) videoPlayer.getCurrentPlayer();
        // changeSize 1 restarts the current lesson from 0 with all its settings and updates the
        // catalogue tab; any other value keeps the lesson and restarts at videoProgress with the
        // new quality list.
        if (changeSize == 1) {
            vcTalkVideo.switchingVideo = true;
            List<SwitchVideoModel> switchVideoModelList = buildSwitchVideoList(video);
            vcTalkVideo.setUpSwitchList(switchVideoModelList, false, "");
            vcTalkVideo.getTitleTextView()
                    .setText(video.getTitle());
            vcTalkVideo.setTrySeeType(video.getTrySeeSetting());
            vcTalkVideo.setTrySeeTime(video.getTrySeeSeconds());
            videoPlayer.setSeekOnStart(0);
            vcTalkVideo.getStartButton()
                    .performClick();
            if (!fragments.isEmpty() && fragments.size() > 2) {
                VideoCourseFragment videoCourseFragment = (VideoCourseFragment) fragments.get(1);
                videoCourseFragment.setCurrentIndex(currentEpisode);
            }
        }
        else {
            List<SwitchVideoModel> switchVideoModelList = buildSwitchVideoList(video);
            vcTalkVideo.setUpSwitchList(switchVideoModelList, false, "");
            vcTalkVideo.refreshSwitchList(switchVideoModelList);
            //刷新视频播放
            videoPlayer.setSeekOnStart(videoProgress);
            videoPlayer.getStartButton()
                    .performClick();
        }
    }


    public void resumeOrLoadEpisode(int index, int progress) {
        // Audio auto-play is turned off first. The same index resumes and seeks to progress;
        // another index loads that lesson and starts at progress.
        AudioDetailRootFragment.disableAutoPlay();
        if (currentEpisode == index) {
            videoPlayer.resumePlayer();
            videoPlayer.getCurrentPlayer().onVideoResume();
            videoPlayer.getCurrentPlayer().seekTo(progress);
        }
        else {
            currentEpisode = index;
            DetailsDataModel.DataBean.VideoListBean video = videoList.get(index);
            audioUrl = video.getAudioUrl();
            videoPlayer.setUpSwitchList(buildSwitchVideoList(video), false, "");
            videoPlayer.getTitleTextView()
                    .setText(video.getTitle());
            videoPlayer.setSeekOnStart(progress);
            videoPlayer.startPlayLogic();

        }
    }

    @Override
    public void onAvailableCouponCount(int count) {
        // A count of 0 hides the coupon view; otherwise the count is shown.
        if (count == 0) {
            couponView.setVisibility(View.GONE);
            return;
        }
        couponView.setVisibility(View.VISIBLE);
        tvAvailableCouponMax.setText("" + count);
    }

    /**
     * 播放指定集
     *
     * @param episode 视频列表中的位置
     */
    public void playEpisode(int episode) {
        // A blocked lesson only shows a toast, and the current playback continues.
        boolean canWatch = canWatch(videoList.get(episode));
        if (!canWatch) {
            ToastUtils.showShort("暂无观看权限");
        }
        else {
            // 上报学习时长
            uploadStudyTime(videoPlayer.getCurrentPositionWhenPlaying());
            // Study time is uploaded while currentEpisode still names the lesson being left, and
            // before the player is released.
            getVideoPlayer().releasePlayer();

            currentEpisode = episode;
            DetailsDataModel.DataBean.VideoListBean detailVideoListBean = videoList.get(episode);
            videoUrl = detailVideoListBean.getVideoUrl();
            audioUrl = detailVideoListBean.getAudioUrl();

            // The authorization check runs after currentEpisode moves, so it tests the new lesson.
            Boolean isVideoEnd = isTrialEnded();
            if (isVideoEnd) {
                presenter.refreshCourse(courseId, customerId, sourceType,
                        specialColumnId, detailData.getCourse()
                                .getContentType(), REQUEST_CODE_REFRESH);
            }
            VcTalkVideo vcTalkVideo = (VcTalkVideo) videoPlayer.getCurrentPlayer();
            vcTalkVideo.switchingVideo = true;
            List<SwitchVideoModel> switchVideoModelList = buildSwitchVideoList(detailVideoListBean);
            vcTalkVideo.setUpSwitchList(switchVideoModelList, false, "");
            vcTalkVideo.getTitleTextView()
                    .setText(detailVideoListBean.getTitle());
            vcTalkVideo.setTrySeeType(detailVideoListBean.getTrySeeSetting());
            vcTalkVideo.setTrySeeTime(detailVideoListBean.getTrySeeSeconds());
            videoPlayer.setSeekOnStart(0);
            vcTalkVideo.getStartButton()
                    .performClick();
            // 修改选集界面的位置
            if (!fragments.isEmpty() && fragments.size() > 2) {
                // size greater than 2 ensures all three tabs exist, so index 1 is the catalogue.
                VideoCourseFragment videoCourseFragment = (VideoCourseFragment) fragments.get(1);
                videoCourseFragment.setCurrentIndex(episode);
            }

        }


    }

    @Override
    public void showNetworkError() {
        // Like showError, but the danmu row keeps its visibility.
        mLoadingView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
    }

    @Override
    public void onCouponDataLoaded(@org.jetbrains.annotations.Nullable NewcomerCouponCountModel data) {
        // The detail request is sent first, whatever the coupon result, so a failed coupon call
        // still loads the course.
        requestCoupons();
        if (data.getCode() == 200) {
            couponList = data.getData();
        }
        else {
            ToastUtils.showShort("网络错误!" + data.getMsg());
        }
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void onCollectionChanged(@org.jetbrains.annotations.Nullable SendDataModel<?> sendDataModel) {

        // Non-200 leaves the state unchanged; success flips it, refreshes the view and tries the
        // share-gift popup after one second.
        if (sendDataModel.getCode() != 200) {
            return;
        }
        collected = !collected;
        refreshCollectState();
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showShareGivePopup();
            }
        }, 1000);
    }

    @Override
    public void onCourseDetail(@org.jetbrains.annotations.Nullable DetailsDataModel detailsDataModel) {
        // Code 200 shows the content even when the data is null. Barrage switch 1 shows the danmu
        // row; other values make it invisible.
        if (detailsDataModel != null && detailsDataModel.getCode() == 200) {
            showContent();
            detailData = detailsDataModel.getData();
            if (detailData != null) {
                applyCustomerType(detailData.getCustomerType());
                bindCourseData(detailData);
                int barrageSwitch = detailData.getBarrageSwitch();
                getVideoPlayer().setDanmuSwitch(barrageSwitch);
                if (barrageSwitch == 1) {
                    mDanmuView.setVisibility(View.VISIBLE);
                }
                else {
                    mDanmuView.setVisibility(View.INVISIBLE);
                }

            }
            // The tab fade is scheduled after every successful load.
            scheduleShowTabs();
            return;
        }
        // Failure or a null payload shows the error layout, with the message when present.
        showError();
        ToastUtils.showShort("网络异常 : " + (detailsDataModel != null ? detailsDataModel.getMsg() : ""));
    }


    @Override
    public void onVipPriceTime(@org.jetbrains.annotations.Nullable VipPriceTime priceTime) {

        // Non-200 or missing data leaves the previous values in place.
        int code = priceTime.getCode();
        if (code != 200) {
            return;
        }
        VipPriceTime.DataBean data = priceTime.getData();
        if (data == null) {

            return;
        }
        getVideoPlayer().setTrySeeEndText(data.getVideoEnd());
        // autoPlay is read by playCurrentVideo, which may already have run if the detail arrived
        // first.
        autoPlay = data.getVideoAndAudioIsAutoPlay();
        // 保存投屏助手地址
        tvHtml = data.getTvHtml();
        qrCode1 = data.getQrCode1();
        qrCode2 = data.getQrCode2();

    }

    @Override
    public void onColumnCourseData(@org.jetbrains.annotations.Nullable DetailColumnCourseModel data) {
        // Non-200 keeps the old list. Titles get index i and lessons i and j, each marked with its
        // module's isSee.
        if (data.getCode() == 200) {
            courseListItems.clear();
            List<DetailColumnCourseModel.CourseBean> moduleList = data.getData();
            for (int i = 0; i < moduleList.size(); i++) {
                DetailColumnCourseModel.CourseBean module = moduleList.get(i);
                com.chad.library.adapter.base.entity.AbstractExpandableItem<com.chad.library.adapter.base.entity.MultiItemEntity> courseTitleItem = new CourseListTitleItem(module.getCourseName(),
                        i);
                List<DetailsDataModel.DataBean.VideoListBean> courseList = module.getVideoList();
                for (int j = 0; j < courseList.size(); j++) {
                    DetailsDataModel.DataBean.VideoListBean course = courseList.get(j);
                    CourseListItem item = new CourseListItem(course, module.getId(), i, j);
                    item.setIsSee(module.isSee());
                    courseTitleItem.addSubItem(item);
                }
                ((List) courseListItems).add((Object) courseTitleItem);
            }
        }
    }

    public void onVipTypeChanged(int vipType, int openType) {
    }

    @Override
    public void btnCollectClick(View v) {
        onCollectClick();

    }

    @Override
    public void onBuyCourseClick() {
        onPayCourseClick();
    }

    @Override
    public void onLoginRequired() {
        requireLogin();

    }

    @Override
    public void onLoginClick() {
        requireLogin();
    }

    @Override
    public VcTalkVideo getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void onAudioSwitchClick() {
        onAudioAndVideoSwitch(null);
    }

    @Override
    public void onShareClick() {
        showShareDialog();
    }

    @Override
    public void onBuyVipClick() {
        onPayVipClick();
    }

    @Override
    public void onProjectionClick() {
        showProjectionDialog();
    }

    @Override
    public void onCourseWareClick() {
        openCourseMaterial();
    }

    @Override
    public void onPlayFirstEpisode() {
        playEpisode(0);
    }

    @Override
    public void onBackPressed() {
        // Only a playing video uploads here; backPressed then stops onStop from uploading the same
        // time.
        if (videoPlayer.isVideoPlaying()) {
            uploadStudyTime(videoPlayer.getCurrentPositionWhenPlaying());
            videoPlayer.onVideoPause();
        }
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether the video was playing when the screen paused, for onStop.
        if (getVideoPlayer().isVideoPlaying()) {
            pausedOnStop = true;
        }

        // Page stop and start events carry the user id, the course id and a fixed page path.
        AnalyticsReporter.reportActionStop(DetailActivity.this.customerId,
                "课程",
                courseId,
                0,
                "pagePath");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player once after a background release in onStop.
        if (!resumePending) {
            getVideoPlayer().resumePlayer();
            resumePending = true;
        }
        pausedOnStop = false;
        AnalyticsReporter.reportActionStart(DetailActivity.this.customerId,
                "课程",
                courseId,
                0,
                "pagePath");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Audio auto-play is turned off whenever this screen starts.
        AudioDetailRootFragment.disableAutoPlay();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // backPressed is set in onBackPressed, which has already uploaded, so this check keeps the
        // same session from being sent twice. pausedOnStop comes from onPause and is true only if
        // the video was playing at that point. The upload runs before the release below, while the
        // player still reports its playing position.
        if (pausedOnStop && !backPressed) {
            uploadStudyTime(videoPlayer.getCurrentPositionWhenPlaying());
        }

        // The position and duration are read before the player may be released below.
        int stopPosition = videoPlayer.getCurrentPositionWhenPlaying();
        int stopDuration = videoPlayer.getDuration();
        // In the background the player is released and resumePending cleared, so onResume resumes
        // it.
        if (!isAppForeground()) {
            resumePending = false;
            getVideoPlayer().releasePlayer();
        }

        // When ProcessService is not running and the video still plays, the service is started;
        // from API 26 a background start needs startForegroundService. Otherwise the stop pauses,
        // uploads through onVideoPause and saves history.
        if (!isProcessRunning() && getVideoPlayer().isVideoPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, ProcessService.class));
            }
            else {
                startService(new Intent(this, ProcessService.class));
            }
        }
        else {
            onVideoPause();
            videoPlayer.onVideoPause();
            courseDuration = stopDuration;
            playPosition = stopPosition;
            // Under one second, e.g. 800 ms, no history is marked.
            if (playPosition > 1000) {
                historyPending = true;
            }
            saveWatchHistory();
        }
    }

    public boolean isAppForeground() {
        // Only this package's process at IMPORTANCE_FOREGROUND counts; a null process list returns
        // false.
        boolean result = false;
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String mPackageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(mPackageName)) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    private void saveWatchHistory() {
        try {
            // Rows are keyed by course name and rewritten, so the course moves to the newest row;
            // watchEpisode is one-based.
            if (historyPending) {
                ContentValues values = new ContentValues();
                values.put("courseID", courseId);
                values.put("courseName", course.getCourseName());
                values.put("Speaker", course.getSpeaker());
                values.put("courseContent", course.getCourseIntro());
                values.put("courseEpisode", videoList.size());
                values.put("watchEpisode", currentEpisode + 1);
                values.put("watchTime", playPosition);
                values.put("courseSmallUrl", course.getSmallPicUrl());
                values.put("courseTime", courseDuration);
                // 写入观看历史
                Cursor historyCursor = LocalDbHelper.getInstance(this)
                        .query(WATCH_HISTORY_TABLE,
                                null,
                                "courseName=?", new String[]{course.getCourseName()},
                                null,
                                null,
                                null);
                // A missing row is inserted; an existing one is deleted and inserted again.
                if (!historyCursor.moveToNext()) {
                    LocalDbHelper.getInstance(this)
                            .insert(WATCH_HISTORY_TABLE, values);
                }
                else {
                    LocalDbHelper.getInstance(this)
                            .delete(WATCH_HISTORY_TABLE,
                                    "courseName=?",
                                    new String[]{course.getCourseName()});
                    LocalDbHelper.getInstance(this)
                            .insert(WATCH_HISTORY_TABLE, values);
                }
                historyCursor.close();
                // 最近学习最多保留3条
                int count = LocalDbHelper.getInstance(this)
                        .getCount(LATELY_STUDY_TABLE);
                Cursor latelyCursor = LocalDbHelper.getInstance(this)
                        .query(LATELY_STUDY_TABLE,
                                null,
                                "courseName=?", new String[]{course.getCourseName()},
                                null,
                                null,
                                null);
                // latelyStudy keeps at most three rows: an existing course moves to the newest
                // row, while a new course with three rows present first deletes the smallest _id,
                // the oldest insert, so 3 rows stay 3. The count is read before this lookup.
                if (latelyCursor.moveToNext()) {
                    LocalDbHelper.getInstance(this)
                            .delete(LATELY_STUDY_TABLE,
                                    "courseName=?",
                                    new String[]{course.getCourseName()});
                    LocalDbHelper.getInstance(this)
                            .insert(LATELY_STUDY_TABLE, values);
                }
                else {
                    if (count >= 3) {
                        LocalDbHelper.getInstance(this)
                                .delete(LATELY_STUDY_TABLE, "_id in(select min(_id) from latelyStudy)", null);
                        LocalDbHelper.getInstance(this)
                                .insert(LATELY_STUDY_TABLE, values);
                    }
                    else {
                        LocalDbHelper.getInstance(this)
                                .insert(LATELY_STUDY_TABLE, values);
                    }

                }
                if (latelyCursor != null)
                    latelyCursor.close();
            }
        }
        catch (Exception e) {
            // Any database or data error is printed and the save is dropped.
            e.printStackTrace();
        }

    }

    // 每秒发送一次计时消息
    public class ProgressTicker implements Runnable {
        @Override
        public void run() {
            // The loop ends when the thread is interrupted, which onDestroy does, and swallows
            // every other exception. enterFullscreenMode starts only one such thread.
            while (true) {
                try {
                    Thread.sleep(1000);
                    // what 1 is the tick code handled by the else branch of uiHandler.
                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                }
                catch (InterruptedException e) {
                    return;
                }
                catch (Exception e) {
                }
            }
        }
    }
}
