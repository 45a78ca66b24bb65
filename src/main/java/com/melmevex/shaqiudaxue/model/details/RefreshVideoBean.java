/*
 * Wraps a response holding a code, a message and a list of video entries typed as
 * DetailsDataModel.DataBean.VideoListBean. It also declares its own Serializable VideoListBean
 * with similar fields: audio and video URLs and sizes, durations, try-see values, author and
 * course data, plus a toString that prints most of them. Getters and setters on both levels only
 * read and write fields, with no checks.
 */
package com.melmevex.shaqiudaxue.model.details;

import java.io.Serializable;
import java.util.List;

public class RefreshVideoBean {

    private int code;
    private List<DetailsDataModel.DataBean.VideoListBean> data;
    private String msg;

    /**
     * Code is a primitive int, so a missing value reads as 0 instead of null.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DetailsDataModel.DataBean.VideoListBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DetailsDataModel.DataBean.VideoListBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so instances can go through Java object serialization; every field
     * is a primitive or a String, and both serialize without extra work.
     */
    public static class VideoListBean implements Serializable {

        /**
         * Sizes and times are also kept as display strings (audioMb, audioTime, videoSize,
         * videoTime) next to the numeric audioSize, duration and fileSize; the class does not
         * derive one from the other, so each must be set separately.
         */
        private String audioMb;
        private int audioSize;
        private String audioTime;
        private String audioUrl;
        /**
         * A long, so values past the int limit of 2147483647 fit without overflow.
         */
        private long authValidTimestamp;
        private String author;
        private int contentType;
        private int courseId;
        private String courseImgUrl;
        /**
         * Duration and fileSize are longs, while audioSize is an int, so audioSize cannot hold
         * values above 2147483647.
         */
        private long duration;
        private long fileSize;
        private int id;
        private String title;
        /**
         * Both try-see values are ints that default to 0 when not set; nothing here checks their
         * range.
         */
        private int trySeeSeconds;
        private int trySeeSetting;
        private String videoSize;
        private String videoTime;
        private String videoUrl;
        /**
         * Two further video URL fields beside videoUrl; they are independent strings and stay null
         * when only videoUrl is set.
         */
        private String videoUrlLd;
        private String videoUrlSd;

        public String getAudioMb() {
            return audioMb;
        }

        public int getAudioSize() {
            return audioSize;
        }

        public String getAudioTime() {
            return audioTime;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public long getAuthValidTimestamp() {
            return authValidTimestamp;
        }

        public String getAuthor() {
            return author;
        }

        public int getContentType() {
            return contentType;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseImgUrl() {
            return courseImgUrl;
        }

        public long getDuration() {
            return duration;
        }

        public long getFileSize() {
            return fileSize;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getTrySeeSeconds() {
            return trySeeSeconds;
        }

        public int getTrySeeSetting() {
            return trySeeSetting;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoUrlLd() {
            return videoUrlLd;
        }

        public String getVideoUrlSd() {
            return videoUrlSd;
        }

        public void setAudioMb(String audioMb) {
            this.audioMb = audioMb;
        }

        public void setAudioSize(int audioSize) {
            this.audioSize = audioSize;
        }

        public void setAudioTime(String audioTime) {
            this.audioTime = audioTime;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setAuthValidTimestamp(long authValidTimestamp) {
            this.authValidTimestamp = authValidTimestamp;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseImgUrl(String courseImgUrl) {
            this.courseImgUrl = courseImgUrl;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrySeeSeconds(int trySeeSeconds) {
            this.trySeeSeconds = trySeeSeconds;
        }

        public void setTrySeeSetting(int trySeeSetting) {
            this.trySeeSetting = trySeeSetting;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoUrlLd(String videoUrlLd) {
            this.videoUrlLd = videoUrlLd;
        }

        public void setVideoUrlSd(String videoUrlSd) {
            this.videoUrlSd = videoUrlSd;
        }

        /**
         * Prints 16 of the 20 fields, leaving out authValidTimestamp, author, contentType and
         * duration. String fields are wrapped in single quotes and a null string prints as 'null';
         * for id 3 and title "Intro" the output begins VideoListBean{id=3, title='Intro',
         * videoTime=...
         */
        @Override
        public String toString() {
            return "VideoListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", videoTime='" + videoTime + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", courseId=" + courseId +
                    ", videoSize='" + videoSize + '\'' +
                    ", courseImgUrl='" + courseImgUrl + '\'' +
                    ", fileSize=" + fileSize +
                    ", audioUrl='" + audioUrl + '\'' +
                    ", audioSize=" + audioSize +
                    ", audioMb='" + audioMb + '\'' +
                    ", videoUrlSd='" + videoUrlSd + '\'' +
                    ", videoUrlLd='" + videoUrlLd + '\'' +
                    ", trySeeSeconds=" + trySeeSeconds +
                    ", trySeeSetting=" + trySeeSetting +
                    ", audioTime='" + audioTime + '\'' +
                    '}';
        }
    }
}
