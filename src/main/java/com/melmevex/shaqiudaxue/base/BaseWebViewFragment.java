package com.melmevex.shaqiudaxue.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;

/**
 * A lazily loaded fragment around one WebView (R.id.web_view) with a load progress bar
 * (R.id.progress_bar). initData sets the WebView up through initWebSettings, after every
 * setupViews has read its arguments; subclasses load their page after super.initData().
 */
public abstract class BaseWebViewFragment extends LazyLoadFragment {

    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public H5JsBridge jsBridge;

    @Override
    public void initData() {
        super.initData();
        initWebSettings();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebSettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        jsBridge = new H5JsBridge(activity, mWebView);
        mWebView.addJavascriptInterface(jsBridge, H5JsBridge.PAY_WEB_VIEW_NAME);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only http(s) pages load in the view; other schemes are not opened.
                String scheme = request.getUrl().getScheme();
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
