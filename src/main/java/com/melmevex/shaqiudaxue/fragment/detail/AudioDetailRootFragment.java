/*
 * Drives an audio course detail screen: it loads a course from the server, shows its price,
 * coupons, collect state and column info, and controls playback through a media session owned by
 * the hosting activity. Loading runs as a chain on messageHandler: the usable-coupon count comes
 * first, then the course detail, then the column course list and the usable coupons. Each network
 * callback hands its body string back to the fragment's looper as a Message or a posted Runnable.
 * Once the detail arrives, subscribeCourse asks the PlaybackHost to load the course;
 * playFirstChild picks the first playable episode, and controllerCallback keeps the title, seek
 * bar, play button and skip buttons in step with the service. A single-thread scheduler moves the
 * seek bar while audio plays and enforces the trial limit for users without full access, and
 * setCourseId wipes per-course state before the chain runs again for a new course.
 */
package com.melmevex.shaqiudaxue.fragment.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.CommentActivity;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.details.ObtainMaterialActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.adapter.details.CommentAdapter;
import com.melmevex.shaqiudaxue.adapter.details.DetailsDownloadAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.entity.detail.CourseListItem;
import com.melmevex.shaqiudaxue.entity.detail.CourseListTitleItem;
import com.melmevex.shaqiudaxue.fragment.detail.child.AudioCommentFragment;
import com.melmevex.shaqiudaxue.fragment.detail.child.AudioCourseFragment;
import com.melmevex.shaqiudaxue.fragment.detail.child.AudioDetailFragment;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailColumnCourseModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.music.playback.MediaMetadataController;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.utils.DateUtils2;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.NavigationBarListener;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.StorageUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.CourseListDialogFragment;
import com.melmevex.shaqiudaxue.widget.PromptDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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

/**
 * Host activities must implement PlaybackHost, because onAttach casts the context to it. The
 * listener methods below open comment replies, skip to a queue item and send praise for a comment.
 */
public class AudioDetailRootFragment extends LazyLoadFragment implements OnItemClickListener, CommentAdapter.CommentListener {

    /**
     * Shared by the login, comment and course payment screens. onActivityResult reloads only for
     * this code with result code 1, 3 or 4.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Step used by the retreat and advance buttons. It is 15 * 1000 = 15000 ms, so a backward step
     * from 40000 ms lands on 25000 ms.
     */
    private static final long SEEK_STEP_MS = 15 * 1000;
    private static final long MS_PER_SECOND = 1000L;
    /**
     * Initial delay of the progress timer; later ticks come every MS_PER_SECOND, so the seek bar
     * first moves 100 ms after start and then about once a second.
     */
    private static final long PROGRESS_INTERVAL_MS = 100L;
    /**
     * Message what codes for messageHandler; handleMessage routes each one, and every sender puts
     * a response body string in obj.
     */
    private static final int MSG_COURSE_DETAIL = 1;
    private static final int MSG_COLLECT = 2;
    private static final int MSG_SYS_CONFIG = 4;
    private static final int MSG_NEWCOMER_COUPON = 6;
    private static final int MSG_USABLE_COUPON = 7;
    private static final String LOG_TAG = "AUIDO";
    private static final String KEY_COURSE_ID = "courseId";
    /**
     * Static and volatile, so one value is shared by every instance and seen across threads. With
     * 1, a loaded course may start playing and is saved for the controller bar; with 0,
     * playFirstChild pauses right after preparing.
     */
    private static volatile int autoPlayMode;
    /**
     * Titles of the intro, catalogue and comment tabs, in the same order that setupViewPager adds
     * pages to pageFragments.
     */
    private final String[] tabTitles = {"简介", "目录", "评论"};
    /**
     * Holds the three child pages once the first detail load has built them. Later loads refresh
     * these pages instead of creating new ones, and updateCourseSelection does nothing while the
     * list is empty.
     */
    private final ArrayList<Fragment> pageFragments = new ArrayList<>();
    /**
     * Read by position in onItemClick and onPraiseClick to find the comment id.
     */
    private final List<CommentListDataModel.DataBean> comments = new ArrayList<>();
    /**
     * Expandable rows for the column course list dialog, rebuilt by parseCourseList with one title
     * item per course holding its episode items.
     */
    private final List<MultiItemEntity> courseItems = new ArrayList<>();
    /**
     * Both handlers use no-looper constructors, so they deliver on the looper of the thread that
     * builds the fragment. Network callbacks post here before they touch views.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Runs only the progress ticks. onDestroyView shuts it down, and after that startProgressTimer
     * schedules nothing.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    PromptDialog promptDialog;
    /**
     * Cached by refreshUserInfo. onVisibleToUser compares customerId and memberLevel with the
     * current user to decide whether to reload.
     */
    private boolean loggedIn;
    private int memberLevel;
    /**
     * Where the course was opened from. Values 2 and 4 show the column row in updateColumnInfo,
     * and both fields go to the detail and course list requests.
     */
    private int sourceType;
    private int sourceId;
    private String columnName;
    private int columnCount;
    /**
     * Zero-based lesson within the column, shown to the user as lessonIndex + 1.
     */
    private int lessonIndex;
    private String sortKey;
    private int listType;
    /**
     * Id used by the requests. The id in the fragment arguments (getCourseId) can differ from it
     * until saveCourseId copies it over, and onVisibleToUser relies on that difference.
     */
    private int courseId;
    /**
     * String form of courseId that subscribeCourse hands to PlaybackHost.loadCourse.
     */
    private String courseIdText;
    private int customerId;
    /**
     * Set from the detail response and flipped on each successful collect request.
     */
    private boolean collected;
    /**
     * 如果是跳转的详情，在状态改变前需要跳转到正确的位置，这个变量保存正确的位置
     */
    private int studyEndMs;
    private DetailsDataModel.DataBean detailData;
    private DetailsDataModel.DataBean.CourseBean courseInfo;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;
    /**
     * Index into videoList of the episode being played or shown. A value of -1 means none is
     * chosen yet: playFirstChild then takes the course rank, and checkTrialEnd skips its check.
     */
    private int playIndex = -1;
    /**
     * The attached activity, cast in onAttach and cleared in onDetach. It owns the media browser
     * and loads the course's children.
     */
    private PlaybackHost playbackHost;
    /**
     * Last state seen from the controller. updateProgress extrapolates from it and seekBy offsets
     * from its position.
     */
    private PlaybackStateCompat playbackState;
    private ScheduledFuture<?> progressTask;
    /**
     * Server switch set by onSysConfigLoaded. A loaded course starts playing only when this is 1
     * and autoPlayMode is also 1.
     */
    private int autoPlayConfig;
    /**
     * Copy of the course's isIsSee flag. Without it, only episodes that pass canPlayVideo play,
     * and checkTrialEnd stops playback at the trial length.
     */
    private boolean fullAccess;
    /**
     * Newcomer coupons from the coupon-count response. When any are present, the price row becomes
     * a coupon prompt and the first coupon is sent to payment.
     */
    private List<NewcomerCouponCountModel.DataBean> newcomerCoupons;
    /**
     * Whole units truncated from the course's prices in updatePriceArea, so 19.9 becomes 19. An
     * originalPrice of 0 hides the struck-through price.
     */
    private int androidPrice;
    private int originalPrice;// 原价
    /**
     * Receives the children that PlaybackHost.subscribe loads. Both overloads call playFirstChild,
     * so the course plays or prepares whichever one the browser calls.
     */
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    playFirstChild(children);
                }

                @Override
                public void onChildrenLoaded(
                        @NonNull String parentId,
                        @NonNull List<MediaBrowserCompat.MediaItem> children,
                        @NonNull Bundle options) {
                    super.onChildrenLoaded(parentId, children, options);
                    playFirstChild(children);
                }

                @Override
                public void onError(@NonNull String id) {
                }
            };
    /**
     * Forwards service changes to the views. It is registered in onMediaConnected and removed in
     * onStop or unregisterControllerCallback.
     */
    private MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata != null) {
                        updateMetadata(metadata.getDescription());
                        updateDuration(metadata);
                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    updatePlaybackState(state);
                }
            };
    /**
     * Routes result Messages to handleMessage on the fragment's looper, so parsing and view
     * updates happen off the network thread.
     */
    private Handler messageHandler = new Handler(this::handleMessage);
    /**
     * Share callbacks given to ShareUtils.shareWebPage by shareCourse. Only onResult and onError
     * do work.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            LogUtils.e(throwable.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Map<String, String> map = new HashMap<>();
            if (platform == SHARE_MEDIA.WEIXIN) {
                map.put("type", "shareWxSpace");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                map.put("type", "shareWxFriend");
            }
            //分享记录
            ShareUtils.recordShare(customerId, platform, courseInfo.getShare());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };
    /**
     * Cycles the speed in steps of 0.25 up to 2.0 and then back to 1.0: 1.0, 1.25, 1.5, 1.75, 2.0,
     * then 1.0. A speed below 1.0 still climbs by 0.25, so 0.75 gives 1.0.
     */
    private float calcNextSpeed(final float speed) {
        float calcSpeed;
        calcSpeed = speed + 0.25f;
        if (calcSpeed > 2.0f){
            calcSpeed = 1.0f;
        }
        return calcSpeed;
    }



    /**
     * Views below are bound from fragment_audio_detail_root and exist only while the fragment's
     * view does.
     */
    @BindView(R.id.content_course_presentation)
    ConstraintLayout contentCoursePresentation;
    @BindView(R.id.tv_course_ware)
    TextView tvDownloadWare;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_audio_image)
    RoundedImageView mAudioHead;

    @BindView(R.id.tv_audio_title)
    TextView mAudioTitle;

    @BindView(R.id.tv_audio_speaker)
    TextView mAudioSpeaker;

    @BindView(R.id.tv_speed)
    TextView mAudioSpeed;

    @BindView(R.id.btn_pay_vip)
    Button mBtnPayVip;
    @BindView(R.id.iv_goto_video)
    ImageView mGotoVideo;

    /**
     * Both the max and the progress are in milliseconds. updateDuration and updateSpeedAndDuration
     * set the max from MusicService.getDuration, and updateProgress sets the position.
     */
    @BindView(R.id.sb_progress)
    SeekBar mSeekBar;

    @BindView(R.id.tv_current_time)
    TextView mCurrentTime;

    @BindView(R.id.tv_total_time)
    TextView mTotal;

    @BindView(R.id.iv_prev)
    ImageView mSkipPrev;

    @BindView(R.id.iv_next)
    ImageView mSkipNext;

    @BindView(R.id.iv_play)
    ImageView mPlayPause;

    @BindView(R.id.tv_current_course)
    TextView tvCurrentIndex;

    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;

    @BindView(R.id.ll_pay_course)
    LinearLayout llBuyCourse;

    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;

    @BindView(R.id.rl_pay_course)
    RelativeLayout rlPayCourse;

    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.rating_bar_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_rating_)
    TextView rateTv;

    @BindView(R.id.tv_available_coupon_max)
    TextView tvAvailableCouponMax;

    @BindView(R.id.layout_coupon_view)
    View couponView;

    @BindView(R.id.tv_column_count)
    TextView tvColumnCount;

    @BindView(R.id.tv_column_name)
    TextView tvColumnName;

    @BindView(R.id.tv_download)
    TextView tvDownLoad;

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.ll_content)
    View llContent;

    @BindView(R.id.rl_course_list)
    View rlCourseList;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    public static AudioDetailRootFragment newInstance() {
        return new AudioDetailRootFragment();
    }

    /**
     * Because the field is static, this turns auto play on for every instance at once.
     */
    public static void enableAutoPlay() {
        autoPlayMode = 1;
    }

    /**
     * Also called by openDetailActivity before playback moves to the video screen.
     */
    public static void disableAutoPlay() {
        autoPlayMode = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_detail_root;
    }

    /**
     * Opens the column course list with the current lesson and episode marked. A selection comes
     * back through onCourseListSelected.
     */
    private void showCourseListDialog() {
        CourseListDialogFragment dialog = CourseListDialogFragment.newInstance(columnName, courseItems, lessonIndex, playIndex, false);
        dialog.setOnCourseSelectedListener(this::onCourseListSelected);
        dialog.show(getChildFragmentManager(), "courseListFragment");
    }

    private void onCourseListSelected(int courseId, int lessonIndex, int playIndex) {
        selectCourse(courseId, lessonIndex, playIndex);
    }

    /**
     * Picking an episode of the current course only moves the service queue. Picking another
     * course reruns the whole load chain for that course.
     */
    private void selectCourse(int courseId, int lessonIndex, int playIndex) {
        this.lessonIndex = lessonIndex;
        this.playIndex = playIndex;
        if (courseId == getCourseId()) {
            // The queue already holds this course, so skipping to the new index is enough and
            // nothing is reloaded.
            MediaControllerCompat.getMediaController(activity).getTransportControls().skipToQueueItem(this.playIndex);
            updateCourseSelection();
        } else {
            // 切换到其他课程后重新加载
            String name = columnName;
            int count = columnCount;
            String sort = sortKey;
            int type = listType;
            int srcType = sourceType;
            int srcId = sourceId;
            setCourseId(courseId);
            setColumnInfo(name, count, lessonIndex, sort, type);
            // Restored after the reset. onCourseDetailLoaded later sets playIndex to the course
            // rank when the new detail arrives.
            this.playIndex = playIndex;
            this.sourceType = srcType;
            this.sourceId = srcId;
            // The argument id now differs from the field, so both branches of onVisibleToUser save
            // the new id and start the coupon-count request that leads to the detail load.
            onVisibleToUser();
        }
    }

    /**
     * Replaces any running tick with a fixed-rate task. The task only posts updateProgress to
     * mainHandler, because the seek bar must be changed on the UI thread.
     */
    private void startProgressTimer() {
        cancelProgressTimer();
        // After onDestroyView the executor is shut down and would reject new tasks, so the timer
        // simply stays off.
        if (!scheduler.isShutdown()) {
            progressTask = scheduler.scheduleAtFixedRate(
                    new Runnable() {
                        private void postProgress() {
                            updateProgress();
                        }

                        @Override
                        public void run() {
                            mainHandler.post(this::postProgress);
                        }
                    },
                    PROGRESS_INTERVAL_MS,
                    MS_PER_SECOND,
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * cancel(false) lets a tick that is already running finish. The field keeps the cancelled
     * future until the next start replaces it.
     */
    private void cancelProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel(false);
        }
    }

    /**
     * Builds the count and size line for the download dialog. For example, two items of 1048576
     * and 524288 audio bytes give 2个/ followed by the short form of 1572864 bytes.
     */
    private String buildDownloadSummary() {
        StringBuffer videoNum = new StringBuffer();
        // 有音频视频用音频的数量和大小显示
        if (detailData.getVideoList() != null && !(detailData.getVideoList().isEmpty())) {
            List<DetailsDataModel.DataBean.VideoListBean> videoListBeans = detailData.getVideoList();
            videoNum.append(detailData.getVideoList().size()).append("个/");
            long totalSize = 0;
            for (int i = 0; i < videoListBeans.size(); i++) {
                int audioSize = videoListBeans.get(i).getAudioSize();
                // Int sizes are added into a long total, so the sum does not overflow when many
                // large items add up.
                totalSize += audioSize;

            }
            videoNum.append(Formatter.formatShortFileSize(activity, totalSize));
        } else {//用视频影集的数量和大小显示
            // This branch runs only when the list is null or empty, so it yields a count of 0 and
            // a zero size.
            List<DetailsDataModel.DataBean.VideoListBean> videoListBeans = detailData.getVideoList() != null
                    ? detailData.getVideoList() : new ArrayList<>();
            videoNum.append(videoListBeans.size()).append("个/");
            long totalFileSize = 0;
            for (int i = 0; i < videoListBeans.size(); i++) {
                totalFileSize += videoListBeans.get(i).getFileSize();
            }
            videoNum.append(Formatter.formatShortFileSize(activity, totalFileSize));
        }
        return videoNum.toString();
    }

    /**
     * Kept in the named course_id preferences store. The values set in this class are 0 after
     * resetState, 1 when an episode is picked in the catalogue, 2 when play resumes from a
     * non-playing state, and 3 on a playback error.
     */
    private void saveAudioState(int audioState) {
        SPUtils.getInstance("course_id").put("audioState", audioState);

    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    private int getAudioState() {
        return SPUtils.getInstance("course_id").getInt("audioState", 0);

    }

    /**
     * Shows the current price and, only when originalPrice is not 0, the original price drawn
     * struck through.
     */
    @SuppressLint("SetTextI18n")
    private void showPriceInfo() {
        tvCurrentPrice.setText(androidPrice + "元购买");
        rlPayCourse.setVisibility(View.VISIBLE);
        tvOriginalPrice.setVisibility(originalPrice == 0 ? View.GONE : View.VISIBLE);
        tvOriginalPrice.setText("原价:" + originalPrice + "元");
        TextPaint tp = tvOriginalPrice.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @SuppressLint("SetTextI18n")
    private void showVipButtonText(String s) {
        mBtnPayVip.setText(s);
        mBtnPayVip.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the detail's own list after stamping each item with the course's small picture and
     * speaker, so the items in detailData change too. An empty or absent list gives a new empty
     * list.
     */
    private List<DetailsDataModel.DataBean.VideoListBean> getPlayableVideos() {
        if (detailData.getVideoList() == null || detailData.getVideoList().isEmpty()) {
            return new ArrayList<>();
        }
        List<DetailsDataModel.DataBean.VideoListBean> list = detailData.getVideoList();
        for (DetailsDataModel.DataBean.VideoListBean bean : list) {
            bean.setCourseImgUrl(courseInfo.getSmallPicUrl());
            bean.setAuthor(courseInfo.getSpeaker());
        }
        return list;
    }

    /**
     * Turns the column course list response into expandable rows. Course i becomes a title item,
     * and its episode j becomes an item carrying the course id and the pair (i, j). A code other
     * than 200 leaves the old rows in place.
     */
    private void parseCourseList(String responseData) {
        DetailColumnCourseModel courseListModel = GsonUtil.
                fromJson(responseData, DetailColumnCourseModel.class);
        if (courseListModel.getCode() == 200) {
            courseItems.clear();
            List<DetailColumnCourseModel.CourseBean> data = courseListModel.getData();
            for (int i = 0; i < data.size(); i++) {
                DetailColumnCourseModel.CourseBean courseBean = data.get(i);
                AbstractExpandableItem<MultiItemEntity> courseListTitleItem = new CourseListTitleItem(courseBean.getCourseName(), i);
                List<DetailsDataModel.DataBean.VideoListBean> videoList = courseBean.getVideoList();
                for (int j = 0; j < videoList.size(); j++) {
                    CourseListItem item = new CourseListItem(videoList.get(j), courseBean.getId(), i, j);
                    // Each episode row carries its own course's isSee flag.
                    item.setIsSee(courseBean.isSee());
                    courseListTitleItem.addSubItem(item);
                }
                ((List) courseItems).add(courseListTitleItem);
            }
        }

    }

    private void requestLogin() {
        ensureLogin();
    }

    /**
     * Closes playback through the host before leaving. Back is pressed only when the host is a
     * DetailActivity.
     */
    private void exitPage() {
        if (playbackHost != null) {
            playbackHost.close();
        }
        if (activity instanceof DetailActivity) {
            activity.onBackPressed();
        }
    }

    /**
     * Each dialog button handler dismisses the prompt first, then goes on to payment or the member
     * page, which may ask for login instead.
     */
    private void onBuyCourseClick(View view) {
        promptDialog.dismiss();
        startPayCourse();
    }

    private void onOpenVipClick(View view) {
        promptDialog.dismiss();
        openMemberPage();
    }

    private void hidePayCourse(){
        rlPayCourse.setVisibility(View.GONE);
    }

    /**
     * Runs as the view is set up: it records the argument course id, reads the user, and fetches
     * the system config that carries the auto-play switch.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        saveCourseId(getCourseId());
        refreshUserInfo();
        requestSysConfig();
    }

    /**
     * Stored as a string, like the course, source and customer ids in the same store.
     */
    private void saveContentType(int contentType) {
        SPUtils.getInstance("course_id").put("contentType", "" + contentType);
    }

    private void hideVipButton() {
        mBtnPayVip.setVisibility(View.GONE);

    }


    /**
     * Copies the id into the field used by requests and into the course_id store.
     */
    private void saveCourseId(int courseId) {
        this.courseId = courseId;
        SPUtils.getInstance("course_id").put(KEY_COURSE_ID, "" + courseId);
    }

    /**
     * Reads the user id, login flag and member type from UserUtils. The id is also written to the
     * store.
     */
    private void refreshUserInfo() {
        saveCustomerId(UserUtils.getUserId(activity));
        loggedIn = UserUtils.isLoggedIn(activity);
        memberLevel = UserUtils.getUserType(activity);
    }

    /**
     * isAdded guards against a response that arrives after the fragment has left its activity.
     */
    private void showContent() {
        if (isAdded()) {
            loadingView.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    private void saveSourceType(int sourceType) {
        this.sourceType = sourceType;
        SPUtils.getInstance("course_id").put("sourceType", "" + sourceType);
    }

    /**
     * Clears everything tied to one course so a new id starts from scratch; setCourseId calls it
     * only when the id changes. pageFragments and courseItems are not cleared here; the next load
     * refills them.
     */
    private void resetState() {
        saveAudioState(0);
        androidPrice = 0;
        originalPrice = 0;
        collected = false;
        detailData = null;
        courseInfo = null;
        courseIdText = null;
        studyEndMs = 0;
        columnName = null;
        columnCount = 0;
        lessonIndex = 0;
        sortKey = null;
        listType = 0;
        courseId = 0;
        customerId = 0;
        loggedIn = false;
        memberLevel = 0;
        playIndex = -1;
        fullAccess = false;
        sourceId = 0;
        sourceType = 0;
        autoPlayConfig = 0;
        playbackState = null;
        newcomerCoupons = null;
        videoList = null;
        // Unlike cancelProgressTimer, cancel(true) may interrupt a tick in progress. The field is
        // then set to null.
        if (progressTask != null) {
            if (!progressTask.isDone() && !progressTask.isCancelled()) {
                progressTask.cancel(true);
            }
            progressTask = null;
        }
    }

    private void saveSourceId(int sourceId) {
        this.sourceId = sourceId;
        SPUtils.getInstance("course_id").put("sourceId", "" + sourceId);
    }

    /**
     * A limit of 3 is at least the page count, so all three pages stay alive. The toolbar is
     * pushed below the status bar, which needs the host to be a BaseActivity.
     */
    @Override
    public void initData() {
        super.initData();
        mViewPager.setOffscreenPageLimit(3);
        setupSeekBar();
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        layoutParams.setMargins(0, ((BaseActivity) activity).getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(layoutParams);
        if (NavigationBarListener.hasNavigationBar(getActivity())) {
            NavigationBarListener.observe(getActivity().findViewById(android.R.id.content));
        }
    }

    /**
     * Builds the intro, catalogue and comment pages on the first detail load, so the adapter and
     * tab layout are set once. Later loads only refresh the same three pages.
     */
    private void setupViewPager() {
        if (pageFragments.isEmpty()) {
            pageFragments.add(AudioDetailFragment.newInstance(detailData.getTemplateUrl()));
            AudioCourseFragment fragment = AudioCourseFragment.newInstance(videoList, courseInfo.isIsSee());
            fragment.setListener(new AudioCourseFragment.OnEpisodeSelectedListener() {
                @Override
                public void onEpisodeSelected(int index) {
                    saveAudioState(1);
                    MusicService.queueManager.setCurrentIndex(index);
                }
            });
            pageFragments.add(fragment);
            pageFragments.add(AudioCommentFragment.newInstance(courseId));
            mViewPager.setAdapter(new BaseViewPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles));
            mSlidingTabLayout.setViewPager(mViewPager);
        } else {
            ((AudioDetailFragment) pageFragments.get(0)).reloadUrl(detailData.getTemplateUrl());
            ((AudioCourseFragment) pageFragments.get(1)).setData(videoList, courseInfo.isIsSee());
            ((AudioCommentFragment) pageFragments.get(2)).setCourseId(courseId);
        }

    }

    /**
     * Shows a bottom dialog listing the downloadable items, with the count and size summary and
     * the free storage. The full-width, wrap-content window attributes are set before show.
     */
    @SuppressLint("WrongConstant")
    private void showDownloadDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download_audio, null);
        ImageView imageView = view.findViewById(R.id.iv_cancel);
        TextView tvVideoNumber = view.findViewById(R.id.tv_video_number);
        TextView tvAvailableSpace = view.findViewById(R.id.tv_available_space);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DetailsDownloadAdapter detailsDownloadAdapter = new DetailsDownloadAdapter(activity);
        // getPlayableVideos runs twice here; the second call only supplies the item count as a
        // string.
        detailsDownloadAdapter.setData(getPlayableVideos(), 2, courseId, 2, courseInfo.getVipType(),
                getPlayableVideos().size() + "", courseInfo.getCourseName());
        mRecyclerView.setAdapter(detailsDownloadAdapter);
        tvVideoNumber.setText(buildDownloadSummary());
        tvAvailableSpace.setText(Formatter.formatFileSize(activity, StorageUtils.getAvailableSpace()));
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.mAnimDailog).setView(view).create();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mDialogAnimation);
        alertDialog.show();
        imageView.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Progress is in milliseconds, and dividing by 1000 gives seconds for the label, so 125000
     * shows as 02:05. Playback seeks only when the finger lifts, and then the timer restarts.
     */
    private void setupSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurrentTime.setText(DateUtils.formatElapsedTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                MediaControllerCompat.getMediaController(activity)
                        .getTransportControls()
                        .seekTo(seekBar.getProgress());
                startProgressTimer();
            }
        });
    }

    /**
     * Starts one-click login. On success the user is read again and the coupon-count request
     * reruns the whole load chain, so prices and access match the new account.
     */
    private void ensureLogin() {
        OneClickLoginHelper.getInstance().startLogin(activity, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    refreshUserInfo();
                    requestUsableCoupons();
                }
            }
        }, REQUEST_CODE);
    }

    /**
     * A message whose what matches no case is ignored. Returning false lets the handler's own
     * handleMessage run too.
     */
    private boolean handleMessage(Message msg) {
        // Every sender puts a response body string in obj, so this cast holds for each case below.
        String parseString = (String) msg.obj;
        switch (msg.what) {
            case MSG_COURSE_DETAIL:
                onCourseDetailLoaded(parseString);
                break;
            case MSG_COLLECT:
                onCollectToggled(parseString);
                break;
            case MSG_SYS_CONFIG:
                onSysConfigLoaded(parseString);
                break;
            case MSG_NEWCOMER_COUPON:
                onNewcomerCouponLoaded(parseString);
                break;
            case MSG_USABLE_COUPON:
                onCouponsLoaded(parseString);
                break;
        }
        return false;
    }

    /**
     * Applies a course detail response: it stores the data, updates the collect, share, gift,
     * courseware and price views, and hands the course to the player. It then fills the header and
     * pages and starts the column list and coupon requests. A non-200 code or missing data leaves
     * the screen as it was.
     */
    @SuppressLint("SetTextI18n")
    private void onCourseDetailLoaded(String json) {
        DetailsDataModel dataModel = GsonUtil.fromJson(json, DetailsDataModel.class);
        if (dataModel == null || dataModel.getData() == null || dataModel.getCode() != 200) return;
        showContent();
        detailData = dataModel.getData();
        courseInfo = detailData.getCourse();
        if (courseInfo != null) {
            saveContentType(courseInfo.getContentType());
        }
        // Only the exact string true counts as collected.
        collected = "true".equals(dataModel.getData().getIsCollect());
        updateCollectView();
        // Content type 2 hides the button that opens the video screen.
        if (courseInfo.getContentType() == 2) {
            mGotoVideo.setVisibility(View.GONE);
        } else {
            mGotoVideo.setVisibility(View.VISIBLE);
        }
        if (courseInfo.getShareSign() == 1) {//1显示灰色
            ivShare.setImageResource(R.drawable.ic_share_gray);
        } else {
            ivShare.setImageResource(R.drawable.ic_share_black);
        }
        if (courseInfo.isShowGiveButton()) {
            contentCoursePresentation.setVisibility(View.VISIBLE);
        } else {
            // A max height of 0 keeps the hidden gift area from taking space.
            contentCoursePresentation.setMaxHeight(0);
            contentCoursePresentation.setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmpty(courseInfo.getDataStationUrl())) {//资料站链接
            tvDownloadWare.setVisibility(View.GONE);
        } else {
            tvDownloadWare.setVisibility(View.VISIBLE);
        }
        //价格处理
        updatePriceArea(courseInfo.isIsSee());
        videoList = detailData.getVideoList();
        // Set before subscribeCourse, which passes it to the host and feeds the access checks in
        // playFirstChild.
        fullAccess = courseInfo.isIsSee();
        subscribeCourse(fullAccess);
        mAudioTitle.setText(courseInfo.getCourseName());
        mAudioSpeaker.setText(courseInfo.getSpeaker() + "  " + courseInfo.getSpeakerIntro());
        ImageLoader.loadRoundedImage(activity, courseInfo.getWxIcon(), 4, 0, mAudioHead);
        // The rank picks the episode to show. studyEndTime is in seconds, so 95 becomes 95000 ms.
        playIndex = courseInfo.getRank();
        this.studyEndMs = courseInfo.getStudyEndTime() * 1000;
        // Formats with one decimal in the default locale, so 4.75 shows as 4.8.
        rateTv.setText(String.format("%.1f", courseInfo.getGrade()));
        updateCourseSelection();
        setupViewPager();
        updateColumnInfo();
        // The coupon request sends androidPrice, which updatePriceArea has just set.
        requestCoupons();
    }

    /**
     * Shows the column row only for sourceType 2 or 4, and only in that case fetches the column's
     * course list.
     */
    @SuppressLint("SetTextI18n")
    private void updateColumnInfo() {
        if (sourceType == 4 || sourceType == 2) {
            rlCourseList.setVisibility(View.VISIBLE);
        } else {
            rlCourseList.setVisibility(View.GONE);
            return;
        }
        tvColumnName.setText(columnName);
        SpannableString spannableString = new SpannableString("等" + columnCount + "门节课");
        // 课程数量标成橙色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7000")), 1, String.valueOf(columnCount).length() + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvColumnCount.setText(spannableString);
        tvCurrentIndex.setText("当前第" + (lessonIndex + 1) + "课");
        requestCourseList();
    }

    /**
     * Shows the largest payMoney among usable coupons, so 5, 20 and 10 give 20. A maximum of 0
     * hides the coupon view, while an error or an empty list leaves it untouched.
     */
    private void onCouponsLoaded(String json) {
        CouponDataModel couponDataModel = GsonUtil.fromJson(json, CouponDataModel.class);
        if (couponDataModel.getCode() != 200 || couponDataModel.getData() == null || couponDataModel.getData().isEmpty())
            return;
        int maxPrice = 0;
        for (int i = 0; i < couponDataModel.getData().size(); i++) {
            CouponDataModel.DataBean bean = couponDataModel.getData().get(i);
            if (maxPrice < bean.getPayMoney()) {
                maxPrice = bean.getPayMoney();
            }
        }
        if (maxPrice == 0) {
            couponView.setVisibility(View.GONE);
        } else {
            couponView.setVisibility(View.VISIBLE);
            tvAvailableCouponMax.setText(maxPrice + "");
        }
    }

    /**
     * On a 200 code this flips the local flag rather than reading a state from the body, so each
     * success toggles what the view last showed.
     */
    private void onCollectToggled(String json) {
        SendDataModel collectModel = GsonUtil.fromJson(json, SendDataModel.class);
        if (collectModel.getCode() != 200) return;
        collected = !collected;
        updateCollectView();
    }

    /**
     * The label, the colour and the top icon all follow collected.
     */
    private void updateCollectView() {
        mTvCollect.setText(collected ? "已收藏" : "收藏");
        mTvCollect.setTextColor(collected ? activity.getColor(R.color.cl_orange_ff9) : activity.getColor(R.color.tv_gray_666));
        int drawableId = collected ? R.drawable.ic_collected_ : R.drawable.ic_collect_detail_black;
        mTvCollect.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
    }

    /**
     * Tells the catalogue page which episode to highlight. It does nothing before the pages exist.
     */
    private void updateCourseSelection() {
        if (pageFragments.isEmpty()) return;
        for (Fragment fragment : pageFragments) {
            if (fragment instanceof AudioCourseFragment) {
                ((AudioCourseFragment) fragment).setCurrentIndex(playIndex);
            }
        }
    }

    /**
     * Runs with every playback state. The seek bar max comes from the service duration in ms, and
     * the speed label comes from the state, so 1.5 shows 1.5X.
     */
    @SuppressLint("SetTextI18n")
    private void updateSpeedAndDuration(float speed) {
        int total = MusicService.getDuration();
        mSeekBar.setMax(total);
        mTotal.setText(DateUtils.formatElapsedTime(total / 1000));
        mAudioSpeed.setText(speed + "X");
    }

    /**
     * Replying to a comment needs login; the target user id goes to CommentActivity.
     */
    private void openComment(int toUserCustomerId) {
        if (loggedIn) {
            CommentActivity.start(activity, this, courseId, toUserCustomerId, 1, 0, REQUEST_CODE);
        } else {
            requestLogin();
        }
    }

    /**
     * Checks login live through UserUtils rather than the cached flag before opening a new
     * comment.
     */
    private void onCommentClicked() {
        if (!UserUtils.isLoggedIn(context)) {
            ensureLogin();
            return;
        }
        CommentActivity.start((Activity) context, this, courseId, 0, 0, 0, REQUEST_CODE);
    }


    /**
     * Opens a reply to the comment at this position.
     */
    @Override
    public void onItemClick(View view, int position) {
        openComment(comments.get(position).getId());
    }

    /**
     * Without full access only position 0 may be chosen; any other position shows a no-permission
     * toast.
     */
    @Override
    public void onItemClick2(View view, int position) {

        if (!courseInfo.isIsSee() && position > 0) {
            ToastUtils.showShort("暂无观看权限");
        } else {
            MediaControllerCompat.getMediaController(activity).getTransportControls().skipToQueueItem(position);
        }
    }

    /**
     * Sends praise for the comment. The response is closed unread, so nothing on screen changes
     * here.
     */
    @Override
    public void onPraiseClick(View view, int position) {
        if (!loggedIn) {
            requestLogin();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("commentId", comments.get(position).getId());
        params.put("courseId", courseId);
        HttpClientUtils.request("/api/comment/v3.0/praise", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });

    }

    /**
     * Fills the header from the service's current item; a null icon URI leaves the old image in
     * place.
     */
    @SuppressLint("SetTextI18n")
    private void updateMetadata(MediaDescriptionCompat description) {
        if (description == null) return;
        mAudioTitle.setText(description.getTitle());
        mAudioSpeaker.setText(description.getSubtitle());
        if (description.getIconUri() != null) {
            String url = description.getIconUri().toString();
            ImageLoader.loadRoundedImage(activity, url, 4, 0, mAudioHead);

        }
        // The playing index comes from MediaMetadataController, so the highlighted episode follows
        // whatever the service plays.
        playIndex = MediaMetadataController.getCurrentIndex();
        updateCourseSelection();
    }

    /**
     * Reads the duration from MusicService rather than from the metadata it is given.
     */
    private void updateDuration(MediaMetadataCompat metadata) {
        if (metadata == null) return;
        int total = MusicService.getDuration();
        mSeekBar.setMax(total);
        mTotal.setText(DateUtils.formatElapsedTime(total / 1000));
    }

    /**
     * Full access hides the purchase bar and returns first. Otherwise showType picks the layout: 1
     * hides the bar, 2 shows only the price, 3 to 6 and 12 show the price and the member button,
     * and 7 to 11 and 13 show only the member button. Any other value leaves the views as they
     * were.
     */
    @SuppressLint("SetTextI18n")
    private void updatePriceArea(boolean isSee) {
        androidPrice = (int) courseInfo.getAndroidPrice();
        originalPrice = (int) courseInfo.getScribingPrice();
        if (isSee) {
            llBuyCourse.setVisibility(View.GONE);
            return;
        }
        llBuyCourse.setVisibility(View.VISIBLE);
        int showType = courseInfo.getShowType();
        switch (showType) {
            case 1:
                llBuyCourse.setVisibility(View.GONE);
                break;
            case 2:
                showPriceInfo();
                hideVipButton();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
                showPriceInfo();
                showVipButtonText(courseInfo.getShowTypeName());
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                showVipButtonText(courseInfo.getShowTypeName());
                hidePayCourse();
                break;
        }
        // When newcomer coupons exist, the pay row is shown again as a coupon prompt, whichever
        // branch ran above.
        if (newcomerCoupons == null || newcomerCoupons.isEmpty()) {
            return;
        }
        tvCurrentPrice.setTextSize(12);
        tvCurrentPrice.setText("使用优惠券");
        rlPayCourse.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the course, user and source. A 200 body goes to MSG_COURSE_DETAIL, other codes are
     * dropped, and a failure only shows a network error toast.
     */
    private void requestCourseDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_COURSE_ID, courseId);
        params.put("customerId", customerId);
        params.put("sourceType", sourceType);
        params.put("sourceId", sourceId);
        HttpClientUtils.request("/api/course/v3.0/courseDetail", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed detail request is reported to the user.
                        messageHandler.post(() -> ToastUtils.showShort("网络错误!"));

                    }

                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_COURSE_DETAIL, response.body().string()).sendToTarget();

                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * The detail request starts before this body is parsed, so details load even when this
     * response reports an error. Both handlers share one looper, so newcomerCoupons is set before
     * the detail message is handled and updatePriceArea can read it.
     */
    private void onNewcomerCouponLoaded(String json) {
        requestCourseDetail();
        NewcomerCouponCountModel newcomerCouponCountModel = GsonUtil.fromJson(json, NewcomerCouponCountModel.class);
        if (newcomerCouponCountModel.getCode() != 200) {
            ToastUtils.showShort("网络错误!");
            return;
        }
        newcomerCoupons = newcomerCouponCountModel.getData();
    }

    /**
     * Seeks relative to the position in the last reported state, so 30000 ms with -SEEK_STEP_MS
     * gives 15000 ms. Nothing happens before a controller and a state exist.
     */
    private void seekBy(long offset) {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(activity);
        if (controllerCompat != null && playbackState != null) {
            controllerCompat.getTransportControls().seekTo(playbackState.getPosition() + offset);
            startProgressTimer();
        }
    }

    /**
     * Fetches the column's courses using the same source, sort and type fields that the list
     * dialog and saveMusicConfig use.
     */
    private void requestCourseList() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", UserUtils.getUserId(context));
        params.put("sourceType", sourceType);
        params.put("sourceId", sourceId);
        params.put("sort", sortKey);
        params.put("type", listType);
        HttpClientUtils.request("/api/course/v3.0/getCourseList", params, this,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            String responseData = response.body().string();
                            messageHandler.post(() -> parseResponse(responseData));
                        } else {
                            response.close();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    private void parseResponse(String parseString) {
                        parseCourseList(parseString);
                    }
                });
    }

    /**
     * Saves a local progress record for the current episode, with type 2 and the current time. It
     * is skipped when the user is logged out or when playIndex falls outside videoList.
     */
    public void reportPlayRecord() {
        if (!UserUtils.isLoggedIn(activity)) {
            return;
        }
        if (playIndex < 0 || videoList == null || playIndex >= videoList.size()
                || videoList.get(playIndex) == null) {
            return;
        }
        PlayRecordPrefs.saveCourseProgress(courseId, customerId, videoList.get(playIndex).getId(), 2, DateUtils2.nowDateTime());
    }

    /**
     * Stores the state and reacts to it. Playing starts the timer and records the play; paused and
     * buffering stop the timer; none or stopped also check for an app error; an error marks audio
     * state 3 and resets the queue index.
     */
    private void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        playbackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                mPlayPause.setSelected(true);
                startProgressTimer();
                reportPlayRecord();
                // Only with auto play on is the course saved for the controller bar.
                if (autoPlayMode == 1)
                    saveMusicConfig();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                mPlayPause.setSelected(false);
                cancelProgressTimer();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                mPlayPause.setSelected(false);
                cancelProgressTimer();
                handlePlaybackError();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                cancelProgressTimer();
                break;
            case PlaybackStateCompat.STATE_ERROR:
                saveAudioState(3);
                MusicService.queueManager.setCurrentIndex(playIndex);
                break;
            default:
                LogUtils.d("Unhandled state ", state.getState());
        }

        // Uses INVISIBLE rather than GONE, so the other controls keep their positions when a skip
        // is not allowed.
        mSkipNext.setVisibility(
                ((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) == 0)
                        ? View.INVISIBLE
                        : View.VISIBLE);
        mSkipPrev.setVisibility(
                ((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) == 0)
                        ? View.INVISIBLE
                        : View.VISIBLE);

        updateSpeedAndDuration(playbackState.getPlaybackSpeed());
    }

    /**
     * Shows the next speed at once and sends it to MusicService; the label is set again from the
     * next state change.
     */
    @SuppressLint("SetTextI18n")
    private void changeSpeed() {
        if (playbackState == null) {
            return;
        }
        float newSpeed = calcNextSpeed(playbackState.getPlaybackSpeed());
        mAudioSpeed.setText(newSpeed + "X");
        MusicService.setSpeed(newSpeed);
    }

    /**
     * Start of the load chain. It shows the loading view, asks for the coupon count, and reaches
     * requestCourseDetail whether the call succeeds, returns another code, or fails.
     */
    private void requestUsableCoupons() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", courseId);
        HttpClientUtils.request("/api/coupon/v2.8/getUsableCouponCount", params, this,
                new Callback() {

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_NEWCOMER_COUPON, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            requestCourseDetail();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        requestCourseDetail();
                    }
                });
    }

    private void showLoading() {
        if (isAdded()) {
            loadingView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }
    }

    /**
     * While playing, the position is extrapolated: 10000 ms plus 500 ms elapsed at speed 1.5 makes
     * the bar show 10750. Each tick also runs the trial check.
     */
    private void updateProgress() {
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            final int timeDelta = (int) (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime());
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setProgress((int) currentPosition);
        checkTrialEnd(currentPosition);
    }

    /**
     * Opens course payment with the id, price and name, plus the first newcomer coupon if there is
     * one. The result comes back to onActivityResult.
     */
    private void startPayCourse() {
        if (!loggedIn) {
            requestLogin();
            return;
        }
        Intent intent = new Intent(activity, PaymentCourseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("linkId", courseInfo.getId());
        bundle.putDouble("price", androidPrice);
        bundle.putInt("productType", 0);
        bundle.putString("courseName", courseInfo.getCourseName());
        if (newcomerCoupons != null && !newcomerCoupons.isEmpty()) {
            bundle.putInt("couponId", newcomerCoupons.get(0).getSkuId());
            bundle.putInt("couponType", newcomerCoupons.get(0).getType());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }


    private void requestSysConfig() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", UserUtils.getUserId(activity));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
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
     * Only the auto-play switch is taken from this config.
     */
    private void onSysConfigLoaded(String json) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(json, VipPriceTime.class);
        if (vipPriceTime.getCode() != 200) return;
        autoPlayConfig = vipPriceTime.getData().getVideoAndAudioIsAutoPlay();
    }

    /**
     * Checks access for the previous episode before asking the service to skip, wrapping at the
     * start. With five episodes and playIndex 0, previous becomes 5 and then 4.
     */
    private void skipToPrevious2() {
        int previous = playIndex;
        // 避免出现负数
        if (previous - 1 < 0) {
            previous = videoList.size();
        }
        previous -= 1;
        if (!canPlayVideo(videoList.get(previous))) {
            ToastUtils.showShort("暂无观看权限");
        } else {
            MediaControllerCompat.getMediaController(activity).getTransportControls().skipToPrevious();

        }
    }

    /**
     * Lets outside code drop the controller callback without waiting for onStop.
     */
    public void unregisterControllerCallback() {
        MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(activity);
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
    }

    /**
     * Maps pairs of showType values to member page entry points: 3 or 7, 4 or 8, 5 or 9, and 12 or
     * 13 call startVipPageNoCentre with 4, 5, 6 and 8, while 6 or 10 call startVipPage. Other
     * values do nothing.
     */
    private void openMemberPage() {
        if (!loggedIn) {
            requestLogin();
            return;
        }
        if (courseInfo.getShowType() == 7 || courseInfo.getShowType() == 3) {
            MemberActivity.startVipPageNoCentre(getActivity(), 4, 0);
        } else if (courseInfo.getShowType() == 8 || courseInfo.getShowType() == 4) {
            MemberActivity.startVipPageNoCentre(getActivity(), 5, 0);
        } else if (courseInfo.getShowType() == 9 || courseInfo.getShowType() == 5) {
            MemberActivity.startVipPageNoCentre(getActivity(), 6, 0);
        } else if (courseInfo.getShowType() == 10 || courseInfo.getShowType() == 6) {
            MemberActivity.startVipPage(getActivity(), 0);
        } else if (courseInfo.getShowType() == 12 || courseInfo.getShowType() == 13) {
            MemberActivity.startVipPageNoCentre(getActivity(), 8, 0);
        }
    }

    /**
     * Checks the next episode, wrapping with modulo: with five episodes and playIndex 4, it checks
     * index 0.
     */
    private void skipToNext2() {
        if (!canPlayVideo(videoList.get((playIndex + 1) % videoList.size()))) {
            ToastUtils.showShort("暂无观看权限");
        } else {
            MediaControllerCompat.getMediaController(activity).getTransportControls().skipToNext();
        }
    }

    /**
     * Hands playback to the video screen at the same episode and seek bar position in ms, after
     * pausing the audio and turning auto play off.
     */
    private void openDetailActivity() {
        pausePlayback();
        disableAutoPlay();
        if (playbackHost != null) {
            playbackHost.close();
        }
        int progress = mSeekBar.getProgress();
        if (activity instanceof DetailActivity) {
            ((DetailActivity) activity).resumeOrLoadEpisode(playIndex, progress);
        } else {
            DetailActivity.launchWithExtras(activity, getCourseId(), playIndex, progress, sourceType, sourceId, "", 0, 0, "", 0);
        }
    }

    /**
     * Refuses to play past the trial, then acts on the controller state. From none it plays if the
     * episode is allowed; from playing or buffering it pauses; from any other state it marks audio
     * state 2, resets the queue index and plays.
     */
    private void togglePlayPause() {
        if (playbackState != null && checkTrialEnd(playbackState.getPosition())) {
            return;
        }
        if (MediaControllerCompat.getMediaController(activity) == null) {
            return;
        }
        PlaybackStateCompat stateCompat =
                MediaControllerCompat.getMediaController(activity).getPlaybackState();
        if (stateCompat != null) {
            MediaControllerCompat.TransportControls controls = MediaControllerCompat.getMediaController(activity).getTransportControls();
            switch (stateCompat.getState()) {
                case PlaybackStateCompat.STATE_NONE:
                    if (!canPlayVideo(videoList.get(playIndex % videoList.size()))) {
                        ToastUtils.showShort("暂无观看权限");
                    } else {
                        controls.play();
                        startProgressTimer();
                    }

                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    controls.pause();
                    cancelProgressTimer();
                    break;
                default:
                    saveAudioState(2);
                    MusicService.queueManager.setCurrentIndex(playIndex);
                    controls.play();
                    startProgressTimer();
                    break;
            }
        }
    }

    /**
     * A share sign of 1, which also shows the grey icon, blocks the dialog.
     */
    private void shareCourseDialog() {
        if (courseInfo == null || courseInfo.getShareSign() == 1) return;
        new ShareDialog(activity, new ShareDialog.ShareListener() {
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

    private void shareCourse(SHARE_MEDIA platform) {
        ShareUtils.shareWebPage(activity, platform, courseInfo.getShare(), courseInfo.getSmallPicUrl(),
                courseInfo.getSpeaker() + ":" + courseInfo.getCourseName(),
                courseInfo.getSubTitle(), shareListener);
    }

    /**
     * Only the app error code opens the trial-end prompt. The caller, updatePlaybackState, has
     * just set playbackState.
     */
    private void handlePlaybackError() {
        if (playbackState.getErrorCode() == PlaybackStateCompat.ERROR_CODE_APP_ERROR) {
            showTrialEndDialog();
        }
    }

    /**
     * Pauses only when playing or buffering.
     */
    private void pausePlayback() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        PlaybackStateCompat stateCompat =
                controller.getPlaybackState();
        if (stateCompat != null) {
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            switch (stateCompat.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    controls.pause();
                    cancelProgressTimer();
                    break;
            }
        }
    }

    /**
     * Returns true and pauses when a user without full access reaches the trial limit. With
     * trySeeSetting 1 and trySeeSeconds 60, a position of 60500 ms gives 60 seconds, so playback
     * stops. Full access, another setting, or an invalid playIndex returns false.
     */
    private boolean checkTrialEnd(long currentPosition) {
        if (videoList == null || playIndex == -1) {
            return false;
        }
        if (playIndex >= videoList.size()) return false;

        DetailsDataModel.DataBean.VideoListBean videoBean = videoList.get(playIndex);
        if (!fullAccess && videoBean.getTrySeeSetting() == 1 && videoBean.getTrySeeSeconds() <= currentPosition / 1000) {
            PlaybackStateCompat stateCompat =
                    MediaControllerCompat.getMediaController(activity).getPlaybackState();
            if (stateCompat != null) {
                MediaControllerCompat.TransportControls controls = MediaControllerCompat.getMediaController(activity).getTransportControls();
                switch (stateCompat.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_BUFFERING:
                        controls.pause();
                        cancelProgressTimer();
                        break;
                }
            }
            showTrialEndDialog();
            return true;
        }
        return false;
    }


    /**
     * Reuses one dialog and returns while it is showing, so repeated ticks past the trial do not
     * stack prompts. Courses with isShow offer member and purchase buttons; others offer purchase
     * and cancel.
     */
    private void showTrialEndDialog() {
        if (promptDialog == null) {
            promptDialog = new PromptDialog(activity);
        }
        if (promptDialog.isShowing()) {
            return;
        }
        if (detailData.getCourse().isShow()) {
            promptDialog.setTitleTextAndColor("试听已结束，观看全部内容请开通会员或购买本课程", activity.getColor(R.color.tv_gray_333));
            promptDialog.setPositiveButton("开通会员", this::onOpenVipClick);
            promptDialog.setNegativeButton("购买课程", this::onBuyCourseClick);
        } else {
            promptDialog.setTitleTextAndColor("试听已结束，观看全部内容请购买本课程", activity.getColor(R.color.tv_gray_333));
            promptDialog.setPositiveButton("购买", this::onBuyVipClick);
            promptDialog.setNegativeButton("取消", this::onCancelClick);
        }
        promptDialog.show();
    }

    private void onBuyVipClick(View view) {
        promptDialog.dismiss();
        startPayCourse();
    }



    private void onCancelClick(View view) {
        promptDialog.dismiss();
    }

    /**
     * Restores the course and episode from a download task. setCourseId clears state first when
     * the id changes, so playIndex is set after it.
     */
    public void restoreFromTask(TasksManagerModel downloadModel) {
        setCourseId(downloadModel.getCourseid());
        this.playIndex = downloadModel.getPosition();
    }

    /**
     * Download needs a loaded course, a logged-in user and full access.
     */
    private void onDownloadClick() {
        if (courseInfo != null) {
            if (!UserUtils.isLoggedIn(activity)) {
                requestLogin();
                return;
            } else {
                if (courseInfo.isIsSee()) {
                    showDownloadDialog();
                } else {
                    ToastUtils.showShort("暂无下载权限");
                }
            }
        }
    }

    /**
     * Checks run in this order: login, a loaded course, access, then a courseware link.
     */
    private void onCourseWareClick() {
        if (!UserUtils.isLoggedIn(getActivity())) {
            requestLogin();
            return;
        }
        if (courseInfo == null) {
            return;
        }
        if (!courseInfo.isIsSee()) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        if (StringUtils.isEmpty(courseInfo.getDataStationUrl())) {
            ToastUtils.showShort("该课程暂无课件!");
            return;
        }
        Intent intent = new Intent(getActivity(), ObtainMaterialActivity.class);
        intent.putExtra(KEY_COURSE_ID, courseId);
        startActivity(intent);
    }

    /**
     * Uses the cached login flag; requestCollect reads the id from courseInfo.
     */
    private void onCollectClick() {
        if (loggedIn) {
            requestCollect();
        } else {
            requestLogin();
        }
    }

    /**
     * Sends the same collect request as requestCollect, but with the fragment's courseId, and
     * routes the result as MSG_COLLECT.
     */
    private void toggleCollect() {
        if (!loggedIn) {
            ensureLogin();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("customerId", customerId);
        params.put("courseType", 0);
        HttpClientUtils.request("/api/collect/v3.0/update", params, this,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_COLLECT, response.body().string()).sendToTarget();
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
     * An episode may play with full access, with trySeeSetting 2, or with a trial length above
     * zero.
     */
    private boolean canPlayVideo(DetailsDataModel.DataBean.VideoListBean bean) {
        return fullAccess || bean.getTrySeeSetting() == 2 || bean.getTrySeeSeconds() > 0;
    }


    /**
     * Sends the collect toggle for courseInfo's id; a 200 body comes back on mainHandler to
     * onCollectResponse.
     */
    private void requestCollect() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseInfo.getId());
        params.put("customerId", customerId);
        params.put("courseType", 0);
        HttpClientUtils.request("/api/collect/v3.0/update", params, this,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        if (response.code() == 200) {
                            String responseData = response.body().string();
                            mainHandler.post(() -> handleResponse(responseData));
                        } else {
                            response.close();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    private void handleResponse(String parseString) {
                        onCollectResponse(parseString);
                    }
                });
    }

    /**
     * On a 200 code it flips collected in the same way as onCollectToggled.
     */
    public void onCollectResponse(String json) {
        SendDataModel sendDataModel = GsonUtil.fromJson(json, SendDataModel.class);
        if (sendDataModel.getCode() != 200)
            return;
        collected = !collected;
        updateCollectView();
    }

    /**
     * Dispatches clicks on the bound views by id; an id without a case does nothing.
     */
    @OnClick({
            R.id.back, R.id.tv_share, R.id.tv_speed,
            R.id.tv_download, R.id.iv_collection, R.id.tv_collect, R.id.rating_bar_commit,
            R.id.tv_course_presentation, R.id.iv_retreat, R.id.iv_prev, R.id.iv_play,
            R.id.iv_next, R.id.iv_advance, R.id.btn_pay_vip, R.id.iv_goto_video, R.id.iv_share,
            R.id.tv_course_ware, R.id.rl_pay_course, R.id.rl_course_list})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                exitPage();
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                shareCourseDialog();
                break;
            case R.id.btn_pay_vip:
                openMemberPage();
                break;
            case R.id.rating_bar_commit:
                onCommentClicked();
                break;
            case R.id.tv_collect:
                onCollectClick();
                break;
            case R.id.iv_collection:
                toggleCollect();
                break;
            case R.id.tv_download:
                onDownloadClick();
                break;
            case R.id.tv_course_ware:
                onCourseWareClick();
                break;
            case R.id.iv_goto_video:
                openDetailActivity();
                break;
            case R.id.tv_speed:
                changeSpeed();
                break;
            case R.id.rl_course_list:
                showCourseListDialog();
                break;
            case R.id.iv_next:
                skipToNext2();
                break;
            case R.id.iv_prev:
                skipToPrevious2();
                break;
            case R.id.iv_play:
                togglePlayPause();
                break;
            case R.id.rl_pay_course:
                startPayCourse();
                break;
            case R.id.tv_course_presentation:
                showPresentationDialog();
                break;
            case R.id.iv_retreat:
                seekBy(-SEEK_STEP_MS);
                break;
            case R.id.iv_advance:
                seekBy(SEEK_STEP_MS);
                break;
        }
    }

    /**
     * Column context used by the list dialog, the course list request and saveMusicConfig. Call it
     * after setCourseId, whose reset would clear it.
     */
    public void setColumnInfo(String columnName, int columnCount, int lessonIndex, String sortKey, int typeKey) {
        this.columnName = columnName;
        this.columnCount = columnCount;
        this.lessonIndex = lessonIndex;
        this.sortKey = sortKey;
        this.listType = typeKey;
    }

    /**
     * Also stored as a string in the course_id store.
     */
    private void saveCustomerId(int customerId) {
        this.customerId = customerId;
        SPUtils.getInstance("course_id").put("customerid", "" + customerId);
    }

    /**
     * Reads the id from the arguments, or returns 0 when there are none.
     */
    public int getCourseId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt(KEY_COURSE_ID);
        }
        return 0;
    }

    /**
     * An id that differs from the field clears per-course state first. The arguments are then
     * replaced with a bundle holding only the id.
     */
    public void setCourseId(int courseId) {
        if (this.courseId != courseId) {
            resetState();
        }
        Bundle bundle = new Bundle(1);
        bundle.putInt(KEY_COURSE_ID, courseId);
        setArguments(bundle);
    }

    /**
     * studyEndTime is kept unchanged as studyEndMs; the source fields also go to the store.
     */
    public void restorePosition(int currentPosition, int studyEndTime, int sourceType, int sourceId) {
        this.playIndex = currentPosition;
        this.studyEndMs = studyEndTime;
        saveSourceType(sourceType);
        saveSourceId(sourceId);
    }

    /**
     * Every new view starts the load chain.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestUsableCoupons();
    }

    /**
     * Runs when the page becomes visible. A different user or member level reads the user again
     * and reloads; the same user with a new argument id reloads; otherwise the current course is
     * subscribed to the player again.
     */
    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        //判断用户登录是否已更换
        if (this.customerId == UserUtils.getUserId(activity) && this.memberLevel == UserUtils.getUserType(activity)) {
            if (courseId != getCourseId()) {
                saveCourseId(getCourseId());
                requestUsableCoupons();
            } else {
                subscribeCourse(fullAccess);
            }
        } else {//登录状态改变后重新加载
            refreshUserInfo();
            saveCourseId(getCourseId());
            requestUsableCoupons();
        }
    }

    /**
     * Asks for coupons usable on this course at androidPrice; the body goes to MSG_USABLE_COUPON.
     */
    protected void requestCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("productType", 0);
        params.put("linkId", courseId);
        params.put("price", androidPrice);
        HttpClientUtils.request("/api/coupon/v2.5/getUsableCoupon", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                messageHandler.obtainMessage(MSG_USABLE_COUPON, response.body().string()).sendToTarget();

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1, 3 and 4 read the user again and rerun the load chain.
        if (requestCode == REQUEST_CODE && (resultCode == 1 || resultCode == 3 || resultCode == 4)) {
            refreshUserInfo();
            requestUsableCoupons();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements PlaybackHost.
        playbackHost = ((PlaybackHost) context);
    }


    /**
     * Stops the ticks and shuts the scheduler down; later calls to startProgressTimer skip
     * scheduling.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelProgressTimer();
        scheduler.shutdown();
    }

    /**
     * Drops the host and the inherited activity reference.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        playbackHost = null;
        activity = null;
    }

    /**
     * Connects the views to the player only when the browser is already connected; otherwise
     * nothing happens here.
     */
    @Override
    public void onStart() {
        super.onStart();
        final MediaBrowserCompat mediaBrowser = playbackHost.getMediaBrowser();
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            onMediaConnected();
        }
    }

    /**
     * Undoes what onMediaConnected set up: the subscription and the controller callback.
     */
    @Override
    public void onStop() {
        super.onStop();
        playbackHost.unsubscribe(subscriptionCallback);

        final MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(activity);
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
    }

    /**
     * Subscribes to the course and registers the controller callback, then pushes the current
     * state and metadata at once, since the callback reports only later changes. The timer starts
     * only while playing or buffering.
     */
    public void onMediaConnected() {
        if (isDetached()) {
            return;
        }
        subscribeCourse(fullAccess);
        final MediaControllerCompat mediaController =
                MediaControllerCompat.getMediaController(activity);
        if (mediaController != null) {
            mediaController.registerCallback(controllerCallback);

            final PlaybackStateCompat state = mediaController.getPlaybackState();
            updatePlaybackState(state);
            final MediaMetadataCompat metadata = mediaController.getMetadata();
            if (metadata != null) {
                updateMetadata(metadata.getDescription());
                updateDuration(metadata);
            }
            updateProgress();
            if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING
                    || state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
                startProgressTimer();
            }
        }
    }

    /**
     * 保存当前音频课程的播放信息
     */

    private void saveMusicConfig() {
        // Records the course, episode and column context in CoursePrefs and turns on the home
        // controller. With no loaded detail there is nothing to save.
        if (courseInfo == null) {
            return;
        }
        CoursePrefs.setCourseType("TYPE_AUDIO");
        CoursePrefs.setCourseId(courseId);
        CoursePrefs.setCourseIndex(playIndex);
        CoursePrefs.setCourseRul(courseInfo.getWxIcon());
        CoursePrefs.setCourseTitle(courseInfo.getCourseName());
        CoursePrefs.setCourseSpeaker(courseInfo.getSpeaker() + "  " + courseInfo.getSpeakerIntro());
        CoursePrefs.setShowHomeController(true);
        CoursePrefs.setCourseSource(sourceType);
        CoursePrefs.setCourseSpecialColumnId(sourceId);
        CoursePrefs.setColumnCourseCount(columnCount);
        CoursePrefs.setColumnCurrentPlay(lessonIndex);
        CoursePrefs.setCourseSpecialColumnName(columnName);
        CoursePrefs.setColumnSort(sortKey);
        CoursePrefs.setColumnType(listType);

    }

    /**
     * Contract for the host activity: subscribe and unsubscribe for the course's children, expose
     * the browser, load a course by its id string with the access flag, and close playback.
     */
    public interface PlaybackHost {
        void subscribe(MediaBrowserCompat.SubscriptionCallback subscriptionCallback);

        MediaBrowserCompat getMediaBrowser();

        void unsubscribe(MediaBrowserCompat.SubscriptionCallback subscriptionCallback);

        void loadCourse(String courseId, boolean fullAccess);

        void close();
    }

    /**
     * Chooses the start episode from the loaded children, then plays or prepares it, restores the
     * study position and, for audio-control hosts, shows the playback bar.
     */
    private void playFirstChild(List<MediaBrowserCompat.MediaItem> children) {
        try {
            if (children.isEmpty()) {
                return;
            }
            // Without full access, play starts at episode 0 with no resume. With full access and
            // nothing chosen, the course rank and last study time are used.
            if (!fullAccess) {
                playIndex = 0;
                studyEndMs = 0;
            } else if (playIndex == -1) {
                playIndex = courseInfo.getRank();
                studyEndMs = courseInfo.getStudyEndTime() * 1000;

            }
            // Tries each episode once, starting at playIndex and wrapping. With five episodes and
            // playIndex 3 it checks 3, 4, 0, 1, 2 and takes the first that canPlayVideo allows.
            // children is read at the same index as videoList.
            int startIndex = playIndex;
            while (videoList != null && startIndex < videoList.size() + playIndex) {
                playIndex = startIndex % videoList.size();
                if (canPlayVideo(videoList.get(playIndex))) {
                    MediaControllerCompat mediaController =
                            MediaControllerCompat.getMediaController(activity);
                    String mediaId = children.get(playIndex).getMediaId();
                    // The record goes first: MusicService times the playing only for a recorded course.
                    reportPlayRecord();
                    // Plays only when both the server config and the static flag allow it;
                    // otherwise it only prepares.
                    if (autoPlayConfig == 1 && autoPlayMode == 1) {
                        mediaController.getTransportControls().playFromMediaId(mediaId, null);
                    } else {
                        mediaController.getTransportControls().prepareFromMediaId(mediaId, null);
                    }
                    if (studyEndMs > 0) {
                        //跳转到上次学习的位置
                        mediaController.getTransportControls().seekTo(studyEndMs);
                        // Cleared so a later load does not seek to the same position again.
                        studyEndMs = 0;
                    }
                    if (activity instanceof BaseAudioControlActivity) {
                        saveMusicConfig(); // the bar shows only a saved course
                        ((BaseAudioControlActivity) activity).showPlaybackControl();
                    }

                    // 未开启自动播放时暂停
                    if (autoPlayMode == 0) {
                        mediaController.getTransportControls().pause();
                    }
                    break;
                }
                startIndex++;
            }
        } catch (Throwable t) {
            LogUtils.e("Error on childrenloaded", t);
        }
    }

    /**
     * Subscribes the callback, then asks the host to load this course with the access flag.
     */
    private void subscribeCourse(boolean fullAccess) {
        this.courseIdText = String.valueOf(courseId);
        playbackHost.subscribe(subscriptionCallback);
        playbackHost.loadCourse(courseIdText, fullAccess);
    }


    /**
     * Only courses with the gift button get this dialog. Its tip text is HTML that includes the
     * course's coin reward.
     */
    private void showPresentationDialog() {
        if (courseInfo == null) {
            return;
        }
        if (courseInfo.isShowGiveButton()) {
            ShareDialog shareDialog = new ShareDialog(getActivity(), new ShareDialog.ShareListener() {
                @Override
                public void onQqShare() {
                    shareGiveCourse(SHARE_MEDIA.QQ);
                }

                @Override
                public void onWechatCircleShare() {
                    shareGiveCourse(SHARE_MEDIA.WEIXIN_CIRCLE);

                }

                @Override
                public void onWeiboShare() {
                    shareGiveCourse(SHARE_MEDIA.SINA);
                }

                @Override
                public void onWechatShare() {
                    shareGiveCourse(SHARE_MEDIA.WEIXIN);

                }
            }, R.layout.dialog_share_single_course);
            ((TextView) shareDialog.getContentView().findViewById(R.id.tv_tip_title))
                    .setText(Html.fromHtml("<strong>每名</strong>好友领取后," +
                            "<strong>你</strong>都可获得<strong>" + courseInfo.getShareGiveCorseB()
                            + "青稞币</strong>"));
            ((TextView) shareDialog.getContentView().findViewById(R.id.tv_tip))
                    .setText(Html.fromHtml("1、<font color=#FF9730>每个好友名额</font>,可获得<font color=#FF9730>一次奖励</font><br /> 2、一名好友最多可领取5门免费课程"));
            shareDialog.show();
        }
    }

    // 赠送课程的分享
    private void shareGiveCourse(SHARE_MEDIA platform) {
        // No listener is passed, so gift shares are not recorded the way course shares are.
        ShareUtils.shareWebPage(getActivity(), platform,
                courseInfo.getShareGiveCourse().getShareUrl(),
                courseInfo.getShareGiveCourse().getSharePic(),
                courseInfo.getShareGiveCourse().getShareTitle(),
                courseInfo.getShareGiveCourse().getShareSubTitle(),

                null);
    }


}
