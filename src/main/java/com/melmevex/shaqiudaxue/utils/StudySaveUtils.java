/*
 * Keeps two lists of study records as JSON arrays in the SPUtils store named sp_name: id-to-lindId
 * pairs under save_data and StudyInfoBean entries under save_info. Every write reads the whole
 * stored list, parses it with GsonUtil, changes it in memory and writes the whole list back.
 * saveData adds a pair only if its id is new, while saveStudyInfo merges a record into an existing
 * one with the same course id and lindId.
 */
package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.model.SaveDataBean;
import com.melmevex.shaqiudaxue.model.StudyInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存学习数据
 */
public class StudySaveUtils {

    private static String SAVE_DATA_KEY = "save_data";
    private static String SAVE_INFO_KEY = "save_info";

    /**
     * Linear scan comparing each stored id, held as a string, with the decimal text of id; false
     * for an empty list.
     */
    public static boolean containsSaveData(int id, List<SaveDataBean> saveDataList) {
        for (int j = 0; j < saveDataList.size(); j++) {
            SaveDataBean ci = saveDataList.get(j);
            if (ci.getId().equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first entry whose course id and lindId both equal those of
     * studyInfoBean, or -1; saveStudyInfo removes the entry at that index.
     */
    public static int indexOfStudyInfo(StudyInfoBean studyInfoBean, List<StudyInfoBean> studyInfoBeans) {
        for (int j = 0; j < studyInfoBeans.size(); j++) {
            StudyInfoBean ci = studyInfoBeans.get(j);
            if (studyInfoBean.getCourseId().equals(ci.getCourseId())
                    && studyInfoBean.getLindId().equals(ci.getLindId())) {
                return j;
            }
        }
        return -1;
    }

    public static void saveData(int id, int lindId) {
        //获取原有数据
        String saveDataJson = SPUtils.getInstance("sp_name")
                .getString(SAVE_DATA_KEY, "");
        // An empty or missing value means nothing was saved yet, so the else branch starts a
        // one-item list instead of parsing.
        if (StringUtils.isNotEmpty(saveDataJson)) {
            List<SaveDataBean> saveDataList =GsonUtil.fromJsonArray(saveDataJson,
                    SaveDataBean.class);
            //判断是否包含
            if (containsSaveData(id, saveDataList)) {
                return;
            }
            saveDataList.add(new SaveDataBean(String.valueOf(id),
                    String.valueOf(lindId)));
            String data = GsonUtil.toJsonList(saveDataList);
            SPUtils.getInstance("sp_name")
                    .put(SAVE_DATA_KEY,data );
        } else {
            SaveDataBean saveData = new SaveDataBean(String.valueOf(id),
                    String.valueOf(lindId));
            List<SaveDataBean> saveDataList = new ArrayList<>();
            saveDataList.add(saveData);
            SPUtils.getInstance("sp_name")
                    .put(SAVE_DATA_KEY,GsonUtil.toJsonList(saveDataList));
        }
    }

    public static void saveStudyInfo(StudyInfoBean studyInfo) {
        //获取原有数据
        String oldData = SPUtils.getInstance("sp_name")
                .getString(SAVE_INFO_KEY, "");
        if (StringUtils.isNotEmpty(oldData)) {
            List<StudyInfoBean> studyInfoBeans =  GsonUtil.fromJsonArray(oldData,
                    StudyInfoBean.class);
            //判断是否包含
            int index = indexOfStudyInfo(studyInfo, studyInfoBeans);
            if (index != -1) {
                StudyInfoBean studyInfoBean = studyInfoBeans.get(index);
                // Keeps the larger seconds value: stored 120 and new 90 give 120, stored 60 and
                // new 90 keep 90; both strings must be decimal integers or parseInt throws.
                if (!studyInfoBean.getSeconds().isEmpty() && !studyInfo.getSeconds().isEmpty()
                        && Integer.parseInt(studyInfoBean.getSeconds()) > Integer.parseInt(studyInfo.getSeconds())) {
                    studyInfo.setSeconds(studyInfoBean.getSeconds());
                }
                // sysTime accumulates instead: stored 30 plus new 45 gives 75 on the new record.
                if (!studyInfoBean.getSysTime().isEmpty() && !studyInfo.getSysTime().isEmpty()){
                    studyInfo.setSysTime(String.valueOf(Integer.parseInt(studyInfoBean.getSysTime())+
                            Integer.parseInt(studyInfo.getSysTime())));
                }
                // The old entry is removed and the merged one appended, so the most recently saved
                // record is last in the list.
                studyInfoBeans.remove(index);
            }
            studyInfoBeans.add(studyInfo);
            String data = GsonUtil.toJsonList(studyInfoBeans);
            SPUtils.getInstance("sp_name")
                    .put(SAVE_INFO_KEY, data);

        } else {
            List<StudyInfoBean> studyInfoBeans = new ArrayList<>();
            studyInfoBeans.add(studyInfo);
            String data = GsonUtil.toJsonList(studyInfoBeans);
            SPUtils.getInstance("sp_name")
                    .put(SAVE_INFO_KEY, data);
        }
    }

    /**
     * Stores an empty string rather than removing the key; saveStudyInfo then starts a new list.
     */
    public static void clearStudyInfo() {
        SPUtils.getInstance("sp_name")
                .put(SAVE_INFO_KEY, "");
    }

    public static String getStudyInfoJson() {
        return SPUtils.getInstance("sp_name")
                .getString(SAVE_INFO_KEY, "");
    }

    /**
     * Returns the lindId of the first pair with this id, or an empty string when nothing is stored
     * or no pair matches.
     */
    public static String getLindIdById(String id) {
        String saveDataJson = SPUtils.getInstance("sp_name")
                .getString(SAVE_DATA_KEY, "");
        if (StringUtils.isNotEmpty(saveDataJson)) {
            List<SaveDataBean> saveDataList =GsonUtil.fromJsonArray(saveDataJson,
                    SaveDataBean.class);
            for (SaveDataBean data : saveDataList) {
                if (id.equals(data.getId())) {
                    return data.getLindid();
                }
            }
        }
        return "";
    }

}
