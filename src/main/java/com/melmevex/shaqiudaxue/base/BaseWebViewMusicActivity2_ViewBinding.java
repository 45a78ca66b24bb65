package com.melmevex.shaqiudaxue.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.melmevex.shaqiudaxue.R;

public class BaseWebViewMusicActivity2_ViewBinding implements Unbinder {

    private BaseWebViewMusicActivity2 target;

    @UiThread
    public BaseWebViewMusicActivity2_ViewBinding(BaseWebViewMusicActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWebViewMusicActivity2_ViewBinding(BaseWebViewMusicActivity2 target, View source) {
        this.target = target;

        target.mWebView = g_2.f(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = g_2.f(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void a() {
        BaseWebViewMusicActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
    }
}
