/*
 * Detail page for a live course. It loads usable coupons and then the course detail from the
 * server, fills the header, price area, join button and an embedded web page, and routes clicks to
 * sharing, payment, membership, or the live and replay screens. Loading runs in a fixed order:
 * fetchCoupons shows the loading view, its response or failure leads to fetchCourseDetail, and the
 * detail response hides the loading view and renders the page. Network bodies reach
 * messageHandler, which runs on the main thread, so course, videoList and couponList are set
 * there. After a login, readIntentExtras and fetchCoupons rerun the whole sequence for the new
 * user id.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonSyntaxException;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.player.NoControlPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LivePushDetailActivity
        extends BaseVideoActivity<NoControlPlayer> {

    /**
     * Values of course.getPlaySetting(): 1 opens the landscape screens, 2 the portrait ones; any
     * other value makes joining a live or replay do nothing.
     */
    public static final int SCREEN_LANDSCAPE = 1;
    private static final int SCREEN_PORTRAIT = 2;
    public static final int REQUEST_CODE_LOGIN = 1;
    private static final String DEFAULT_TAG = "vvvv";
    public static final String EXTRA_LIVE_COURSE_ID = "live_course_id";
    public static final String EXTRA_SOURCE_TYPE = "source_type";
    public static final String EXTRA_SOURCE_ID = "source_id";
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_live_push)
    ImageView ivLivePushHeader;
    @BindView(R.id.ll_content)
    LinearLayout llRoot;
    @BindView(R.id.btn_join_live)
    Button btnJoinLive;
    @BindView(R.id.btn_pay_vip)
    Button btnPayVip;
    @BindView(R.id.ll_pay_course)
    LinearLayout llPayCourse;
    @BindView(R.id.no_control_palyer)
    NoControlPlayer noControlPlayer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_visitors_count)
    TextView tvVisitorsCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.rl_pay_course)
    RelativeLayout rlPayCourse;
    @BindView(R.id.loading_)
    LinearLayout loading;
    private int courseId;
    private int customerId;

    private DetailsDataModel.DataBean.CourseBean course;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;
    private List<NewcomerCouponCountModel.DataBean> couponList;
    private double price;
    /**
     * Sent with the detail request; both are 0 when the page is opened through start.
     */
    private int sourceType, sourceId;

    /**
     * Message what 1 carries the course-detail body and 2 the coupon body. Both arrive from
     * network callback threads and are handled here on the main thread, where this handler was
     * created; other codes are ignored.
     */
    private Handler messageHandler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                handleDetailResponse((String) msg.obj);
                break;
            case 2:
                handleCouponResponse((String) msg.obj);
                break;
        }
        // Returning false also lets the handler's own handleMessage run, which does nothing for a
        // plain Handler.
        return false;
    });

    @SuppressLint("SetTextI18n")
    private void showPrice() {
        tvCurrentPrice.setTextSize(16);
        // Concatenating the double gives its Java string: price 9.9 shows "9.9元购买" and price 10
        // shows "10.0元购买".
        tvCurrentPrice.setText(price + "元购买");
        rlPayCourse.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showVipButton(String msg) {
        // The label is the server's showTypeName for the course.
        btnPayVip.setText(msg);
        btnPayVip.setVisibility(View.VISIBLE);
    }

    private void setJoinButton(String text, int color) {
        btnJoinLive.setText(text);
        btnJoinLive.setBackgroundColor(color);
    }

    private void updateJoinButton() {
        // Users who cannot see the course get no join button. Otherwise liveStatus 0, 1 and 2 give
        // the not-started grey, enter-live and watch-replay labels, and any other status keeps the
        // current text and color.
        if (!course.isIsSee()) {
            btnJoinLive.setVisibility(View.GONE);
            return;
        }
        btnJoinLive.setVisibility(View.VISIBLE);
        switch (course.getLiveStatus()) {
            case 0:
                setJoinButton("尚未开始", Color.parseColor("#CCCCCC"));
                break;
            case 1:
                setJoinButton("进入直播", Color.parseColor("#FF962F"));
                break;
            case 2:
                setJoinButton("观看回放", Color.parseColor("#FC6139"));
                break;
            default:
                break;
        }
    }

    private void showShareDialog() {
        // Nothing to share until a course detail has loaded.
        if (course == null) return;
        new ShareDialog(this, new ShareDialog.ShareListener() {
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
        }, R.layout.dialog_share).show();
    }

    /**
     * Same share flow as the replay screen, but it uses the course's wxIcon as the thumbnail;
     * course is non-null here because showShareDialog returns early without it.
     */
    private void shareTo(SHARE_MEDIA medium) {
        ShareUtils.shareWebPage(this,
                medium,
                course.getShare(),
                course.getWxIcon(),
                course.getSpeaker() + ":" + course.getCourseName(),
                course.getSubTitle(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ShareUtils.recordShare(customerId, share_media, course.getShare());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }

    @OnClick({R.id.iv_share, R.id.btn_join_live, R.id.rl_pay_course, R.id.back_, R.id.btn_pay_vip})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.btn_join_live:
                onJoinClick();
                break;
            case R.id.btn_pay_vip:
                buyMember();
                break;
            case R.id.rl_pay_course:
                buyCourse();
                break;
            case R.id.back_:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void openPlayback(int settings) {
        // A replay with no videos yet shows a transcoding notice instead of opening either player,
        // which also keeps the first-video lookup in those screens from failing.
        if (videoList == null || videoList.isEmpty()) {
            ToastUtils.showShort("回放文件转码中...");
            return;
        }
        if (settings == SCREEN_LANDSCAPE) {
            LivePushBackPlayerActivity.start(this, course, videoList);
        } else if (settings == SCREEN_PORTRAIT) {
            LivePushBackPortraitActivity.start(this, course, videoList);
        }
    }

    private void openLive(int settings) {
        if (settings == SCREEN_LANDSCAPE) {
            LivePushPlayerActivity.start(this, course);
        } else if (settings == SCREEN_PORTRAIT) {
            LivePushPortraitActivity.start(this, course);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_detail);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the looping preview video whenever the page leaves the foreground.
        noControlPlayer.onVideoPause();
    }

    public static void start(Activity activity, int courseId) {
        // Plain entry point; source type and id are both 0 and are sent to the detail request as
        // they are.
        startWithSource(activity, courseId, 0, 0);
    }

    public static void startWithSource(Activity activity, int courseId, int sourceType, int sourceId) {
        Intent intent = new Intent(activity, LivePushDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LIVE_COURSE_ID, courseId);
        bundle.putInt(EXTRA_SOURCE_TYPE, sourceType);
        bundle.putInt(EXTRA_SOURCE_ID, sourceId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void handleDetailResponse(String restString) {
        DetailsDataModel detailsDataModel = null;
        try {
            // A body that cannot be parsed throws here; the catch leaves the model null so the
            // next check treats it like any failed response.
            detailsDataModel = GsonUtil.fromJson(restString, DetailsDataModel.class);
        } catch (JsonSyntaxException e) {
            // An unparsable body, such as an error page, counts as a failed response below.
        }
        // On failure the loading view stays up, the content stays hidden and nothing retries by
        // itself.
        if (detailsDataModel == null || detailsDataModel.getCode() != 200) {
            ToastUtils.showShort("网络异常...");
            return;
        }
        hideLoading();
        // course and videoList are replaced on each detail response, so a reload after login
        // refreshes isSee, price and live status.
        course = detailsDataModel.getData().getCourse();
        videoList = detailsDataModel.getData().getVideoList();
        tvVisitorsCount.setText(course.getSeeCount() + "人观看");
        tvTitle.setText(course.getCourseName());
        tvContent.setText(course.getSubTitle());
        // Start time in epoch milliseconds, shown as year-month-day, two spaces, then hour:minute.
        tvTime.setText(TimeUtils.millis2String(course.getLiveBeginTime(), "yyyy-MM-dd  HH:mm"));
        // Page type 1 shows the page data as a header image and hides the player. Any other type
        // treats the same field as a video URL, which the looping player starts at once.
        if (course.getLivePageType() == 1) {
            noControlPlayer.setVisibility(View.INVISIBLE);
            ImageLoader.loadImageSimple(this, course.getLivePageData(), ivLivePushHeader);
        } else {
            noControlPlayer.setVisibility(View.VISIBLE);
            getVideoPlayer().setUp(course.getLivePageData(), false, "");
            getVideoPlayer().getStartButton().performClick();
        }
        // updatePayView needs course set first and reads couponList, which handleCouponResponse
        // stored before this detail request was sent.
        updatePayView();
        updateJoinButton();
        // The template URL loads into the WebView configured in initView.
        webView.loadUrl(detailsDataModel.getData().getTemplateUrl());
    }

    private void handleCouponResponse(String restString) {
        // The detail request is sent before the body is parsed, so the page loads even when the
        // coupon code is not 200. couponList is assigned in this same main-thread call, before the
        // queued detail message can be handled.
        fetchCourseDetail();
        NewcomerCouponCountModel couponModel = GsonUtil.fromJson(restString, NewcomerCouponCountModel.class);
        // A non-200 code leaves couponList as it was, which is null on the first load.
        if (couponModel.getCode() != 200) {
            ToastUtils.showShort("网络错误!");
            return;
        }
        couponList = couponModel.getData();
    }

    private void showLoading() {
        llRoot.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    private void initView() {
        initVideoPlayer();
        // File access and password saving are turned off. JavaScript, zoom without on-screen
        // controls, wide viewport, DOM storage and default caching are turned on.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBlockNetworkImage(false);

        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/VCTalk");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String link, Bitmap bitmap) {
                if (link != null && link.toLowerCase().startsWith("file://")) {
                    webView.getSettings().setJavaScriptEnabled(false);
                } else {
                    webView.getSettings().setJavaScriptEnabled(true);
                }
                super.onPageStarted(webView, link, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

        // Starts the coupon-then-detail sequence; registerCustomer in readIntentExtras is the only
        // other request on entry.
        fetchCoupons();
    }

    private void hideLoading() {
        loading.setVisibility(View.GONE);
        llRoot.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void updatePayView() {
        // price is stored even for users who can see the course, because buyCourse reads this
        // field.
        price = course.getAndroidPrice();
        // Examples: showType 2 shows only the price row; 3 shows the price plus a VIP button
        // labelled with showTypeName; 7 shows the VIP button and hides the price row; 1 or an
        // unknown type hides the whole pay area.
        if (course.isIsSee()) {
            llPayCourse.setVisibility(View.GONE);
            return;
        }
        llPayCourse.setVisibility(View.VISIBLE);
        int showType = course.getShowType();
        String showTypeName = course.getShowTypeName();
        switch (showType) {
            case 1:
                llPayCourse.setVisibility(View.GONE);
                break;
            case 2:
                showPrice();
                hideVipButton();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
                showPrice();
                showVipButton(showTypeName);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                showVipButton(showTypeName);
                hidePayCourse();
                break;
            default:
                llPayCourse.setVisibility(View.GONE);
                break;
        }

        // Available coupons replace the price text with the coupon label at 12sp and make the
        // price row visible again, even for types 7 to 13, which hid it.
        if (couponList != null && !couponList.isEmpty()) {
            tvCurrentPrice.setTextSize(12);
            tvCurrentPrice.setText("使用优惠券");
            rlPayCourse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用户点击直播按钮后判断状态并跳转页面
     */
    private void onJoinClick() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        // playSetting picks landscape or portrait. liveStatus 0 only shows a not-started toast, 1
        // opens the live screen, 2 opens the replay, and other values do nothing.
        int settings = course.getPlaySetting();
        switch (course.getLiveStatus()) {
            case 0:
                ToastUtils.showShort("直播尚未开始");
                break;
            case 1:
                openLive(settings);
                break;
            case 2:
                openPlayback(settings);
                break;
            default:
                break;
        }
    }

    /**
     * 赞助课程
     */
    private void buyCourse() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        // With coupons, only the first coupon's sku id and type go to the payment screen; without
        // them the plain start is used with the same price and course name.
        if (couponList != null && !couponList.isEmpty()) {
            PaymentCourseActivity.startWithCoupon(this, course.getId(), price, 0, course.getCourseName(), couponList.get(0).getSkuId(), couponList.get(0).getType(), 1);
        } else {
            PaymentCourseActivity.start(this, course.getId(), price, 0, course.getCourseName(), 1);
        }
    }

    /**
     * 显示VIP开通窗口
     */
    private void buyMember() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLogin();
            return;
        }
        // The membership screen is chosen by the course's showType, the same value that decided
        // which pay buttons were shown.
        MemberActivity.startByType(this, course.getShowType(), 1);
    }

    /**
     * 点击购买、加入直播后用户未登录时，跳转到登录界面
     */
    private void requireLogin() {
        // A successful login rereads the extras, which refreshes customerId and registers again,
        // then refetches coupons and detail so isSee and prices match the new user.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (success) {
                    readIntentExtras();
                    fetchCoupons();
                }
            }
        }, REQUEST_CODE_LOGIN);
    }

    private void hidePayCourse() {
        rlPayCourse.setVisibility(View.GONE);
    }

    private void hideVipButton() {
        btnPayVip.setVisibility(View.GONE);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys read as 0.
            courseId = bundle.getInt(EXTRA_LIVE_COURSE_ID);
            sourceType = bundle.getInt(EXTRA_SOURCE_TYPE);
            sourceId = bundle.getInt(EXTRA_SOURCE_ID);
        }
        // customerId is refreshed on every call, which matters after a login.
        customerId = UserUtils.getUserId(this);
        // Registration runs only for a logged-in user, each time the extras are read.
        if (UserUtils.isLoggedIn(this)) {
            registerCustomer();
        }
    }

    private void fetchCourseDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", courseId);
        params.put("sourceType", sourceType);
        params.put("sourceId", sourceId);
        HttpClientUtils.request("/api/course/v3.0/courseDetail", params, this, new Callback() {

            @Override
            public void onResponse(Call httpCall, Response httpResponse) throws IOException {
                // The body is read into a string on the callback thread and posted as message 1
                // for handleDetailResponse.
                messageHandler.obtainMessage(1, httpResponse.body().string()).sendToTarget();
            }

            // A failed request shows the same notice as a non-200 code; the loading view stays.
            @Override
            public void onFailure(Call httpCall, IOException e) {
                runOnUiThread(() -> ToastUtils.showShort("网络异常..."));
            }

        });
    }

    private void fetchCoupons() {
        // The content is hidden before the request; only a successful detail response shows it
        // again.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", courseId);
        HttpClientUtils.request("/api/coupon/v2.8/getUsableCouponCount", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                // A failed coupon request still loads the detail, with couponList unchanged.
                fetchCourseDetail();
            }

            @Override
            public void onResponse(Call httpCall, Response httpResponse) throws IOException {
                // Only HTTP 200 posts the body. Other statuses close the response and start the
                // detail request directly.
                if (httpResponse.code() == 200) {
                    messageHandler.obtainMessage(2, httpResponse.body().string()).sendToTarget();
                } else {
                    // The unused response is closed to release its connection before the detail
                    // request starts.
                    httpResponse.close();
                    fetchCourseDetail();
                }
            }
        });
    }

    private void saveCustomerId() {
        EncryptUtils.encryptMD5ToString(String.valueOf(UserUtils.getUserId(this))).toLowerCase();
    }

    /**
     * 每次进入前访问注册接口
     */
    private void registerCustomer() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        // Non-200 responses are closed and failures are ignored. A 200 body is parsed on the main
        // thread, and a 200 code inside it calls saveCustomerId.
        HttpClientUtils.request("/api/course/v2.7/registerCustomer", params, this, new Callback() {

            private void handleRegisterResult(String body) {
                SendDataModel sendDataModel = GsonUtil.fromJson(body, SendDataModel.class);
                if (sendDataModel.getCode() == 200) {
                    saveCustomerId();
                }
            }

            @Override
            public void onResponse(Call httpCall, Response httpResponse) throws IOException {
                if (httpResponse.code() == 200) {
                    String respond = httpResponse.body().string();
                    runOnUiThread(() -> handleRegisterResult(respond));
                } else {
                    httpResponse.close();
                }
            }

            @Override
            public void onFailure(Call httpCall, IOException e) {
            }

        });
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        // The detail page's preview video repeats until onPause pauses it.
        getVideoPlayer().setLooping(true);
    }

    @Override
    public NoControlPlayer getVideoPlayer() {
        return noControlPlayer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login result codes 1, 3 and 4 reload the page the same way as the login callback; other
        // results change nothing.
        if (requestCode == REQUEST_CODE_LOGIN) {
            switch (resultCode) {
                case 1:
                case 4:
                case 3:
                    readIntentExtras();
                    fetchCoupons();
                    break;
                default:
                    break;
            }
        }
    }

}
