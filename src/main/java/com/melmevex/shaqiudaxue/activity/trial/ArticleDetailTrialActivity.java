/*
 * Shows one article without login. It reads the article id passed by start and posts it to the
 * article detail endpoint. The response text is handed from the OkHttp callback thread to
 * mHandler, which runs showArticleDetail on the thread that created the activity. There the JSON
 * is parsed, the toolbar title is set, and the inherited mWebView loads the article's web URL with
 * the auth headers. The title view and the back button are injected by the generated view binding.
 */
package com.melmevex.shaqiudaxue.activity.trial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.model.home.ArticleDetailModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Trial 版文章详情（免登录）
 *
 */
public class ArticleDetailTrialActivity extends BaseWebViewMusicActivity {
    /**
     * Message code whose msg.obj carries a detail response body as a string.
     */
    public static final int MSG_LOAD_DETAIL = 2;

    @BindView(R.id.toolbar_title)
    @SuppressLint("NonConstantResourceId")
    TextView mTvTitle;

    private int articleId;

    /**
     * Created during field initialisation on the main thread, so the Handler uses the main looper
     * and handleMessage runs there even though OkHttp callbacks arrive on a worker thread.
     */
    private final Handler mHandler = new Handler(this::handleMessage);

    private boolean handleMessage(Message msg) {
        if (msg.what == MSG_LOAD_DETAIL) {
            showArticleDetail((String) msg.obj);
        }
        return false;
    }

    private void loadArticleDetail() {
        Map<String, Object> body = new HashMap<>();
        body.put("articleId", articleId);
        HttpClientUtils.request("/api/article/v3.0/detail", body, this, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtils.showShort("获取信息失败!");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only a 200 with a body is forwarded. On any other status the body is closed and
                // nothing is shown, so the page stays blank.
                if (response.code() == 200 && response.body() != null) {
                    String result = response.body().string();
                    mHandler.obtainMessage(MSG_LOAD_DETAIL, result).sendToTarget();
                } else if (response.body() != null) {
                    response.body().close();
                }
            }
        });
    }

    public static void start(Activity activity, int articleId) {
        Intent mIntent = new Intent(activity, ArticleDetailTrialActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("articleId", articleId);
        mIntent.putExtras(mBundle);
        activity.startActivity(mIntent);
    }

    private void showArticleDetail(String result) {
        ArticleDetailModel resp = GsonUtil.fromJson(result, ArticleDetailModel.class);
        if (resp.getCode() != 200) {
            ToastUtils.showShort("获取收藏信息失败!");
        } else {
            ArticleDetailModel.DataBean info = resp.getData();
            // The extra parameters are joined with '&', so they are added after the query part of
            // the URL the server returned.
            String url = info.getWebUrl() + "&anonymous=1&v=" + "1111";

            mTvTitle.setText(info.getDetailName());
            mWebView.loadUrl(url, WebAuthUtils.getAuthHeaders());
        }
    }

    @Override
    public void initData() {
        // articleId must be set before loadArticleDetail runs, because the request body is built
        // from it.
        articleId = getIntent().getExtras().getInt("articleId");

        loadArticleDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail_trial;
    }

    @Override
    protected void onPageLoaded(WebView webView, String url) {
        webView.evaluateJavascript("sum(1,2)", value -> {
            String text = "0000000000000000000000000000000 " + value;
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
