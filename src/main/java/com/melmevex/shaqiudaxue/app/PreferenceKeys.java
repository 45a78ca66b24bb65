/*
 * Holds string constants: key names for stored flags and values, a broadcast action name, and a
 * preference file name; no code here reads or writes them. FIRST_START_KEY has the same value as
 * AppPrefKeys.FIRST_START, so the two constants name one entry when used against the same store.
 */
package com.melmevex.shaqiudaxue.app;

public class PreferenceKeys {

    /**
     * Where these keys are persisted, the string value is what identifies the entry, so renaming a
     * constant is harmless but changing its value loses access to data saved under the old value.
     */
    public final static String SKIP_AD_KEY = "to_skip_ad";
    public final static String FIRST_DISPLAY_AD_KEY = "is_first_display_ad";
    public final static String FIRST_START_KEY = "first_start";
    public final static String FIRST_GUI_USER_KEY = "first_gui_user";
    public final static String EXAM_GUI_KEY = "exam_gui";
    public final static String AD_REPLACED_KEY = "ad_replaced";
    public final static String AD_DOWNLOAD_COMPLETE_KEY = "ad_download_complete";
    public final static String AD_PIC_URL_KEY = "ad_pic_url";
    public final static String VIDEO_PLAY_WIFI_ONLY_KEY = "video_play_only_wifi";
    public final static String VIDEO_DOWNLOAD_WIFI_ONLY_KEY = "video_download_only_wifi";
    public final static String PERSONALITY_SETTING_KEY = "personality_setting";
    public final static String UM_PUSH_KEY = "um_push";
    public final static String SHOW_REDEEM_TIPS_KEY = "show_redeem_tips";
    public final static String SHOW_COUPON_TIPS_KEY = "show_coupon_tips";
    public final static String SHOW_CACHE_TIPS_KEY = "show_cache_tips";

    public final static String SEND_TIME_KEY = "send_time";//发送时间
    public final static String REQUEST_PERMISSION_TIME_KEY = "request_permission_time";
    public final static String AUDIO_NAME_KEY = "audio_name";

    /*
     * 广播action
     */
    public final static String TIMER_ACTION = "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING";


    public final static String PREF_FILE_NAME = "vc_talk";
}
