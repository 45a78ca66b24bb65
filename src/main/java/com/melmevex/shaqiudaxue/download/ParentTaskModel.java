/*
 * Plain holder grouping a course id, its TasksManagerModel records and a video size kept as a
 * string. The setters store what they are given, so the list is shared with the caller.
 */
package com.melmevex.shaqiudaxue.download;

import java.util.List;

public class ParentTaskModel {

    String courseId;
    List<TasksManagerModel> tasksManagerModels;
    String videoSize;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public List<TasksManagerModel> getTasksManagerModels() {
        return tasksManagerModels;
    }

    public void setTasksManagerModels(List<TasksManagerModel> tasksManagerModels) {
        this.tasksManagerModels = tasksManagerModels;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
