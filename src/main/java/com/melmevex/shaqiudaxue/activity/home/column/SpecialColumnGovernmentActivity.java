/*
 * Shows one government-course column: it reads the column id from the launch intent, posts a
 * detail request and builds the header, action buttons, three tabs and a price bar from the reply.
 * The network callbacks run off the main thread, so each one posts its body to the shared handler
 * with a what code: 1 for detail, 2 for a collect toggle, 3 for coupons. The handler then calls
 * the matching on...Response method on the main thread. columnDetail, isSeen, isCollected and
 * showCollectTab are filled from the detail reply and read later by the click, share, price and
 * collect-icon code. Actions that need a user start a login first, and the detail is fetched again
 * once the login succeeds.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamResultActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.adapter.ColumnViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnCommentFragment;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnCourseFragment;
import com.melmevex.shaqiudaxue.fragment.column.SpecialColumnDetailNewFragment;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.model.home.column.SpecialColumnlGovernmenModel;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政务类网课
 *
 */
public class SpecialColumnGovernmentActivity extends BaseMusicActivity {

    /**
     * Its top margin is set to the status bar height in initView, because initStatusBar lets the
     * header draw under a translucent status bar.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Bottom price bar, hidden when the column is already paid for (isSeen) and filled with the
     * price otherwise.
     */
    @BindView(R.id.ll_pay_course)
    LinearLayout llPayCourse;

    /**
     * A tap on this area starts payment through payCourse.
     */
    @BindView(R.id.rl_pay_course)
    RelativeLayout rlPayCourse;
    @BindView(R.id.btn_pay_vip)
    Button btnPayVip;
    /**
     * Shows the struck-through original price, and only when the scribing price is non-zero.
     */
    @BindView(R.id.tv_original_price2)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;

    /**
     * Its scroll offset decides whether the toolbar uses the expanded or the collapsed icon set.
     */
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.back)
    ImageView ivBackImg;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Hidden in initView until a detail reply decides; it is shown only when the bottom collect
     * text is not.
     */
    @BindView(R.id.iv_collect)
    ImageView ivToolbarCollect;
    @BindView(R.id.iv_share)
    ImageView ivToolbarShare;

    /**
     * Bottom action row; updateActionVisibility sets the visibility of these views on each detail
     * reply.
     */
    @BindView(R.id.tv_learn_record)
    TextView tvLearnRecord;
    @BindView(R.id.tv_practice)
    TextView tvPractice;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Shown only when at least one usable coupon has a positive payMoney.
     */
    @BindView(R.id.layout_coupon_view)
    View couponView;
    @BindView(R.id.tv_available_coupon_max)
    TextView tvAvailableCouponMax;
    /**
     * Punch-in icon, visible only when the column's punchClock is 0; it slides partly aside after
     * a delay and slides back on a tap.
     */
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;

    /**
     * Built on the first show and reused; onDestroy dismisses it so it does not outlive the
     * activity window.
     */
    private PopupWindow signInPopup;

    private static final int TYPE_EXAM = 2;
    /**
     * Type passed by openExam to both the exam screen and the exam result screen.
     */
    private static final int TYPE_CERTIFICATE = 3;

    /**
     * Rebuilt in full on every detail reply, always as detail, catalogue and comment in that
     * order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ColumnViewPagerAdapter pagerAdapter;
    private String[] tabTitles;

    /**
     * Read from UserUtils in loadIntentData, so it is refreshed after a login; it is sent with
     * every request.
     */
    private int customerId;


    private int specialColumnId;//专栏id

    private boolean isSeen;//是否付费购买
    private boolean appBarExpanded;//appbar是否展开
    /**
     * Flipped locally on each successful collect reply rather than read again from the server.
     */
    private boolean isCollected;
    /**
     * True when the bottom collect and share texts are shown; the collect state then lives on
     * tvCollect instead of the toolbar icon.
     */
    private boolean showCollectTab;
    /**
     * Null until the first successful detail reply; the learn-record, exam, pay and share paths
     * return early while it is null.
     */
    private SpecialColumnlGovernmenModel.DataBean columnDetail;
    private CouponDataModel couponData;


    /**
     * Key that launch writes and loadIntentData reads.
     */
    public static final String EXTRA_SPECIAL_COLUMN_ID = "special_column_id";

    /**
     * Request code given to the one-click login flow; onActivityResult matches it to fetch the
     * detail again.
     */
    public static final int REQUEST_CODE_LOGIN = 1;
    /**
     * onActivityResult compares this against the result code, not the request code.
     */
    public static final int REQUEST_CODE_LEARN_RECORD = 1;


    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initStatusBar() {
        // A null target view lets the header image draw under the status bar; light mode asks for
        // dark status bar icons.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    public void ensureLogin() {
        // On a successful login the user id is read again and the detail fetched again, so the
        // paid and collect state match the new user.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    loadIntentData();
                    fetchDetail();
                }
            }
        }, REQUEST_CODE_LOGIN);
    }

    public static void launch(Activity from, int specialColumnId) {
        Intent intent = new Intent(from, SpecialColumnGovernmentActivity.class);
        Bundle bundle = new Bundle();
        // Only the column id travels in the bundle; if a caller leaves it out, specialColumnId
        // stays 0, since Bundle.getInt defaults to 0.
        bundle.putInt(SpecialColumnGovernmentActivity.EXTRA_SPECIAL_COLUMN_ID, specialColumnId);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login flow returns, the detail is fetched again whatever the result; a result
        // code of 1 also reads the user id again first.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == REQUEST_CODE_LEARN_RECORD) {
                loadIntentData();
            }
            fetchDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_column);
        ButterKnife.bind(this);
        // ButterKnife must bind the views before initView touches them, and the id must be loaded
        // before fetchDetail sends it.
        loadIntentData();
        initView();
        fetchDetail();

    }

    @Override
    protected void onDestroy() {
        // Drops the pending slide and popup-dismiss runnables and any queued network replies, so
        // none of them runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (signInPopup != null && signInPopup.isShowing()) {
            signInPopup.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // An event with code 1 triggers a fresh detail request.
        if (message.getCode() == 1) {
            fetchDetail();
        }
    }


    @OnClick({
            R.id.back, R.id.iv_collect, R.id.iv_share, R.id.tv_learn_record, R.id.tv_practice, R.id.tv_collect, R.id
            .tv_share, R.id.iv_sign_in, R.id
            .rl_pay_course})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_sign_in:
                onSignInClick();
                break;
            case R.id.iv_collect:
            case R.id.tv_collect:
                requestCollect();
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                showShareDialog();
                break;
            case R.id.tv_learn_record:
                // A tap that comes before the detail reply arrives is ignored.
                if (columnDetail == null) {
                    break;
                }
                // Passes the tracking, punch-clock and certificate flags plus the title and share
                // image data that the record screen needs.
                SpecialColumnLearnRecordActivity.start(this,
                        specialColumnId,
                        columnDetail.getCustomerTrack(),
                        columnDetail.getPunchClock(),
                        columnDetail.getCertificate(),
                        columnDetail.getLearningPicUrl(),
                        columnDetail.getTitle(),
                        columnDetail.getLearningPicShareUrl());
                break;
            case R.id.tv_practice:
                openExam();
                break;
            case R.id.rl_pay_course:
                payCourse();
                break;
        }
    }


    private void requestCollect() {
        // Guests are sent to login; after a login only the detail is fetched again, and the
        // collect request is not retried.
        if (!UserUtils.isLoggedIn(this)) {
            ensureLogin();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", specialColumnId);
        params.put("customerId", customerId);
        // Course type 4 identifies this kind of column to the collect API; payCourse passes the
        // same 4 to the payment screen.
        params.put("courseType", 4);
        HttpClientUtils.post("/api/collect/v3.0/update", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 body reaches the handler, as what 2; other responses are closed to
                // release the connection, and failures leave the icon unchanged.
                if (response.code() == 200) {
                    handler.obtainMessage(2, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });

    }

    private void payCourse() {
        if (!UserUtils.isLoggedIn(this)) {
            ensureLogin();
        } else if (columnDetail != null) {
            // The price comes from the loaded detail, so the tap does nothing until the detail has
            // arrived.
            PaymentCourseActivity.start(this, specialColumnId, (int) columnDetail.getMoney(), 4, columnDetail.getTitle(), 1);

        }
    }

    private void openExam() {
        if (columnDetail == null) {
            return;
        }
        // With no stored test history a new certificate exam starts; otherwise the stored attempt
        // opens on the result screen.
        if (columnDetail.getTestHistory() == null) {
            ExamActivity.startExam(this, TYPE_CERTIFICATE, specialColumnId);
        } else {
            ExamResultActivity.start(this, convertTestHistory(columnDetail.getTestHistory()), TYPE_CERTIFICATE, specialColumnId);
        }
    }

    private void showShareDialog() {
        // Each of the four share targets goes through shareTo with its own platform constant.
        ShareDialog dialog = new ShareDialog(this, new ShareDialog.ShareListener() {

            @Override
            public void onQqShare() {
                shareTo(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share);
        dialog.show();

    }

    private void onSignInClick() {
        // A tap on the slid-aside icon only brings it back; a tap on the fully shown icon opens
        // the learning record.
        if (signInIconSlid) {
            restoreSignInIcon();
        } else {

            SpecialColumnLearnRecordActivity.start(this,
                    specialColumnId,
                    columnDetail.getCustomerTrack(),
                    columnDetail.getPunchClock(),
                    columnDetail.getCertificate(),
                    columnDetail.getLearningPicUrl(),
                    columnDetail.getTitle(),
                    columnDetail.getLearningPicShareUrl());
        }
    }

    //将detail中的TestHistoryBean转为ExamResultModel
    private ExamResultModel convertTestHistory(CertificateClassModel.DataBean.TestHistoryBean testHistoryBean) {
        ExamResultModel model = new ExamResultModel();
        ExamResultModel.DataBean dataBean = new ExamResultModel.DataBean();
        model.setData(dataBean);
        // A null history still yields a model with an empty DataBean, so callers never get a null
        // data object.
        if (testHistoryBean == null) return model;
        // Copies twelve fields one to one from the detail bean into the result bean.
        dataBean.setExamPaperId(testHistoryBean.getExamPaperId());
        dataBean.setTotalTest(testHistoryBean.getTotalTest());
        dataBean.setTempNumber(testHistoryBean.getTempNumber());
        dataBean.setType(testHistoryBean.getType());
        dataBean.setLinkName(testHistoryBean.getLinkName());
        dataBean.setCustomerId(testHistoryBean.getCustomerId());
        dataBean.setTotalPoints(testHistoryBean.getTotalPoints());
        dataBean.setAstrict(testHistoryBean.getAstrict());
        dataBean.setGetScore(testHistoryBean.getGetScore());
        dataBean.setTestName(testHistoryBean.getTestName());
        dataBean.setCreateTime(testHistoryBean.getCreateTime());
        dataBean.setBingoTest(testHistoryBean.getBingoTest());
        return model;
    }


    //签到icon是否左滑
    private boolean signInIconSlid;


    /**
     * 左滑打卡icon
     */
    private void slideSignInIcon() {
        // The flag stops the animation from restarting when several scheduled slides fire.
        if (!signInIconSlid) {
            signInIconSlid = true;
            // Moves the icon by three quarters of its width, so an icon 80px wide shifts 60px
            // along X.
            int slideX = (int) (ivSignIn.getWidth() * .75);
            ivSignIn.animate().translationX(slideX)
                    .setDuration(500)
                    .start();
        }
    }

    /**
     * 将签到icon滑回原位
     */
    private void restoreSignInIcon() {
        if (signInIconSlid) {
            signInIconSlid = false;
            ivSignIn.animate().translationX(0)
                    .setDuration(500)
                    .start();
            // Sliding back also schedules the next slide, so the icon moves aside again 3s after
            // each restore.
            scheduleSignInSlide();
        }
    }


    private void showSignInDialog() {
        // The popup is built once with the sign-in layout; later calls only show it again.
        if (signInPopup == null) {
            signInPopup = new PopupWindow(this);
            signInPopup.setContentView(getLayoutInflater().inflate(R.layout.dialog_sign_in_column, null));
            // Outside touches close it, and the transparent background leaves only the inflated
            // layout visible.
            signInPopup.setOutsideTouchable(true);
            signInPopup.setFocusable(true);
            signInPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            signInPopup.setAnimationStyle(R.style.mHomeDialogAnmi);
        }
        // Centred in the window that holds ivSignIn.
        signInPopup.showAtLocation(ivSignIn, Gravity.CENTER, 0, 0);
        // Closed automatically after 2s; the null and showing checks cover a popup the user has
        // already closed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (signInPopup != null && signInPopup.isShowing()) {
                    signInPopup.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * 在打卡icon3s后执行左滑动画
     */
    private void scheduleSignInSlide() {
        // Each call posts another runnable, so repeated detail replies can queue several; the flag
        // in slideSignInIcon turns the extra ones into no-ops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideSignInIcon();
            }
        }, 3000);
    }

    /**
     * Built while the activity is constructed, so it uses the main looper and handleMessage may
     * touch views; fetchDetail, requestCollect and loadCoupons send what codes 1, 2 and 3.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    onDetailResponse((String) msg.obj);
                    break;
                case 2:
                    onCollectResponse((String) msg.obj);
                    break;
                case 3:
                    onCouponResponse((String) msg.obj);
                    break;
            }
            // Returning false lets Handler.handleMessage run as well.
            return false;
        }
    });

    private void onCollectResponse(String json) {
        SendDataModel model = GsonUtil.fromJson(json, SendDataModel.class);
        // Only a JSON code of 200 flips the flag, so a rejected toggle keeps the current icon.
        if (model.getCode() == 200) {
            isCollected = !isCollected;
            updateCollectIcon(isCollected);
        }
    }

    private void updateCollectIcon(boolean collected) {
        // When the bottom collect text is shown, its selected state carries the flag; otherwise
        // the toolbar icon does, with one drawable pair for the expanded header and another once
        // collapsed.
        if (showCollectTab) {
            tvCollect.setSelected(collected);
        } else {
            if (collected) {
                if (appBarExpanded) {
                    ivToolbarCollect.setImageResource(R.drawable.ic_column_collectopen_up_select);
                } else {
                    ivToolbarCollect.setImageResource(R.drawable.icon_details_collection_pressed);
                }
            } else {
                if (appBarExpanded) {
                    ivToolbarCollect.setImageResource(R.drawable.ic_column_collectopen_up_unselect);
                } else {
                    ivToolbarCollect.setImageResource(R.drawable.ic_collect_black);
                }
            }
        }

    }

    private void onCouponResponse(String json) {
        couponData = GsonUtil.fromJson(json, CouponDataModel.class);
        // A non-200 code, a null list or an empty list hides the coupon badge.
        if (couponData.getCode() == 200 && couponData.getData() != null && !couponData.getData().isEmpty()) {
            //筛选优惠券中的最大金额优惠券 显示这张优惠券
            int maxPayMoney = 0;
            for (int i = 0; i < couponData.getData().size(); i++) {
                CouponDataModel.DataBean data = couponData.getData().get(i);
                // Keeps the largest payMoney: coupons of 5, 20 and 10 give 20, and starting from 0
                // means zero or negative amounts never win.
                if (maxPayMoney < data.getPayMoney()) {
                    maxPayMoney = data.getPayMoney();
                }
            }
            // If every amount is 0, the badge is hidden just as if there were no coupons.
            if (maxPayMoney == 0) {
                couponView.setVisibility(View.GONE);
            } else {
                couponView.setVisibility(View.VISIBLE);
                tvAvailableCouponMax.setText(maxPayMoney + "");
            }
        } else {
            couponView.setVisibility(View.GONE);
        }

    }

    private void onDetailResponse(String json) {
        final SpecialColumnlGovernmenModel model = GsonUtil.fromJson(json,
                SpecialColumnlGovernmenModel.class);
        // A non-200 code keeps whatever detail is already shown and only toasts.
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            return;
        }
        // columnDetail must be set before the update calls below, which all read it.
        columnDetail = model.getData();
        ImageLoader.loadImageSimple(this, columnDetail.getDetailPicUrl(), ivHeader);
        isSeen = columnDetail.isSee();
        isCollected = columnDetail.isCollect();
        tvToolBarTitle.setText(columnDetail.getTitle());

        // punchClock 0 enables punch-in: the icon shows and is scheduled to slide aside, and
        // firstSign 0 also pops the sign-in hint on each such reply.
        if (columnDetail.getPunchClock() == 0) {
            if (columnDetail.getFirstSign() == 0) {
                showSignInDialog();
            }
            ivSignIn.setVisibility(View.VISIBLE);
            scheduleSignInSlide();
        } else {
            ivSignIn.setVisibility(View.INVISIBLE);
        }
        // Visibility goes first because it sets showCollectTab, which updateCollectIcon reads to
        // choose its view.
        updateActionVisibility();
        updateCollectIcon(isCollected);

        // The tabs are rebuilt after isSeen is known, since the catalogue fragment receives it.
        setupViewPager();
        updatePriceBar();
    }


    private void initView() {
        // The cast needs the toolbar's parent to be a CollapsingToolbarLayout.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mToolbar
                .getLayoutParams();
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(params);

        // Toolbar icons stay hidden until a detail reply decides which ones apply.
        ivToolbarCollect.setVisibility(View.INVISIBLE);
        ivToolbarShare.setVisibility(View.INVISIBLE);

        // A limit of 3 keeps all three tab fragments alive while switching, so they are not
        // recreated.
        viewPager.setOffscreenPageLimit(3);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                onAppBarOffsetChanged(appBarLayout, verticalOffset);
            }
        });
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and falls to minus the total scroll range when
        // collapsed; with a range of 400, 0 picks the expanded icons, -400 the collapsed ones, and
        // -1 to -399 keep the last set applied.
        if (verticalOffset >= 0) {
            appBarExpanded = true;
            ivBackImg.setImageResource(R.drawable.ic_back_column);
            tvToolBarTitle.setVisibility(View.INVISIBLE);
            ivToolbarShare.setImageResource(R.drawable.ic_share_column);
            updateCollectIcon(isCollected);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            appBarExpanded = false;
            tvToolBarTitle.setVisibility(View.VISIBLE);
            ivBackImg.setImageResource(R.mipmap.icon_common_back_normal_left);
            ivToolbarShare.setImageResource(R.mipmap.share_black_pack);
            updateCollectIcon(isCollected);
        }

    }

    /**
     * 加载意图extra数据
     */
    private void loadIntentData() {
        // The user id is read on each call, so a call after login picks up the new id.
        customerId = UserUtils.getUserId(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            specialColumnId = bundle.getInt(EXTRA_SPECIAL_COLUMN_ID);
        }
    }

    /**
     * 请求网课详情
     */
    private void fetchDetail() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("specialColumnId", specialColumnId);
        params.put("customerId", customerId);
        HttpClientUtils.post("/api/specialColumn/v3.0/specialColumnDetail", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 response is forwarded, as what 1; others are closed with no message,
                // so the screen keeps its old state without a toast.
                if (response.code() == 200) {
                    handler.obtainMessage(1, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }

            }
        });
    }

    /**
     * 更新学习记录、练习、收藏、分享按钮的显示状态
     */
    private void updateActionVisibility() {
        // Collect and share texts appear only for a paid column that shows the record or practice
        // entry; for example, isSeen true, customerTrack 1 and homeWork 0 give true.
        showCollectTab = (isSeen && (columnDetail.getCustomerTrack() == 0 || columnDetail.getHomeWork() ==
                0));
        tvPractice.setVisibility(columnDetail.getHomeWork() == 0 ? View.VISIBLE : View.GONE);
        tvLearnRecord.setVisibility(columnDetail.getCustomerTrack() == 0 ? View.VISIBLE : View.GONE);
        tvCollect.setVisibility(showCollectTab ? View.VISIBLE : View.GONE);
        tvShare.setVisibility(showCollectTab ? View.VISIBLE : View.GONE);
        // shareSwitch 0 turns toolbar sharing on.
        ivToolbarShare.setVisibility(columnDetail.getShareSwitch() == 0 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the toolbar layout fixed when collect moves to the
        // bottom row.
        ivToolbarCollect.setVisibility(showCollectTab ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 更新价格栏
     */
    @SuppressLint("SetTextI18n")
    private void updatePriceBar() {
        // Paid columns hide the bar; unpaid ones request coupons for this price and show the buy
        // button in orange.
        if (isSeen) {
            llPayCourse.setVisibility(View.GONE);
        } else {
            loadCoupons();
            llPayCourse.setVisibility(View.VISIBLE);
            btnPayVip.setVisibility(View.GONE);
            // The price is formatted by DecimalUtils and followed by the buy label.
            tvCurrentPrice.setText(DecimalUtils.formatDecimal(columnDetail.getMoney()) + "元购买");
            tvCurrentPrice.setTextColor(getColor(R.color.tv_white));
            rlPayCourse.setBackgroundColor(getColor(R.color.cl_orange_ff9));
            tvOriginalPrice.setVisibility(columnDetail.getScribingPrice() != 0 ? View.VISIBLE : View
                    .GONE);
            tvOriginalPrice.setText("原价:" + columnDetail.getScribingPrice() + "元");
            // Strike-through marks the original price as replaced by the current one.
            tvOriginalPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 初始化tab和viewpager
     */
    private void setupViewPager() {

        // Cleared before refilling, because each detail reply rebuilds the tabs from scratch.
        fragments.clear();

        fragments.add(SpecialColumnDetailNewFragment.newInstance(specialColumnId));
        fragments.add(SpecialColumnCourseFragment.newInstance(specialColumnId, isSeen, columnDetail.getTitle()));
        fragments.add(SpecialColumnCommentFragment.newInstance(specialColumnId, columnDetail.getGrade()));

        tabTitles = new String[]{"详情", "目录", "评论"};

        // The adapter is created once; later replies swap its data instead of setting a new
        // adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new ColumnViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateData(fragments, tabTitles);
        }
        slidingTabLayout.setViewPager(viewPager);
        // Opens on the catalogue tab, index 1.
        slidingTabLayout.setCurrentTab(1);
    }

    private void shareTo(SHARE_MEDIA platform) {
        if (columnDetail == null) {
            return;
        }
        // Shares the column web page with its title, description and left main image.
        ShareUtils.shareWebPage(this, platform,
                columnDetail.getShareWeb(),
                columnDetail.getLeftMainPicUrl(),
                columnDetail.getTitle(),
                columnDetail.getDescription(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A successful share is recorded with the user id, platform and page url;
                        // start, error and cancel are ignored.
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

    /**
     * Called only from updatePriceBar after columnDetail is set, because it sends the column
     * price.
     */
    protected void loadCoupons() {

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        // productType 1 with the column id as linkId scopes the coupon query to this column at
        // this price.
        params.put("productType", 1);
        params.put("linkId", specialColumnId);
        params.put("price", columnDetail.getMoney());
        HttpClientUtils.post("/api/coupon/v2.5/getUsableCoupon", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Forwards the body as what 3 whatever the HTTP status; onCouponResponse then
                // checks the code inside the JSON, and failures leave the badge as it was.
                handler.obtainMessage(3, response.body().string()).sendToTarget();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }
}
