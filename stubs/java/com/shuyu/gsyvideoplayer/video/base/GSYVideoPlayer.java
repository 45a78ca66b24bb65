// Stand-in for GSYVideoPlayer's GSYVideoPlayer: a player view that plays through the shared GSYVideoManager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYVideoControlView {
    public GSYVideoPlayer(Context context) { super(context); }
    public GSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
    public GSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }
}
