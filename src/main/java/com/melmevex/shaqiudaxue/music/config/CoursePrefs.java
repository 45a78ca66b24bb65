/*
 * Stores and reads the current course and column playback state as separate entries in the SPUtils
 * preference file "sp_name", with one static setter and one static getter per key. No object state
 * is kept. Every call fetches SPUtils.getInstance("sp_name") and reads or writes one key right
 * away, so a setter's value is what the matching getter returns later. Each setter and its getter
 * repeat the same key literal, so renaming a key on only one side makes the getter fall back to
 * its default.
 */
package com.melmevex.shaqiudaxue.music.config;

import com.blankj.utilcode.util.SPUtils;

public class CoursePrefs {
    /**
     * Writes go to the same "sp_name" file that PlayRecordPrefs uses, but under snake_case keys
     * such as "course_id", which are distinct from that class's keys such as "courseId".
     */
    public static void setCourseSource(int source) {
        SPUtils.getInstance("sp_name").put("course_source", source);
    }

    public static void setCourseSpecialColumnId(int id) {
        SPUtils.getInstance("sp_name").put("course_special_column_id", id);
    }

    /**
     * Like the other int getters that pass no explicit default, this returns SPUtils's default of
     * -1 when the key has never been written.
     */
    public static int getColumnCourseCount() {
        return SPUtils.getInstance("sp_name").getInt("column_course_count");
    }

    public static int getColumnCurrentPlay() {
        return SPUtils.getInstance("sp_name").getInt("column_current_play");
    }

    /**
     * The String getters return an empty string, not null, when the key is missing, since
     * SPUtils's getString defaults to "".
     */
    public static String getCourseSpecialColumnName() {
        return SPUtils.getInstance("sp_name").getString("course_special_column_name");
    }

    public static String getColumnSort() {
        return SPUtils.getInstance("sp_name").getString("column_sort");
    }

    public static int getColumnType() {
        return SPUtils.getInstance("sp_name").getInt("column_type");
    }

    public static int getCourseId() {
        return SPUtils.getInstance("sp_name").getInt("course_id");
    }

    /**
     * Unlike the other int getters, a missing index reads as 0, so an unset course index points at
     * the first position instead of -1.
     */
    public static int getCourseIndex() {
        return SPUtils.getInstance("sp_name").getInt("course_index", 0);
    }

    public static String getCourseSpeaker() {
        return SPUtils.getInstance("sp_name").getString("course_speaker");
    }

    public static String getCourseTitle() {
        return SPUtils.getInstance("sp_name").getString("course_title");
    }

    public static String getCourseType() {
        return SPUtils.getInstance("sp_name").getString("course_type");
    }

    public static String getCourseRul() {
        return SPUtils.getInstance("sp_name").getString("course_rul");
    }

    public static int getCourseSource() {
        return SPUtils.getInstance("sp_name").getInt("course_source");
    }

    public static int getCourseSpecialColumnId() {
        return SPUtils.getInstance("sp_name").getInt("course_special_column_id");
    }

    /**
     * Defaults to false, so the controller stays hidden until setShowHomeController(true) has been
     * stored.
     */
    public static boolean isShowHomeController() {
        return SPUtils.getInstance("sp_name").getBoolean("is_show_home_controller", false);
    }

    public static void setColumnCourseCount(int courseCount) {
        SPUtils.getInstance("sp_name").put("column_course_count", courseCount);
    }

    public static void setColumnCurrentPlay(int currentPlay) {
        SPUtils.getInstance("sp_name").put("column_current_play", currentPlay);
    }

    public static void setCourseSpecialColumnName(String name) {
        SPUtils.getInstance("sp_name").put("course_special_column_name", name);
    }

    public static void setColumnSort(String sort) {
        SPUtils.getInstance("sp_name").put("column_sort", sort);
    }

    public static void setColumnType(int type) {
        SPUtils.getInstance("sp_name").put("column_type", type);
    }

    public static void setCourseId(int id) {
        SPUtils.getInstance("sp_name").put("course_id", id);
    }

    public static void setCourseIndex(int index) {
        SPUtils.getInstance("sp_name").put("course_index", index);
    }

    public static void setCourseSpeaker(String speaker) {
        SPUtils.getInstance("sp_name").put("course_speaker", speaker);
    }

    public static void setCourseTitle(String title) {
        SPUtils.getInstance("sp_name").put("course_title", title);
    }

    public static void setCourseType(String type) {
        SPUtils.getInstance("sp_name").put("course_type", type);
    }

    public static void setCourseRul(String rul) {
        SPUtils.getInstance("sp_name").put("course_rul", rul);
    }

    public static void setShowHomeController(boolean show) {
        SPUtils.getInstance("sp_name").put("is_show_home_controller", show);
    }

}
