// Stand-in for GSYVideoPlayer's GSYVideoManager: the shared manager and the static calls on the playing view.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager extends GSYVideoBaseManager {
    /** Id of the fullscreen copy of a player in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    /** A second manager, e.g. to prepare another source while the first one plays. */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        manager.setListener(listener);
        if (videoManager != null) manager.context = videoManager.context;
        return manager;
    }

    /** Makes manager the shared one. */
    public static synchronized void changeManager(GSYVideoManager manager) { videoManager = manager; }

    /** Leaves fullscreen if a fullscreen player is shown; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(FULLSCREEN_ID);
        if (full == null) return false;
        if (instance().lastListener() != null) instance().lastListener().onBackFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) instance().listener().onCompletion();
        instance().releaseMediaPlayer();
    }

    public static void onPause() { if (instance().listener() != null) instance().listener().onVideoPause(); }
    public static void onResume() { if (instance().listener() != null) instance().listener().onVideoResume(); }
    public static void onResume(boolean seek) { if (instance().listener() != null) instance().listener().onVideoResume(seek); }
}
