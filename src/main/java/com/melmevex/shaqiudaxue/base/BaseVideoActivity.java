package com.melmevex.shaqiudaxue.base;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A screen built around one video player, given by getVideoPlayer. initVideoPlayer makes the
 * player's fullscreen button open it over the window; back leaves fullscreen before the screen.
 * Pausing, resuming and releasing the player are the subclasses' own.
 */
public abstract class BaseVideoActivity<T extends StandardGSYVideoPlayer> extends BaseMusicActivity {

    public abstract T getVideoPlayer();

    protected void initVideoPlayer() {
        getVideoPlayer().getFullscreenButton().setOnClickListener(v -> getVideoPlayer().startWindowFullscreen(this, true, true));
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
