/*
 * Shows the course detail page in the WebView provided by the base class. setupViews reads the URL
 * from the arguments, and initData loads it with the headers from WebAuthUtils. reloadUrl later
 * loads a new URL the same way. If the host set a pager beforehand, the root view is registered
 * with it as page 0.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;

/**
 * 课程详情
 */
public class AudioDetailFragment extends BaseWebViewFragment {

    private static final String ARG_WEB_URL = "web_url";

    private String url;

    public static AudioDetailFragment newInstance(String url) {
        AudioDetailFragment fragment = new AudioDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WEB_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (null != arguments) {
            this.url = arguments.getString(ARG_WEB_URL);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        super.initData();
        if (null != viewPager) {
            viewPager.addPage(rootView, 0);
        }
        // Auth headers are attached to each load, here and in reloadUrl, rather than set once on
        // the WebView.
        mWebView.loadUrl(url, WebAuthUtils.getAuthHeaders());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_detail_web;
    }

    /**
     * Must be set before initData to be registered with the pager.
     */
    private ViewPagerForScrollView viewPager;

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Requires mWebView to exist, so it may only be called once the view has been set up.
     */
    public void reloadUrl(String url) {
        this.url = url;
        mWebView.loadUrl(url, WebAuthUtils.getAuthHeaders());

    }
}
