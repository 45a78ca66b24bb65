/*
 * Holds one record of course fields and watch fields, all typed as Integer or String, so every
 * getter returns null until its setter runs. Each getter and setter pair reads or overwrites a
 * single field with no checks.
 */
package com.melmevex.shaqiudaxue.model.search;

public class WatchRecordModel {
    private String courseContent;
    private Integer courseEpisode;
    private Integer courseID;
    private String courseName;
    private String courseSmallUrl;
    /**
     * Integer rather than int, so unboxing an unset value into an int throws NullPointerException.
     */
    private Integer courseTime;
    /**
     * The field name is capitalised, unlike the others. Its setter assigns it without this.
     * because the parameter speaker differs in case and so does not shadow it.
     */
    private String Speaker;
    /**
     * watchEpisode and watchTime are stored independently of courseEpisode and courseTime; nothing
     * here compares or bounds one against the other.
     */
    private Integer watchEpisode;
    private Integer watchTime;

    public String getCourseContent() {
        return courseContent;
    }

    public Integer getCourseEpisode() {
        return courseEpisode;
    }

    public Integer getCourseID() {
        return courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSmallUrl() {
        return courseSmallUrl;
    }

    public Integer getCourseTime() {
        return courseTime;
    }

    public String getSpeaker() {
        return Speaker;
    }

    public Integer getWatchEpisode() {
        return watchEpisode;
    }

    public Integer getWatchTime() {
        return watchTime;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseEpisode(Integer courseEpisode) {
        this.courseEpisode = courseEpisode;
    }

    public void setCourseID(Integer courseID) {
        this.courseID = courseID;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSmallUrl(String courseSmallUrl) {
        this.courseSmallUrl = courseSmallUrl;
    }

    public void setCourseTime(Integer courseTime) {
        this.courseTime = courseTime;
    }

    public void setSpeaker(String speaker) {
        Speaker = speaker;
    }

    public void setWatchEpisode(Integer watchEpisode) {
        this.watchEpisode = watchEpisode;
    }

    public void setWatchTime(Integer watchTime) {
        this.watchTime = watchTime;
    }
}
