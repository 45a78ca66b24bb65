package com.melmevex.shaqiudaxue.model.details;

/** An audio a course plays from a downloaded file: its course, address, local path and type (1: downloaded). */
public class AudioInfo {
    private int courseId, audioType;
    private String audioUrl, audioPath;

    public void setCourseId(int courseId) { this.courseId = courseId; }
    public void setAudioUrl(String audioUrl) { this.audioUrl = audioUrl; }
    public void setAudioPath(String audioPath) { this.audioPath = audioPath; }
    public void setAudioType(int audioType) { this.audioType = audioType; }
}
