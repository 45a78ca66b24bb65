/*
 * Shows the current user's live broadcasts as a swipeable gallery, and starts a push session for
 * the broadcast whose page asks for one. On create it reads the customer id, registers that id
 * with the server if the user is logged in, and then requests the live list. The OkHttp callback
 * passes the JSON body to a main-thread Handler, which parses it and builds one
 * LivePushListFragment page per item, or shows the empty view when there are none. Page changes
 * update an "n/total" counter. When a fragment calls onLiveStart, fresh encode and camera settings
 * are built, and LivePushActivity is launched only once all required permissions are granted.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.config.CameraPreviewSettings;
import com.melmevex.shaqiudaxue.activity.livepusher.config.StreamEncodeSettings;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.fragment.livepush.LivePushListFragment;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.home.LecturerLiveListModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.GalleryTransformer;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyLivePushListActivity extends BaseActivity implements LivePushListFragment.OnLiveStartListener, ViewPager.OnPageChangeListener {

    private static final int MSG_LOAD_LIVE_LIST = 1;
    private static final int REQUEST_PERMISSIONS_CODE = 1;
    private static final String TAG = "vvvv";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_count)
    TextView tvLiveCount;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    private List<LecturerLiveListModel.DataBean> liveList;

    /**
     * Read once in initCustomer and sent as customerId with both server requests.
     */
    private int customerId;


    /**
     * Checked together before a push is launched, so all three must be granted.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created as a field while the activity is constructed on the main thread, so it runs on the
     * main looper. fetchLiveList posts response bodies here so that parsing and view changes
     * happen on the UI thread rather than on OkHttp's worker thread. Returning false also lets
     * Handler.handleMessage run, which does nothing by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_LIVE_LIST:
                    String data = (String) msg.obj;
                    parseLiveList(data);
                    break;
            }
            return false;
        }
    });


    /**
     * Fixed camera defaults: front camera, medium 16:9 preview, continuous video focus and
     * built-in face beautification. Mirroring is off for both the preview and the encoded output.
     */
    private CameraPreviewSettings createCameraSettingConfig() {
        CameraPreviewSettings cameraPreviewSettings = new CameraPreviewSettings();
        cameraPreviewSettings.frontFacing = true;
        cameraPreviewSettings.previewSizeLevel = CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM;
        cameraPreviewSettings.previewSizeRatio = CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9;
        cameraPreviewSettings.focusMode = "continuous-video";
        cameraPreviewSettings.faceBeautyEnabled = true;
        cameraPreviewSettings.customFaceBeauty = false;


        cameraPreviewSettings.continuousFocus = true;

        cameraPreviewSettings.previewMirror = false;
        cameraPreviewSettings.encodingMirror = false;
        return cameraPreviewSettings;
    }


    /**
     * A fresh instance is built for every launch, so the per-session videoOrientationPortrait
     * set in onLiveStart never carries over to the next one.
     */
    private StreamEncodeSettings createStreamingProfileConfig() {
        StreamEncodeSettings streamEncodeSettings = new StreamEncodeSettings();
        streamEncodeSettings.audioOnly = false;
        streamEncodeSettings.videoCodecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
        streamEncodeSettings.isVideoQualityPreset = true;

        streamEncodeSettings.videoQualityPreset = 20;

        streamEncodeSettings.isVideoSizePreset = true;
        streamEncodeSettings.videoSizePreset = 3;
        streamEncodeSettings.videoOrientationPortrait = false;

        streamEncodeSettings.videoRateControlQuality = true;
        streamEncodeSettings.bitrateAdjustMode = StreamingProfile.BitrateAdjustMode.Auto;
        //enable bitrate properties
        if (streamEncodeSettings.bitrateAdjustMode == StreamingProfile.BitrateAdjustMode.Auto) {
            streamEncodeSettings.watermarkX = 150;
            streamEncodeSettings.videoMaxBitrate = 800;
        }

        streamEncodeSettings.enableWatermark = true;
        streamEncodeSettings.yuvFilterMode = StreamingProfile.YuvFilterMode.values()[2];
        streamEncodeSettings.enableAntiAlias = false;
        streamEncodeSettings.enableAudioEncode = false;
        streamEncodeSettings.isAudioQualityPreset = true;
        streamEncodeSettings.audioQualityPreset = 0;
        return streamEncodeSettings;
    }


    /**
     * Must run before initView, because fetchLiveList reads customerId. The id is read in every
     * case, but registration is only attempted for logged-in users.
     */
    private void initCustomer() {
        customerId = UserUtils.getUserId(this);
        if (UserUtils.isLoggedIn(this)) {
            registerCustomer();
        }
    }

    private void showEmptyState() {
        ivEmpty.setImageResource(R.drawable.ic_empty_live_push);
        tvEmpty.setText("您还没有任何直播项目");
    }

    /**
     * Posts customerId to the list endpoint and forwards the body to the handler, so every
     * successful call, including a refresh, ends in parseLiveList on the UI thread. A failed
     * request leaves the current pages as they are.
     */
    private void fetchLiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        HttpClientUtils.sendRequest("/api/course/v2.7/myLiveList", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_LOAD_LIVE_LIST, response.body().string()).sendToTarget();
            }
        });
    }


    private void cacheCustomerKey() {
        String token = EncryptUtils.encryptMD5ToString(String.valueOf(UserUtils.getUserId(this)));
        token = token.toLowerCase();
    }

    /**
     * Runs a server registration; a 200 reply whose payload code is also 200 leads to
     * cacheCustomerKey.
     */
    private void registerCustomer() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        HttpClientUtils.sendRequest("/api/course/v2.7/registerCustomer", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String data = response.body().string();
                    runOnUiThread(() -> handleRegisterResponse(data));
                } else {
                    response.close();
                }
            }

            private void handleRegisterResponse(String data) {
                SendDataModel sendCodeModel = GsonUtil.fromJson(data, SendDataModel.class);
                if (sendCodeModel.getCode() == 200) {
                    cacheCustomerKey();
                }
            }
        });
    }


    /**
     * Colours the current index and the slash. For example, current 2 with 10 items gives "2/10";
     * the span covers characters 0 to 2, which is "2/", and "10" keeps the view's default colour.
     * liveList must be non-null, which holds once init has set an adapter.
     */
    private void updateCountText(int current) {
        int count = liveList.size();
        String text = current + "/" + count;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.tv_gray_333)), 0, String.valueOf(current).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLiveCount.setText(spannableString);
    }


    /**
     * A non-200 code shows a network-error toast and keeps the previous pages. Otherwise the new
     * list replaces the old one and the pager is rebuilt.
     */
    private void parseLiveList(String data) {
        LecturerLiveListModel listModel = GsonUtil.fromJson(data, LecturerLiveListModel.class);
        if (listModel.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            return;
        }

        this.liveList = listModel.getData();
        init();
    }


    /**
     * Builds a new adapter every time, so a refresh replaces every page. A null or empty list
     * hides the pager and shows the empty view. Each page gets an empty title string because the
     * adapter takes one title per page.
     */
    private void init() {
        if (liveList != null && !liveList.isEmpty()) {
            emptyView.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            String[] tabs = new String[liveList.size()];
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < liveList.size(); i++) {
                LivePushListFragment fragment = LivePushListFragment.newInstance(liveList.get(i));
                fragmentList.add(fragment);
                tabs[i] = "";
            }

            BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabs);
            mViewPager.setAdapter(pagerAdapter);
            // Resets to the first page and sets the counter directly, so it reads 1/total even if
            // no page-change event fires.
            mViewPager.setCurrentItem(0);
            updateCountText(1);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Keeps up to three pages on each side alive and spaces pages 20px apart for the gallery
     * transform. The list request starts here; showEmptyState only fills in the empty view's image
     * and text, and init later decides whether that view is visible.
     */
    private void initView() {
        toolBarTitle.setText("我的直播");
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(20);
        mViewPager.setPageTransformer(true, new GalleryTransformer());
        mViewPager.addOnPageChangeListener(this);
        fetchLiveList();
        showEmptyState();
    }


    /**
     * Called by a page's fragment. Without all the permissions it only asks for them, and the user
     * has to start again after granting them. With the permissions it launches LivePushActivity
     * with the given RTMP URL, live id and chat list, taking the encode orientation from vertical.
     */
    @Override
    public void onLiveStart(boolean vertical, String rtmpUrl, int shaqiuLiveId, List<DetailsDataModel.DataBean.LiveCourseChatsBean> list) {
        if (hasPermissions(permissions)) {
            StreamEncodeSettings streamEncodeSettings = createStreamingProfileConfig();
            streamEncodeSettings.videoOrientationPortrait = vertical;
            LivePushActivity.launch(this, rtmpUrl, shaqiuLiveId, streamEncodeSettings, createCameraSettingConfig(), list);
        } else {
            requestPermissions(permissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live_push_list);
        ButterKnife.bind(this);
        initCustomer();
        initView();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Pager positions start at zero, while the counter shows them starting from 1.
     */
    @Override
    public void onPageSelected(int position) {
        updateCountText(position + 1);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The refresh icon fetches the list again, which rebuilds all pages on success.
     */
    @OnClick({R.id.back, R.id.iv_refresh})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_refresh:
                fetchLiveList();
                break;
        }
    }
}
