/*
 * Builds a screen around one WebView: onCreate binds the views, initView configures the WebView,
 * and the subclass's initData loads content. The order matters, because initView reads the bound
 * mWebView and initData should load only after the settings and clients are in place.
 */
package com.melmevex.shaqiudaxue.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;

/**
 * A screen around one WebView (R.id.web_view) with a load progress bar (R.id.progress_bar).
 * onCreate sets the layout, binds the views, then calls initView and initData; subclasses load
 * their page in initData.
 */
public abstract class BaseWebViewActivity extends CompatStatusBarActivity {

    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    protected abstract int getLayoutId();

    public abstract void initData();

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        // JavaScript and DOM storage are on and file access is off. A wide viewport with overview
        // mode fits pages to the screen width, and mixed content follows the WebView compatibility
        // mode.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only http(s) pages load in the view; other schemes are not opened.
                String scheme = request.getUrl().getScheme();
                // Returning true for any other scheme tells the WebView the host handled the URL,
                // and nothing more is done with it.
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is null once the bindings are cleared, so a late progress event then
                // changes nothing.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // For example, at 40 the bar shows 40 and stays visible; at 100 the load is
                    // done and the bar hides.
                    mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
