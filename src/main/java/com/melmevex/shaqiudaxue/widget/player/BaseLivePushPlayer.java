package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melmevex.shaqiudaxue.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The players of the live screens: the share icon (ic_share) calls the screen's
 * FullscreenExitListener, and the end of a video is handed to its AutoCompletionListener.
 */
public abstract class BaseLivePushPlayer extends StandardGSYVideoPlayer {

    /** The share icon was tapped. */
    public interface FullscreenExitListener {
        void onFullscreenExit();
    }

    /** A video played to its end. */
    public interface AutoCompletionListener {
        void onAutoCompletion();
    }

    private FullscreenExitListener viewClickListener;
    private AutoCompletionListener autoCompletionListener;

    public BaseLivePushPlayer(Context context) {
        super(context);
    }

    public BaseLivePushPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        View share = findViewById(R.id.ic_share);
        if (share != null) {
            share.setOnClickListener(v -> {
                if (viewClickListener != null) viewClickListener.onFullscreenExit();
            });
        }
    }

    public void setViewClickListener(FullscreenExitListener listener) {
        viewClickListener = listener;
    }

    public void setVideoAutoCompletionListener(AutoCompletionListener listener) {
        autoCompletionListener = listener;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (autoCompletionListener != null) autoCompletionListener.onAutoCompletion();
    }
}
