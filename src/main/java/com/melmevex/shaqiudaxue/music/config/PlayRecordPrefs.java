/*
 * Records study time and the last course progress as String entries in the "sp_name" SPUtils file;
 * getValueOr reads any of these keys back with a fallback supplied by the caller.
 */
package com.melmevex.shaqiudaxue.music.config;

import com.blankj.utilcode.util.SPUtils;

public class PlayRecordPrefs {

    public static String getValueOr(String key,String defaultValue) {
        return SPUtils.getInstance("sp_name").getString(key, defaultValue);
    }

    public static void saveStudyTime(String seconds,String now){
        SPUtils.getInstance("sp_name").put("seconds", seconds);
        SPUtils.getInstance("sp_name").put("studyTime", now);
    }

    /**
     * The int ids are stored as decimal strings, so 42 becomes "42", and they are read back as
     * strings through getValueOr.
     */
    public static void saveCourseProgress(int id,int userId,int columnId,int type,String now) {
        SPUtils.getInstance("sp_name").put("courseId", String.valueOf(id));
        SPUtils.getInstance("sp_name").put("customerId", String.valueOf(userId));
        SPUtils.getInstance("sp_name").put("linkId", String.valueOf(columnId));
        SPUtils.getInstance("sp_name").put("customerSeeCourseType", String.valueOf(type));
        SPUtils.getInstance("sp_name").put("currentTime", now);
    }
}
