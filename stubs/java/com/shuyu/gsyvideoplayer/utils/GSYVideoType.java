// Stand-in for GSYVideoPlayer's GSYVideoType: how every player sizes the video in its view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Fills the view, keeping the video's ratio (the overflow is cut). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretches the video to the view. */
    public static final int SCREEN_MATCH_FULL = -4;
    public static final int SCREEN_TYPE_18_9 = 6;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() { return showType; }
    public static void setShowType(int type) { showType = type; }
}
