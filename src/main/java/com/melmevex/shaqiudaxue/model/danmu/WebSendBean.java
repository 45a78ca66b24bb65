/*
 * Collects the fields of an outgoing danmu message as strings: source, the offset in seconds and
 * as text, content, type, and customer, course and video ids. It is filled through the setters
 * after the empty constructor or by the seven-argument constructor.
 */
package com.melmevex.shaqiudaxue.model.danmu;

public class WebSendBean {
    /**
     * Source is the one field the seven-argument constructor does not set, so it stays null unless
     * setSource is called.
     */
    private String source;
    //章节 视频应该发到的秒数
    private String videoOffsetInt;
    //章节 弹幕发送到的时间
    private String videoOffset;
    //输入框输入的内容
    private String content;
    /**
     * Held as a string here, while the received message stores its type as an Integer.
     */
    private String type;
    //用户id
    private String customerId;
    //大课id
    private String courseId;
    //课程id
    private String videoId;

    public WebSendBean() {
    }

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoOffset() {
        return videoOffset;
    }

    public String getVideoOffsetInt() {
        return videoOffsetInt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoOffset(String videoOffset) {
        this.videoOffset = videoOffset;
    }

    public void setVideoOffsetInt(String videoOffsetInt) {
        this.videoOffsetInt = videoOffsetInt;
    }

    /**
     * Parameter order is offset seconds, offset text, content, type, customer, course, video,
     * which differs from the field declaration order, so pass arguments by this list.
     */
    public WebSendBean(String videoOffsetInt, String videoOffset, String content, String type, String customerId, String courseId, String videoId) {
        this.videoOffsetInt = videoOffsetInt;
        this.videoOffset = videoOffset;
        this.content = content;
        this.type = type;
        this.customerId = customerId;
        this.courseId = courseId;
        this.videoId = videoId;
    }
}
