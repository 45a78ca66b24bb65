/*
 * Shows one column's detail screen. On create it reads the column id from the launching intent and
 * the user id, adds a course-list fragment, and requests the column detail. The response is posted
 * to the main thread through handler, and applyDetail stores columnDetail and fills the header,
 * title, share icon, sign-in button, collect icon, practice and learn-record row, and purchase
 * bar; most click handlers read columnDetail afterwards. Collect and buy clicks start one-click
 * login when no user is logged in, and a successful login, a matching activity result or an
 * EventBus message with code 1 reloads the detail. The app bar offset switches icon styles through
 * the shared collapsed flag, and handler also times the popup dismissal and the sign-in icon
 * slide.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamResultActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnCourseTwoFragment;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnlGovernmenModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政社专栏
 */
public class SpecialColumnGovernmentTwoActivity extends BaseMusicActivity {

    /**
     * Used both as the request code handed to the one-click login and as the result code compared
     * in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Bundle key written by launch and read by readArguments; if the extra is absent,
     * Bundle.getInt returns 0 as the column id.
     */
    public static final String SPECIAL_COLUMN_ID_KEY = "special_column_id";

    @BindView(R.id.ic_arrow)
    ImageView icArrow;
    @BindView(R.id.back)
    ImageView ivBackImg;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_learning_record)
    View llLearnRecord;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivToolbarCollect;
    @BindView(R.id.ll_pay_course)
    LinearLayout llPayCourse;
    @BindView(R.id.rl_pay_course)
    RelativeLayout rlPayCourse;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fl_practice)
    FrameLayout flPractice;
    @BindView(R.id.fl_learn_record)
    FrameLayout flLearnRecord;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_practice)
    TextView tvPractice;
    @BindView(R.id.tv_learn_record)
    TextView tvLearnRecord;
    @BindView(R.id.tv_current_price)
    TextView tvCurretnPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.btn_pay_vip)
    Button btnPayVip;

    /**
     * 专栏ID
     */
    private int specialColumnId;
    /**
     * 用户id
     */
    private int customerId;

    /**
     * 专栏详情数据
     */
    private SpecialColumnlGovernmenModel.DataBean columnDetail;

    /**
     * 是否已经购买
     */
    private boolean seen;
    /**
     * Set from the detail response, then flipped locally after each successful collect request
     * rather than re-read from the server.
     */
    private boolean collected;
    /**
     * True while verticalOffset is at or above 0 (header fully shown), false once the bar is fully
     * scrolled up; offsets in between leave it unchanged.
     */
    private boolean collapsed;
    /**
     * Whether the sign-in icon is slid partly off screen; slideSignInIcon and resetSignIn each act
     * only from the opposite state.
     */
    private boolean signInMoved;

    /**
     * Created while the activity is constructed on the main thread, so posted work runs there; it
     * carries network results back to the UI and the timed popup and slide tasks.
     */
    private Handler handler = new Handler();
    /**
     * Built lazily on first use and reused for later shows.
     */
    private PopupWindow signInPopup;
    private boolean showLearnRecord;

    /**
     * Creates the popup once, shows it centred in the window that holds ivSignIn, and dismisses it
     * after two seconds. Being focusable and outside-touchable with a transparent background lets
     * a tap outside close it earlier.
     */
    private void showSignInPopup() {

        if (signInPopup == null) {
            signInPopup = new PopupWindow(this);
            signInPopup.setContentView(getLayoutInflater().inflate(R.layout.dialog_sign_in_column, null));
            signInPopup.setOutsideTouchable(true);
            signInPopup.setFocusable(true);
            signInPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            signInPopup.setAnimationStyle(R.style.mHomeDialogAnmi);
        }

        signInPopup.showAtLocation(ivSignIn, Gravity.CENTER, 0, 0);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The popup may already be closed by an outside tap, so it is dismissed only if
                // still showing.
                if (signInPopup != null && signInPopup.isShowing())
                    signInPopup.dismiss();
            }
        }, 2 * 1000);
    }

    /**
     * Starts this screen for the given column id, passed through the bundle under
     * SPECIAL_COLUMN_ID_KEY.
     */
    public static void launch(Activity activity, int specialColumnId){
        Intent intent = new Intent(activity,SpecialColumnGovernmentTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SPECIAL_COLUMN_ID_KEY,specialColumnId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Each frame and its label share an action, so a tap on either area behaves the same.
     */
    @OnClick({R.id.iv_collect, R.id.iv_share, R.id.fl_practice, R.id.tv_practice, R.id.fl_learn_record, R.id.tv_learn_record, R.id.rl_pay_course, R.id.back, R.id.iv_sign_in})
    void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_collect:
                toggleCollect();
                break;
            case R.id.fl_practice:
            case R.id.tv_practice:
                openExam();
                break;
            case R.id.fl_learn_record:
            case R.id.tv_learn_record:
                // Ignored until the first detail response has set columnDetail.
                if (columnDetail != null)
                    SpecialColumnLearnRecordActivity.start(this, specialColumnId, columnDetail.getCustomerTrack(), columnDetail.getPunchClock(), columnDetail.getCertificate(), columnDetail.getLearningPicUrl(), columnDetail.getTitle(), columnDetail.getLearningPicShareUrl());
                break;
            case R.id.rl_pay_course:
                buyCourse();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_sign_in:
                onSignInClick();
                break;
        }
    }


    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent so the header image draws beneath it; light mode gives
        // dark status bar icons.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    // 一键登录
    public void loginThenLoad() {
        // After a successful login, the user id is read again and the detail reloaded, so bought
        // and collected states match the new user.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String errorMsg) {
                if (success) {
                    readArguments();
                    requestDetail();
                }
            }
        },REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail is reloaded for any result of this request, but the user id is re-read only
        // when the result code is also 1; any other result code reloads with the previous
        // customerId.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == REQUEST_CODE)
                readArguments();
            requestDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_column_two);
        ButterKnife.bind(this);
        // Must precede initView and requestDetail, since both use specialColumnId.
        readArguments();
        initView();
        requestDetail();
    }

    @Override
    protected void onDestroy() {
        // Drops pending popup dismissals, icon slides and posted responses so none of them touch
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (signInPopup != null && signInPopup.isShowing())
            signInPopup.dismiss();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Only code 1 triggers a reload; other codes are ignored here.
        if (eventMessage.getCode() == 1) {
            requestDetail();
        }
    }

    private void readArguments(){
        // Re-read on every call, so it reflects a login that happened since the screen opened.
        customerId = UserUtils.getUserId(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            specialColumnId = bundle.getInt(SPECIAL_COLUMN_ID_KEY);
        }
    }

    private void initView() {

        // The status bar is translucent, so the toolbar is pushed down by its height; the cast
        // requires the toolbar's parent to be a CollapsingToolbarLayout.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(layoutParams);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                updateToolbarStyle(appBarLayout, verticalOffset);
            }
        });

        // Adds the course fragment only when the container is empty, so a fragment restored after
        // recreation is not duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, SpecialColumnCourseTwoFragment.newInstance(specialColumnId))
                    .commitAllowingStateLoss();
    }

    /**
     * 请求详情
     */
    private void requestDetail() {

        // Sends the column id and user id; the server answer decides bought, collected and display
        // switches.
        Map<String, Object> param = new ConcurrentHashMap<>();

        param.put("specialColumnId", specialColumnId);
        param.put("customerId", customerId);

        HttpClientUtils.requestAsync("/api/specialColumn/v3.0/specialColumnDetail", param, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only an HTTP 200 body is read; other responses are closed with no UI change. The
                // body is read on the callback thread, and the string is then posted to the main
                // thread because applyDetail touches views.
                if (response.code() == 200) {
                    String body = response.body()
                            .string();
                    handler.post(() -> {
                        applyDetail(body);
                    });
                } else {
                    response.close();
                }
            }
        });
    }


    private void applyDetail(String data) {

        // The app-level code inside the JSON is checked separately from the HTTP status; any value
        // other than 200 shows its message in a toast.
        SpecialColumnlGovernmenModel model = GsonUtil.fromJson(data, SpecialColumnlGovernmenModel.class);
        if (model.getCode() == 200) {
            columnDetail = model.getData();
            ImageLoader.loadImageSimple(this, columnDetail.getDetailPicUrl(), ivHeader);
            seen = columnDetail.isSee();
            collected = columnDetail.isCollect();
            tvToolBarTitle.setText(columnDetail.getTitle());

            // A share switch of 0 shows the icon; INVISIBLE keeps its space in the toolbar.
            ivShare.setVisibility(columnDetail.getShareSwitch() == 0 ? View.VISIBLE : View.INVISIBLE);

            // Per the comment below, a punch-clock value of 0 means sign-in is on; a first-sign
            // value of 0 also shows the popup. Each detail load schedules another slide, but
            // signInMoved stops a second slide while the icon is already moved.
            if (columnDetail.getPunchClock() == 0) {
                // 打卡已开启
                if (columnDetail.getFirstSign() == 0) {
                    showSignInPopup();
                }
                ivSignIn.setVisibility(View.VISIBLE);
                scheduleSignInSlide();
            } else {
                ivSignIn.setVisibility(View.INVISIBLE);
            }

            // These three calls read seen, collected and columnDetail, so they must follow the
            // assignments above.
            updateCollectIcon(collected);
            updateLearnViews();
            updatePayView();

        } else ToastUtils.showShort("网络异常:" + model.getMsg());
    }


    /**
     * 处理课程，练习，学习记录
     */
    private void updateLearnViews() {
        // A value of 0 shows the matching entry: home work for practice, customer track for learn
        // record.
        flPractice.setVisibility(columnDetail.getHomeWork() == 0 ? View.VISIBLE : View.GONE);
        flLearnRecord.setVisibility(columnDetail.getCustomerTrack() == 0 ? View.VISIBLE : View.GONE);

        // Example: bought, home work 1, customer track 0 gives true, so the row shows with only
        // the record entry; unbought always gives false.
        showLearnRecord = seen && (columnDetail.getCustomerTrack() == 0 || columnDetail.getHomeWork() == 0);
        llLearnRecord.setVisibility(showLearnRecord ? View.VISIBLE : View.GONE);

        //学习记录独占一行
        if (columnDetail.getHomeWork() != 0 && columnDetail.getCustomerTrack() == 0) {
            // When only the learn record is enabled, its label moves to the left with a 50-pixel
            // margin and the divider is hidden.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLearnRecord.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.leftMargin = 50;
            tvLearnRecord.setLayoutParams(layoutParams);
            line.setVisibility(View.GONE);
        }

        //测试独占一行
        if (columnDetail.getHomeWork() == 0 && columnDetail.getCustomerTrack() != 0) {
            // Mirror of the case above, for when only practice is enabled.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvPractice.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.leftMargin = 50;
            tvPractice.setLayoutParams(layoutParams);
            line.setVisibility(View.GONE);
        }

        // Shown when at least one entry is disabled; nothing here hides it again on a later load.
        if (columnDetail.getHomeWork() != 0 || columnDetail.getCustomerTrack() != 0) {
            icArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理底部购买区域
     */
    @SuppressLint("SetTextI18n")
    private void updatePayView() {
        // A bought column hides the whole purchase bar; otherwise only the priced buy button is
        // shown and the VIP button is hidden.
        if (seen) {
            llPayCourse.setVisibility(View.GONE);
        } else {
            llPayCourse.setVisibility(View.VISIBLE);
            btnPayVip.setVisibility(View.GONE);
            // The label is the formatted price followed by the fixed purchase suffix.
            tvCurretnPrice.setText(DecimalUtils.formatDecimal(columnDetail.getMoney()) + "元购买");
            tvCurretnPrice.setTextColor(getColor(R.color.tv_white));
            rlPayCourse.setBackgroundColor(getColor(R.color.cl_orange_ff9));
        }
    }

    /**
     * 收藏/取消收藏
     */
    private void toggleCollect() {
        // Without a login the login flow starts instead, and the collect request is not resent
        // after it succeeds.
        if (!UserUtils.isLoggedIn(this)) {
            loginThenLoad();
            return;
        }
        requestCollect();
    }

    /**
     * 去购买专栏
     */
    private void buyCourse() {
        // Requires both a login and a loaded detail before opening payment.
        if (!UserUtils.isLoggedIn(this)) {
            loginThenLoad();
            return;
        }
        if (columnDetail == null)
            return;
        // The column id is passed with type 4, the same value requestCollect sends as courseType.
        PaymentCourseActivity.start(this, specialColumnId, (int) columnDetail.getMoney(), 4, columnDetail.getTitle(), 1);
    }

    /**
     * 打开练习，已有记录时打开练习结果
     */
    private void openExam() {
        // With no stored test history the exam starts fresh; otherwise the history is converted
        // and its result page shown, both with type 3.
        if (columnDetail == null)
            return;
        if (columnDetail.getTestHistory() == null) {
            ExamActivity.startExam(this, 3, specialColumnId);
        } else {
            ExamResultActivity.start(this, toExamResult(columnDetail.getTestHistory()), 3, specialColumnId);
        }
    }

    private void showShareDialog() {
        // A new dialog is built per click; each callback maps one share target to its SHARE_MEDIA
        // value.
        new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {
                //QQ
                shareTo(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                //微信朋友圈
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                //微博
                shareTo(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                //微信
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share).show();
    }

    /**
     * 点击签到按钮：已移出时复位，否则查看学习记录
     */
    private void onSignInClick() {
        // A tap on the slid icon brings it back and restarts the three-second timer; a tap on the
        // fully shown icon opens the learn record.
        if (signInMoved) {
            resetSignIn();
            return;
        }

        SpecialColumnLearnRecordActivity.start(this, specialColumnId, columnDetail.getCustomerTrack(), columnDetail.getPunchClock(), columnDetail.getCertificate(), columnDetail.getLearningPicUrl(), columnDetail.getTitle(), columnDetail.getLearningPicShareUrl());
    }

    /**
     * 处理头部折叠，展开时的分享与收藏图标
     */
    private void updateToolbarStyle(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and negative when scrolled. Example with a
        // scroll range of 400: 0 gives header icons, -400 toolbar icons, -200 keeps whichever
        // style was last applied.
        if (verticalOffset >= 0) {
            // 头图
            collapsed = true;
            ivBackImg.setImageResource(R.drawable.ic_back_column);
            ivShare.setImageResource(R.drawable.ic_share_column);
            tvToolBarTitle.setVisibility(View.INVISIBLE);
            updateCollectIcon(collected);
        } else {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // toolbar
                collapsed = false;
                tvToolBarTitle.setVisibility(View.VISIBLE);
                ivBackImg.setImageResource(R.mipmap.icon_common_back_normal_left);
                ivShare.setImageResource(R.drawable.ic_share_black);
                updateCollectIcon(collected);
            }
        }
    }

    /**
     * Picks one of four drawables from the collected state and the collapsed flag.
     */
    private void updateCollectIcon(boolean isCollected) {
        if (isCollected) {
            if (collapsed) {
                ivToolbarCollect.setImageResource(R.drawable.ic_column_collectopen_up_select);
            } else {
                ivToolbarCollect.setImageResource(R.drawable.icon_details_collection_pressed);
            }
        } else {
            if (collapsed) {
                ivToolbarCollect.setImageResource(R.drawable.ic_column_collectopen_up_unselect);
            } else {
                ivToolbarCollect.setImageResource(R.drawable.ic_collect_black);
            }
        }
    }

    /**
     * 更新收藏状态
     */
    private void onCollectResponse(String data) {
        // The request carries no target state, so a code of 200 is taken as a toggle of the local
        // flag; other codes leave the icon unchanged.
        SendDataModel model = GsonUtil.fromJson(data, SendDataModel.class);
        if (model.getCode() == 200) {
            collected = !collected;
            updateCollectIcon(collected);
        }
    }

    private void requestCollect() {

        // The column id is sent as courseId with courseType 4, the same pair the payment screen
        // receives.
        Map<String, Object> param = new HashMap<>();

        param.put("courseId", specialColumnId);
        param.put("customerId", customerId);
        param.put("courseType", 4);

        HttpClientUtils.requestAsync("/api/collect/v3.0/update", param, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String body = response.body()
                            .string();
                    handler.post(() -> {
                        onCollectResponse(body);
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Copies each history field into a new result model; a null source yields a result holding an
     * empty data object, never null.
     */
    private ExamResultModel toExamResult(CertificateClassModel.DataBean.TestHistoryBean source){
        ExamResultModel result = new ExamResultModel();
        ExamResultModel.DataBean data = new ExamResultModel.DataBean();
        result.setData(data);

        if (source == null)
            return result;

        data.setExamPaperId(source.getExamPaperId());
        data.setTotalTest(source.getTotalTest());
        data.setTempNumber(source.getTempNumber());
        data.setType(source.getType());
        data.setLinkName(source.getLinkName());
        data.setCustomerId(source.getCustomerId());
        data.setTotalPoints(source.getTotalPoints());
        data.setAstrict(source.getAstrict());
        data.setGetScore(source.getGetScore());
        data.setTestName(source.getTestName());
        data.setCreateTime(source.getCreateTime());
        data.setBingoTest(source.getBingoTest());

        return result;
    }

    /**
     * 使签到按钮右移，移出四分之三宽度
     */
    private void slideSignInIcon(){
        if (!signInMoved){
            signInMoved = true;
            // Example: an 80-pixel-wide icon moves 60 pixels right over 500 ms, leaving a quarter
            // of it visible.
            int translationX = (int)(ivSignIn.getWidth() * 0.75);
            ivSignIn.animate()
                    .translationX(translationX)
                    .setDuration(500)
                    .start();
        }
    }

    /**
     * 三秒后执行签到按钮滑动逻辑
     */
    private void scheduleSignInSlide(){
        // Each call posts its own slide; signInMoved keeps repeated calls from sliding twice.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideSignInIcon();
            }
        },3000);
    }

    /**
     * Brings the icon back over 500 ms and schedules it to slide away again three seconds later.
     */
    private void resetSignIn(){
        if (signInMoved){
            signInMoved = false;
            ivSignIn.animate()
                    .translationX(0)
                    .setDuration(500)
                    .start();
            scheduleSignInSlide();
        }
    }

    /**
     * Shares the column's web page with its main picture, title and description; only a completed
     * share is recorded, with the user id and the page URL.
     */
    private void shareTo(SHARE_MEDIA shareMedia) {
        if (columnDetail == null)
            return;
        ShareUtils.shareWebPage(this, shareMedia, columnDetail.getShareWeb(), columnDetail.getLeftMainPicUrl(), columnDetail.getTitle(), columnDetail.getDescription(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ShareUtils.recordShare(customerId, share_media, columnDetail.getShareWeb());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }
}
