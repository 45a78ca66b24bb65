/*
 * Binds VideoActivity's single player field to the videoPlayer view under a source view. It clears
 * that field on unbind, and unbind throws if called twice.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

/**
 * 绑定 VideoActivity 中所有通过 ButterKnife 注入的视图。
 */
public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * 被绑定的 Activity。
     */
    private VideoActivity activity;

    /**
     * 以 Activity 的 DecorView 为源视图构造绑定。
     *
     * @param activity 需要绑定视图的 Activity。
     */
    @UiThread
    public VideoActivity_ViewBinding(VideoActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * 从指定的源视图中查找并绑定视图。
     *
     * @param source 查找视图所用的源视图。
     */
    @UiThread
    public VideoActivity_ViewBinding(VideoActivity activity, View source)
    {
        this.activity = activity;
        // Throws, naming videoPlayer, if the id is missing or the view is not a VcTalkVideo.
        activity.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VcTalkVideo.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        VideoActivity target = activity;
        // activity is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.videoPlayer = null;
    }
}
