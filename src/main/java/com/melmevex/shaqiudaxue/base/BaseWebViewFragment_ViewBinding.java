/*
 * ButterKnife binding that writes BaseWebViewFragment's WebView and ProgressBar, found by id in
 * the source view, into the fragment's fields, and nulls them on unbind. Each lookup throws if its
 * id is absent or the view has another class.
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

public class BaseWebViewFragment_ViewBinding implements Unbinder {
    private BaseWebViewFragment target;

    @UiThread
    public BaseWebViewFragment_ViewBinding(BaseWebViewFragment target, View source) {
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseWebViewFragment target = this.target;
        // A binding unbinds only once: target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWebView = null;
        target.mProgressBar = null;
    }
}
