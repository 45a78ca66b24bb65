package com.melmevex.shaqiudaxue.base;

/**
 * The web page screens that can also host the audio player. The WebView set-up, the JS bridge
 * (jsBridge) and the page hooks are BaseWebViewMusicActivity2's; these screens load their page in
 * initData.
 */
public abstract class BaseWebViewMusicActivity extends BaseWebViewMusicActivity2 {

    protected abstract void initData();

    @Override
    protected void loadData() {
        initData();
    }
}
