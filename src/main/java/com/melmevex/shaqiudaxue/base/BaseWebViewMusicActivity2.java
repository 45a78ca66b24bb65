/*
 * Sets up a base activity for a screen built around a WebView. onCreate sets the subclass layout,
 * binds the views with ButterKnife, configures the WebView through initView, and then calls the
 * subclass's loadData. The page client allows in-place navigation only for http and https URLs and
 * turns JavaScript off for file URLs. After each page finishes, it resizes the WebView and injects
 * auth headers before calling the onPageLoaded hook. The chrome client drives the progress bar,
 * and downloads go out as ACTION_VIEW intents.
 */
package com.melmevex.shaqiudaxue.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

/***
 * @description: 基类WebView
 */
public abstract class BaseWebViewMusicActivity2 extends BaseMusicActivity {

    /**
     * ButterKnife assigns this in onCreate, so it stays null until then. Every method that touches
     * it must run after binding.
     */
    @BindView(R.id.web_view)
    public WebView mWebView;


    /**
     * Passed to setContentView, so the layout must contain web_view and progress_bar views.
     * onPageFinished casts the WebView's layout params to LinearLayout.LayoutParams, so its parent
     * must be a LinearLayout or that cast throws.
     */
    protected abstract int getLayoutId();

    /**
     * Runs last in onCreate, after the WebView is fully configured, so a subclass can load its URL
     * here.
     */
    protected abstract void loadData();

    /**
     * This field is read by chromeClient, which checks it for null before use.
     */
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Every line dereferences mWebView, so this runs only after ButterKnife.bind.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowFileAccess(false);//设置禁止访问文件，但是可以加载本地静态资源
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);//设置禁止file域获取其他资源（cookie等，全局的）
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);//设置禁止访问跨源域，源自文件
        // Appends "/VCTalk" to the current agent string on each call. A second call would append
        // it twice, so this runs once, through initView.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "/VCTalk");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This is only the starting value; onPageStarted sets it again for every page.
        mWebView.getSettings().setJavaScriptEnabled(true);//是否允许JavaScript js代码可执行
        mWebView.getSettings().setSupportZoom(true);//是否支持缩放界面
        mWebView.getSettings().setBuiltInZoomControls(true);//是否出现放大、缩小按钮
        mWebView.getSettings().setUseWideViewPort(true);//是否使用preferWebSettings
        mWebView.getSettings().setLoadWithOverviewMode(true);//是否使用预览模式加载界面
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);//是否开启本地DOM存储Cookie
        mWebView.getSettings().setAppCacheEnabled(true);  //开启应用缓存

        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        mWebView.getSettings().setBlockNetworkImage(false);//不阻止加载网络图像

        //当web内容的非安全模式（Https）下的链接请求（Http），只允许图片等被动内容
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Kept in the public jsBridge field so subclasses can reach it. Page scripts see it under
        // the name androidPayWebView.
        jsBridge = new H5JsBridge(this, mWebView);
        mWebView.addJavascriptInterface(jsBridge, "androidPayWebView");
        // Every download link goes to openDownloadUrl, which uses only the URL.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> openDownloadUrl(url, userAgent, contentDisposition, mimeType, contentLength));
        mWebView.setWebViewClient(pageClient);
        mWebView.setWebChromeClient(chromeClient);
    }

    public H5JsBridge jsBridge;

    /**
     * Handles navigation, errors and page completion for mWebView.
     */
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Logs the encoding of the error response, not its status code.
            LogUtils.e("vvvvvv " + errorResponse.getEncoding());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.e("vvvvvv " + error.getDescription());
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            if (s != null && s.toLowerCase().startsWith("file://")) {
                webView.getSettings().setJavaScriptEnabled(false);
            } else {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Returning false lets the WebView load the request itself.
            if (webResourceRequest == null) {
                return false;
            }
            boolean result = false;
            if (!"http".equals(webResourceRequest.getUrl().getScheme()) && !"https".equals((webResourceRequest.getUrl().getScheme()))) {
                try {
                    if ("scheme".equals(webResourceRequest.getUrl().getScheme())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, webResourceRequest.getUrl());
                        startActivity(intent);
                    }
                    result = true;
                } catch (Exception e) {
                    result = false;
                }
            }
            return result;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is sized to full screen width and to screen height minus 150 dp. For
            // example, a 2340 px high screen where 150 dp is 450 px gives 1890 px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            layoutParams.height = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(BaseWebViewMusicActivity2.this, 150.0F);
            mWebView.setLayoutParams(layoutParams);
            // Header injection runs before the subclass hook, so onPageLoaded is called last.
            WebAuthUtils.injectAuthHeader(view, url);
            onPageLoaded(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so a page with a certificate error is never shown.
            handler.cancel();
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The field is null before binding and after unbind, so this returns early in those
            // cases.
            final ProgressBar webViewProgressBar = mProgressBar;
            if (webViewProgressBar == null) {
                return;
            }
            // At 100 the bar hides. Any other value shows it again and sets the progress, so the
            // bar reappears when the next page starts.
            if (newProgress == 100) {
                webViewProgressBar.setVisibility(View.GONE);
            } else {
                webViewProgressBar.setVisibility(View.VISIBLE);
                webViewProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * 打开下载地址
     */
    private void openDownloadUrl(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent, content disposition, MIME type and length are all ignored; only the URL
        // is opened.
        Uri loadUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, loadUrl);
        startActivity(intent);
    }

    /**
     * A subclass that overrides this without calling super skips the whole WebView setup.
     */
    public void initView() {
        setupWebView();
    }

    /**
     * Called when a page has finished loading.
     */
    protected void onPageLoaded(WebView webView, String url) {
    }

    /**
     * The order matters: layout first, then binding, then WebView setup, then data loading. Any
     * earlier step leaves mWebView null or unconfigured for the next one.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        loadData();
    }
}
