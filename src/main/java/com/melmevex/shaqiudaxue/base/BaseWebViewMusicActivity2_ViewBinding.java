/*
 * Binds and clears the two view fields of BaseWebViewMusicActivity2. The constructor looks up
 * web_view and progress_bar under a root view and assigns them, and unbind nulls them.
 */
package com.melmevex.shaqiudaxue.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class BaseWebViewMusicActivity2_ViewBinding implements Unbinder {

    private BaseWebViewMusicActivity2 target;

    @UiThread
    public BaseWebViewMusicActivity2_ViewBinding(BaseWebViewMusicActivity2 target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWebViewMusicActivity2_ViewBinding(BaseWebViewMusicActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, and the quoted
        // field name goes into that error.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseWebViewMusicActivity2 target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
    }
}
