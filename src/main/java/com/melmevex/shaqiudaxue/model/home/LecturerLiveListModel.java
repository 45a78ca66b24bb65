/*
 * Read-only reply whose data is a list of live courses. Each DataBean carries a course's id, name,
 * picture and start time, a list of push URLs, and its chat rooms typed with DetailsDataModel's
 * chat bean.
 */
package com.melmevex.shaqiudaxue.model.home;

import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.io.Serializable;
import java.util.List;

/**
 * The lecturer's own live courses (/api/course/v2.7/myLiveList), each with its push address and chat rooms.
 */
public class LecturerLiveListModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * DataBean and LiveCourseUrlsBean implement Serializable; the chat list holds
     * DetailsDataModel's type, and that type must be serializable too for a DataBean to serialize.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String courseName;
        private String mainPicUrl1;
        /**
         * A long, so it is wide enough for large time values that would overflow an int.
         */
        private long liveBeginTime;
        /**
         * A list, so one course can have several push entries, each holding only pushUrl.
         */
        private List<LiveCourseUrlsBean> liveCourseUrls;
        private List<DetailsDataModel.DataBean.LiveCourseChatsBean> liveCourseChats;

        public int getId() { return id; }
        public String getCourseName() { return courseName; }
        public String getMainPicUrl1() { return mainPicUrl1; }
        public long getLiveBeginTime() { return liveBeginTime; }
        public List<LiveCourseUrlsBean> getLiveCourseUrls() { return liveCourseUrls; }
        public List<DetailsDataModel.DataBean.LiveCourseChatsBean> getLiveCourseChats() { return liveCourseChats; }

        public static class LiveCourseUrlsBean implements Serializable {
            private String pushUrl;

            public String getPushUrl() { return pushUrl; }
        }
    }
}
