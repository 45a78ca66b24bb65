/*
 * Holds string constants for the app package: the SP_NAME value, flag keys for tips, ads and 4G
 * playback or download, one timer action string and the audio name key.
 */
package com.melmevex.shaqiudaxue.app;

public class Constants {

    /**
     * Differs from SpConstant.SP_NAME ("sp_name"), so the two SP_NAME constants are not
     * interchangeable.
     */
    public static final String SP_NAME = "vc_talk";

    /**
     * Same text as SpConstant.FIRST_START, so the two constants compare equal even though their
     * classes use different SP_NAME values.
     */
    public static final String FIRST_START = "first_start";
    public static final String SHOW_COUPON_TIPS = "show_coupon_tips";
    public static final String SHOW_CACHE_TIPS = "show_cache_tips";
    public static final String SHOW_REDEEM_TIPS = "show_redeem_tips";

    public static final String TO_SKIP_AD = "to_skip_ad";
    public static final String AD_DOWNLOAD_COMPLETE = "ad_download_complete";
    public static final String AD_REPLACED = "ad_replaced";
    public static final String VIDEO_DOWNLOAD_4G = "video_download_4g";
    public static final String VIDEO_PLAY_4G = "video_play_4g";
    public static final String AD_PIC_URL = "ad_pic_url";
    public static final String FIRST_DISPLAY_AD = "is_first_display_ad";

    /**
     * Unlike the other keys here, this value is prefixed with the full package name.
     */
    public static final String TIMER_ACTION_REPEATING = "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING";

    //录音名字
    public static final String AUDIO_NAME= "audio_name";


}
