/*
 * Shows one course as an article column page: an optional intro video or cover image, a web
 * template page and a list of related items, with a share dialog. onCreate binds views, sets up
 * the player, web view and list, reads the course ids from the intent, then requests the system
 * config. That config response stores the autoplay flag and chains the course-detail request. The
 * detail response fills the title, web page and list and picks video or image mode. Network
 * callbacks only post messages to the handler, so all view updates run in its callback.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.ArticleColumnDetailAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.player.ArticleColumnPlayer;
import com.melmevex.shaqiudaxue.widget.player.BaseLivePushPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ArticleColumnActivity extends BaseVideoActivity<ArticleColumnPlayer> implements BaseQuickAdapter.OnItemClickListener, BaseLivePushPlayer.FullscreenExitListener {
    public static final int MSG_COURSE_DETAIL = 1;
    private static final int MSG_REQUEST_FAILED = 0;
    private static final int MSG_SYS_CONFIG = 2;
    @BindView(R.id.video_player)
    ArticleColumnPlayer mPlayer;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.container)
    View mContainer;
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(R.id.collapsing_layout)
    View collapsingLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Created in initView and refilled with the detail response's list on each handleCourseDetail.
     */
    private ArticleColumnDetailAdapter adapter;
    private int customerId;
    private int courseId;
    private int specialColumnId;
    private int sourceType;
    private boolean hasShareVideo;
    /**
     * Copied from the system config; stays 0 when that request fails, which handleCourseDetail
     * treats as "start playing".
     */
    private int autoPlay;
    /**
     * Null until the first successful detail response; the share path checks it before use.
     */
    private DetailsDataModel.DataBean.CourseBean course;
    /**
     * Built during construction, so it uses the creating thread's looper. Each case casts obj to
     * the response body string posted by the request callbacks.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_COURSE_DETAIL:
                    handleCourseDetail((String) message.obj);
                    break;
                case MSG_SYS_CONFIG:
                    handleSysConfig((String) message.obj);
                    break;
                case MSG_REQUEST_FAILED:
                    hideLoading();
                    ToastUtils.showLong("网络异常");
                    break;
            }
            return false;
        }
    });

    private void showLoading() {
        mContainer.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void initView() {
        initVideoPlayer();
        configureWebView();
        // The player must sit directly in the AppBarLayout, or this cast fails;
        // AppBarLayout.LayoutParams is a LinearLayout.LayoutParams subclass.
        LinearLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mPlayer.getLayoutParams();
        // Integer 16:9 height, e.g. a 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
        lp.height = VC_TalkAPP.screenWidth * 9 / 16;
        mPlayer.setLayoutParams(lp);
        mPlayer.setViewClickListener(this);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded and uses the column icons; an offset of at least
                // the full scroll range means collapsed and uses the dark icons. Partway offsets,
                // e.g. -200 with a 500 px range, leave the current icons unchanged.
                if (verticalOffset >= 0) {
                    ivBack.setImageResource(R.drawable.ic_back_column);
                    ivShare.setImageResource(R.drawable.ic_share_column);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ivBack.setImageResource(R.mipmap.icon_common_back_normal_left);
                    ivShare.setImageResource(R.drawable.ic_share_black);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleColumnDetailAdapter(R.layout.item_aritcle_column_detail);
        adapter.setOnItemClickListener(this);
        // The list scrolls as part of the NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    private void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }

    private void readExtras() {
        customerId = UserUtils.getUserId(this);
        // With no extras, the three ids keep their default of 0; getInt also returns 0 for any
        // missing key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getInt("course_id");
            sourceType = extras.getInt("source_type");
            specialColumnId = extras.getInt("special_column_id");
        }
    }

    private void configureWebView() {
//基本的配置项
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Appends a marker to the platform user agent so served pages can tell this app apart.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "/VCTalk");
        // 设置支持弹窗
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //针对JS
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置是否支持屏幕缩放
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        //适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //隐藏缩放按钮
        mWebView.getSettings().setDisplayZoomControls(false);
        //允许网页H5支持localstorage
        mWebView.getSettings().setDomStorageEnabled(true);
        //支持缓存
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //防止图片不加载
        mWebView.getSettings().setBlockNetworkImage(false);
        //webView在安卓5.0之前默认允许其加载混合网络协议内容
        //在安卓5.0之后，默认不允许加载http与https混合内容，需要设置webView允许其加载混合网络内容
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        H5JsBridge jsBridge = new H5JsBridge(this, mWebView);
        // Page scripts reach the bridge through the global name androidPayWebView.
        mWebView.addJavascriptInterface(jsBridge, "androidPayWebView");

        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url != null && url.toLowerCase().startsWith("file://")) {
                    view.getSettings().setJavaScriptEnabled(false);
                } else {
                    view.getSettings().setJavaScriptEnabled(true);
                }
                super.onPageStarted(view, url, favicon);

            }
        });

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Hands the download URL to any app that can view it; when none exists the exception is
        // swallowed and nothing happens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void requestCourseDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("customerId", customerId);
        map.put("sourceType", sourceType);
        map.put("sourceId", specialColumnId);
        // The callbacks only post to the handler, so the detail JSON is parsed and shown in its
        // callback rather than in the network callback.
        HttpClientUtils.get("/api/course/v3.0/courseDetail", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_REQUEST_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Reading string() consumes and closes the body; the other branch closes the
                    // response explicitly.
                    String result = response.body().string();
                    handler.obtainMessage(MSG_COURSE_DETAIL, result).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_REQUEST_FAILED);
                }
            }
        });
    }

    private void requestSysConfig() {
        // customerId is an autoboxed int, so no null value is put into this map.
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.get("/api/sysConfig/v3.0/sysConfig", map, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 status or a failure skips the config and goes straight to the detail
                // request, so the page still loads with autoPlay left at 0.
                if (response.code() == 200) {
                    String result = response.body().string();
                    handler.obtainMessage(MSG_SYS_CONFIG, result).sendToTarget();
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

    private void setVideoMode(boolean show) {
        // Video mode shows the player and hides the collapsing header; image mode does the
        // opposite.
        mPlayer.setVisibility(show ? View.VISIBLE : View.GONE);
        collapsingLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams lp = (CoordinatorLayout.LayoutParams) mScrollView.getLayoutParams();
        // setMargins takes pixels, so without video the scroll view is pulled up 20 px over the
        // header.
        lp.setMargins(0, show ? 0 : -20, 0, 0);
        mScrollView.setLayoutParams(lp);
    }

    private void shareTo(SHARE_MEDIA type) {
        // The share title is "speaker:courseName", e.g. "Lee:Intro" for speaker Lee and course
        // Intro.
        ShareUtils.shareWebPage(this, type, course.getShare(), course.getWxIcon(), course.getSpeaker() + ":" + course.getCourseName(), course.getSubTitle(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A share is recorded only on a successful result; start, error and cancel do
                // nothing.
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

    public static void start(Activity activity, int courseId, int sourceType, int specialColumnId) {
        Intent intent = new Intent(activity, ArticleColumnActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones readExtras reads.
        bundle.putInt("course_id", courseId);
        bundle.putInt("source_type", sourceType);
        bundle.putInt("special_column_id", specialColumnId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void handleCourseDetail(String json) {
        DetailsDataModel detailsDataModel = GsonUtil.fromJson(json, DetailsDataModel.class);
        // A non-200 code shows a toast and returns before the loading view is hidden.
        if (detailsDataModel.getCode() != 200) {
            ToastUtils.showLong("网络异常 " + detailsDataModel.getMsg());
            return;
        }
        hideLoading();
        DetailsDataModel.DataBean data = detailsDataModel.getData();
        List<DetailsDataModel.DataListBean> dataList = data.getDataList();
        course = detailsDataModel.getData().getCourse();
        tvTitle.setText(course.getCourseName());
        mWebView.loadUrl(data.getTemplateUrl(), WebAuthUtils.getAuthHeaders());
        adapter.setNewData(dataList);
        adapter.loadMoreComplete();


        // A non-empty share video URL selects video mode; otherwise the big picture goes into the
        // header image.
        hasShareVideo = !StringUtils.isEmpty(detailsDataModel.getData().getCourse().getShareVideoUrl());
        setVideoMode(hasShareVideo);
        if (!hasShareVideo) {
            ImageLoader.loadImageSimple(this, course.getBigPicUrl(), ivCourse);
        } else {
            if (!TextUtils.isEmpty(course.getBigPicUrl())) {
                //增加封面
                ImageView imageView = new ImageView(this);
                // Loads the cover with the application context into a new view that the player
                // then shows as its thumbnail.
                ImageLoader.loadImageSimple(getApplicationContext(), course.getBigPicUrl(), imageView);
                mPlayer.setThumbImageView(imageView);
            }

            mPlayer.setUp(course.getShareVideoUrl(), false, "");
            // autoPlay 0 starts playback by clicking the player's start button; any other value
            // waits for the user.
            if (autoPlay == 0) {
                mPlayer.getStartButton().performClick();
            }
        }
    }

    private void handleSysConfig(String json) {
        VipPriceTime configBean = GsonUtil.fromJson(json, VipPriceTime.class);
        if (configBean.getCode() != 200) {
            ToastUtils.showLong("网络异常" + configBean.getMsg());
            return;
        }
        // Stored before the detail request so handleCourseDetail sees the flag when it decides on
        // autoplay.
        autoPlay = configBean.getData().getVideoAndAudioIsAutoPlay();
        requestCourseDetail();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // The share icon opens the same share dialog as leaving fullscreen.
                onFullscreenExit();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DetailsDataModel.DataListBean item = this.adapter.getItem(position);
        // Navigation uses only the item's type, link id and content type; the remaining arguments
        // are passed empty or 0.
        JumpUtils.jumpTo(this, item.getType(), item.getLinkId(), item.getContentType(), "", "", "", 0, "", "", "", "", "");
    }


    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();

        //设置循环
        getVideoPlayer().setLooping(false);
        getVideoPlayer().getBackButton().setOnClickListener(view -> {
            onBackClick(view);
        });

        getVideoPlayer().setDialogProgressColor(getColor(R.color.cl_orange_ff9), getColor(R.color.tv_white));
    }

    @Override
    public void onFullscreenExit() {
        // Before the detail response arrives there is nothing to share, so no dialog opens.
        if (course == null) return;
        final ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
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
        shareDialog.show();
    }

    @Override
    public ArticleColumnPlayer getVideoPlayer() {
        return mPlayer;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_column);
        ButterKnife.bind(this);
        initView();
        readExtras();
        showLoading();
        requestSysConfig();
    }
}
