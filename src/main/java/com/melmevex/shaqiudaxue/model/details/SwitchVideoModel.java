package com.melmevex.shaqiudaxue.model.details;

/**
 * One clarity of a lesson's video: its name (高清, 标清…), address, lesson and course.
 */
public class SwitchVideoModel {
    private String name;
    private String url;
    private int videoId;
    private int courseId;

    public SwitchVideoModel(String name, String url, int videoId, int courseId) {
        this.name = name;
        this.url = url;
        this.videoId = videoId;
        this.courseId = courseId;
    }

    public String getName() { return name; }
    public String getUrl() { return url; }
    public int getVideoId() { return videoId; }
    public int getCourseId() { return courseId; }
}
