/*
 * ButterKnife binding for BaseWebViewMusicActivity, which adds no views of its own and hands all
 * binding to BaseWebViewMusicActivity2_ViewBinding.
 */
package com.melmevex.shaqiudaxue.base;

import android.view.View;

import androidx.annotation.UiThread;

public class BaseWebViewMusicActivity_ViewBinding extends BaseWebViewMusicActivity2_ViewBinding {

    @UiThread
    public BaseWebViewMusicActivity_ViewBinding(BaseWebViewMusicActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWebViewMusicActivity_ViewBinding(BaseWebViewMusicActivity target, View source) {
        super(target, source);
    }
}
