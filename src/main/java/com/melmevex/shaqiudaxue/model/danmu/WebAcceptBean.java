/*
 * Describes a received danmu message: a code, type, course, customer and video ids, and a list of
 * DataBean entries, each holding content, a sender id, an id, a types value and the playback
 * offset both as a string and as whole seconds. All numbers are boxed Integers, so any of them may
 * be null.
 */
package com.melmevex.shaqiudaxue.model.danmu;

import java.util.List;

public class WebAcceptBean {
    //响应到的弹幕的code
    private Integer code;
    //课程id
    private Integer courseId;
    //用户id
    private Integer customerId;
    //弹幕data实体 Array格式
    private java.util.List<DataBean> data;
    //弹幕type格式
    private Integer type;
    //章节id
    private Integer videoId;

    public Integer getCode() {
        return code;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    /**
     * Returns the stored list itself, not a copy, and null if never set, so callers should check
     * it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    /**
     * One entry of the list; videoOffset and videoOffsetInt carry the same moment in two forms,
     * and nothing here keeps them consistent, so setting one leaves the other unchanged.
     */
    public static class DataBean {
        //弹幕内容
        private String content;
        //用户id
        private Integer customerId;
        private Integer id;
        /**
         * Named types, plural, unlike the outer type field; the two are separate values.
         */
        private Integer types;
        //弹幕出现的时间
        private String videoOffset;
        //弹幕出现的时间（秒）
        private Integer videoOffsetInt;

        public String getContent() {
            return content;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getTypes() {
            return types;
        }

        public String getVideoOffset() {
            return videoOffset;
        }

        public Integer getVideoOffsetInt() {
            return videoOffsetInt;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTypes(Integer types) {
            this.types = types;
        }

        public void setVideoOffset(String videoOffset) {
            this.videoOffset = videoOffset;
        }

        public void setVideoOffsetInt(Integer videoOffsetInt) {
            this.videoOffsetInt = videoOffsetInt;
        }
    }
}
