/*
 * Persists the audio player's state (the current course's type, id, index, speaker, title, play
 * URL and source type, its column id, and whether the home controller is shown) as key-value
 * pairs. Each getter and its setter pair up through one key in the single "sp_name" preferences
 * store, so a value saved by one screen can be read back by another or after a restart.
 */
package com.melmevex.shaqiudaxue.music.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 类名称：AudioSpUtils.java
 * 功能描述：听书音频播放缓存数据及其他数据
 */
public class AudioSpUtils {

    public static boolean isShowHomeController() {
        // Defaults to false, so the home controller stays hidden until putHomeControllerShow(true)
        // has been saved once.
        return SPUtils.getInstance("sp_name").getBoolean("is_show_home_controller", false);
    }

    public static void putHomeControllerShow(boolean isShow) {
        SPUtils.getInstance("sp_name").put("is_show_home_controller", isShow);
    }

    /**
     * 获取音频课程类型
     */
    public static String getCourseType() {
        return SPUtils.getInstance("sp_name").getString("course_type");
    }

    /**
     * 保存音频课程类型
     */
    public static void putCourseType(String type) {
        SPUtils.getInstance("sp_name").put("course_type", type);
    }

    /**
     * 获取音频课程ID
     */
    public static int getCourseId() {
        // No default is passed, so an id that was never saved comes back as SPUtils' own int
        // default rather than 0.
        return SPUtils.getInstance("sp_name").getInt("course_id");
    }

    /**
     * 保存音频课程ID
     */
    public static void putCourseId(int id) {
        SPUtils.getInstance("sp_name").put("course_id", id);
    }


    /**
     * 获取音频课程索引
     */
    public static int getCourseIndex() {
        // The explicit 0 default makes a fresh install start at the first item in the course.
        return SPUtils.getInstance("sp_name").getInt("course_index", 0);
    }

    /**
     * 保存音频课程索引
     */
    public static void putCourseIndex(int index) {
        SPUtils.getInstance("sp_name").put("course_index", index);
    }

    /**
     * 获取音频课程播主
     */
    public static String getCourseSpeaker() {
        return SPUtils.getInstance("sp_name").getString("course_speaker");
    }

    /**
     * 保存音频课程播主
     */
    public static void putCourseSpeaker(String speaker) {
        SPUtils.getInstance("sp_name").put("course_speaker", speaker);
    }

    /**
     * 获取音频课程名称
     */
    public static String getCourseTitle() {
        return SPUtils.getInstance("sp_name").getString("course_title");
    }

    /**
     * 保存音频课程名称
     */
    public static void putCourseTitle(String title) {
        SPUtils.getInstance("sp_name").put("course_title", title);
    }

    /**
     * 获取音频播放地址
     */
    public static String getCourseUrl() {
        // The key must match putCourseUrl's key exactly; changing the spelling on one side would
        // make already-saved URLs unreadable.
        return SPUtils.getInstance("sp_name").getString("course_rul");
    }

    /**
     * 保存音频播放地址
     */
    public static void putCourseUrl(String url) {
        SPUtils.getInstance("sp_name").put("course_rul", url);
    }

    /**
     * 获取音频课程播放资源类型
     */
    public static int getSourceType() {
        // Like getCourseId, this falls back to the library's int default when nothing has been
        // stored.
        return SPUtils.getInstance("sp_name").getInt("course_source");
    }

    /**
     * 保存音频课程播放资源类型
     */
    public static void putSourceType(int source) {
        SPUtils.getInstance("sp_name").put("course_source", source);
    }

    /**
     * 获取专栏ID
     */
    public static int getSpecialClumnId() {
        // Same default behaviour as getCourseId when no column id has been saved.
        return SPUtils.getInstance("sp_name").getInt("course_special_column_id");
    }

    /**
     * 保存专栏ID
     */
    public static void putSpecialClumnId(int id) {
        SPUtils.getInstance("sp_name").put("course_special_column_id", id);
    }

}
