/*
 * Shows one article. initData reads the article id from the launch extras and the user id, then
 * posts a detail request. Its OkHttp callback passes the body to messageHandler, which on the main
 * thread sets the title, the collect icon and the web view, and stores the share fields. Tapping
 * the collect icon posts an update request, and a 200 reply flips the icon's selected state
 * locally. The share dialog builds a web-link share from webUrl, shareTitle and shareContent, so
 * those fields stay null until the detail reply has been applied. Any non-200 HTTP reply is closed
 * and dropped, and the screen stays as it was.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.home.ArticleDetailModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 创业资讯详情
 */
public class ArticleDetailActivity extends BaseWebViewMusicActivity {

    /**
     * The selected state stands for "collected": applyDetail sets it from the server, and each
     * successful collect update inverts it.
     */
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;


    /**
     * This stays 0 when the activity starts without extras or without the "article_id" key,
     * because getInt falls back to 0.
     */
    private int articleId;
    private int customerId;
    /**
     * The share fields and webUrl are filled only by applyDetail, so they are null before the
     * detail reply arrives.
     */
    private String shareTitle;
    private String shareContent;
    private String sharePic;
    private String webUrl;

    /**
     * These are the what-codes that tell messageHandler which reply a message carries.
     */
    public static final int MSG_COLLECT = 1;
    public static final int MSG_DETAIL = 2;

    /**
     * The Handler is created while the activity is built on the main thread, so it is bound to the
     * main looper. The OkHttp callbacks run on other threads and post here so that every view
     * update happens on the main thread.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_COLLECT:
                    onCollectResponse((String) msg.obj);
                    break;
                case MSG_DETAIL:
                    applyDetail((String) msg.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * The id is packed under "article_id", the same key initData reads back.
     */
    public static void start(Activity context, int articleId) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("article_id", articleId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articleId = bundle.getInt("article_id");
        }

        // customerId is sent with both the detail request and the collect request.
        customerId = UserUtils.getUserId(this);

        // The request is asynchronous, so the title, icon and web view stay as inflated until the
        // MSG_DETAIL message is handled.
        loadArticleDetail();
    }

    /**
     * A reply whose code is not 200 shows a toast and returns before any field or view is touched.
     */
    private void applyDetail(String response) {
        ArticleDetailModel detailModel = GsonUtil.fromJson(response, ArticleDetailModel.class);

        if (detailModel.getCode() != 200) {
            ToastUtils.showShort("获取收藏信息失败!");
            return;
        }

        ArticleDetailModel.DataBean data = detailModel.getData();
        ivCollect.setSelected(data.isCollect());

        shareTitle = data.getShareTitle();
        shareContent = data.getShareContent();
        sharePic = data.getSharePic();
        webUrl = data.getWebUrl();
        mTvTitle.setText(data.getDetailName());
        // The page loads with the headers from WebAuthUtils, and the same URL is reused later as
        // the share link.
        mWebView.loadUrl(webUrl, WebAuthUtils.getAuthHeaders());
    }


    private void loadArticleDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("customerId", customerId);

        HttpClientUtils.post("/api/article/v3.0/detail", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("获取收藏信息失败!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads the whole body on the callback thread and closes it, so only
                    // the String is passed to the main thread.
                    messageHandler.obtainMessage(MSG_DETAIL, response.body().string()).sendToTarget();
                } else {
                    // A non-200 reply is closed to release the connection and posts no message, so
                    // the screen keeps its current state.
                    response.close();
                }
            }
        });
    }

    private void updateCollect() {
        Map<String, Object> params = new HashMap<>();
        // The article id goes to the collect endpoint under the key courseId.
        params.put("courseId", articleId);
        params.put("customerId", customerId);
        params.put("courseType", 6);

        HttpClientUtils.post("/api/collect/v3.0/update", params, this, new Callback() {
            // On a network failure nothing is posted, so the icon keeps its current state and the
            // user sees no message.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_COLLECT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * The reply carries no collect state, so the icon is inverted locally. For example, a selected
     * icon plus a 200 reply gives an unselected icon. Two quick taps with two 200 replies give two
     * inversions.
     */
    private void onCollectResponse(String response) {
        SendDataModel model = GsonUtil.fromJson(response, SendDataModel.class);
        if (model.getCode() == 200) {
            ivCollect.setSelected(!ivCollect.isSelected());
        }
    }


    /**
     * One handler serves all three views, and the view id picks the action.
     */
    @OnClick({R.id.back, R.id.iv_collect, R.id.iv_share})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_collect:
                updateCollect();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    private void showShareDialog() {
        // A new dialog and layout are built on every share tap.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.mAnimDailog);
        View shareView = LayoutInflater.from(this).inflate(R.layout.popupwindow_share_details, null);
        final AlertDialog showDialog = dialog.setView(shareView).create();

        View.OnClickListener listener = view -> handleShareClick(showDialog, view);
        shareView.findViewById(R.id.wechat_share_popupWindow).setOnClickListener(listener);
        shareView.findViewById(R.id.friendsCircle_share_popupWindow).setOnClickListener(listener);
        shareView.findViewById(R.id.iv_share_wb).setOnClickListener(listener);
        shareView.findViewById(R.id.cancel_share_popupWindow).setOnClickListener(listener);
        // The window is changed after create() and before show(): it sits at the bottom, fills the
        // width, wraps its height and uses the dialog animation.
        Window window = showDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mDialogAnimation);
        showDialog.show();
    }

    /**
     * The three share targets leave the dialog open. Only the cancel view dismisses it.
     */
    private void handleShareClick(AlertDialog showDialog, View v) {
        switch (v.getId()) {
            case R.id.wechat_share_popupWindow:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.friendsCircle_share_popupWindow:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_share_wb:
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.cancel_share_popupWindow:
                if (showDialog.isShowing()) {
                    showDialog.dismiss();
                }
                break;
        }
    }

    /**
     * The share uses the values stored by applyDetail, with the bundled app logo as the thumbnail.
     */
    private void shareTo(SHARE_MEDIA medis) {
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(ArticleDetailActivity.this, R.mipmap.logo));
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        new ShareAction(this).setPlatform(medis).withMedia(web).share();
    }


}
