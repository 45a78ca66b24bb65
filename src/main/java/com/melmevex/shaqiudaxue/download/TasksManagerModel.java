/*
 * Holds one download record and converts it to ContentValues for inserts. Its string constants
 * double as column names for the schema in TasksManagerDBOpenHelper and for the cursor reads in
 * TasksManagerDBController. Setters fill the fields either from lesson data when a task is added
 * or from a cursor row when a table is read. toContentValues writes every field except _id.
 */
package com.melmevex.shaqiudaxue.download;

import android.content.ContentValues;

/**
 * 类用来定义数据库中字段 get set方法
 */
public class TasksManagerModel {

    /**
     * The row key SQLite assigns. Only getAllDownloadedList fills it, and toContentValues never
     * writes it.
     */
    private int _id;
    /**
     * The task id obtained from TasksManager, stored in the "id" column.
     */
    private int id;
    /**
     * The value DownloadUtils.getTaskId gives for the URL; deletes and the existence check match
     * on this column.
     */
    private int ukId;
    private String name;
    private String url;
    private String path;
    private int courseid;
    private String imgUrl;
    private String videoTitle;
    private String videoSize;
    private String author;
    private String vipType;
    /**
     * A boxed Boolean, so it is null when a model is built without setSee, and that null is put
     * into the column as it is.
     */
    private Boolean isSee;
    private String videoNum;
    private String courseName;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUkId() {
        return ukId;
    }

    public void setUkId(int ukId) {
        this.ukId = ukId;
    }

    /**
     * Static, and returns the column name "id", not a record's id.
     */
    public static String getID(){
        return ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCourseid() {
        return courseid;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    /**
     * Shares its field with getImgUrl and setImgUrl; the lowercase pair is the one the controller
     * calls.
     */
    public String getimgUrl() {
        return imgUrl;
    }


    public void setimgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Boolean getSee() {
        return isSee;
    }

    public void setSee(Boolean see) {
        isSee = see;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getDownloadType() {
        return downloadType;
    }

    /**
     * Declared between the accessors. A value of 1 means video and any other value means audio, as
     * chosen in TasksManagerDBController.addTask.
     */
    private int downloadType;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;


    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * Every key here must be a column created by TasksManagerDBOpenHelper, or
     * SQLiteDatabase.insert fails and returns -1. There is no _id key, so each new row gets its
     * own key.
     */
    public ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put(ID, id);
        cv.put(UK_ID, ukId);
        cv.put(NAME, name);
        cv.put(URL, url);
        cv.put(PATH, path);
        cv.put(COURSE_ID, courseid);
        cv.put(VIDEO_SIZE, videoSize);
        cv.put(IMG_URL, imgUrl);
        cv.put(VIDEO_TITLE, videoTitle);
        cv.put(DOWNLOAD_TYPE, downloadType);
        cv.put(POSITION, position);
        cv.put(AUTHOR, author);
        cv.put(VIPTYPE, vipType);
        cv.put(ISSEE, isSee);
        cv.put(VIDEONUM, videoNum);
        cv.put(COURSENAME, courseName);
        return cv;
    }

    /**
     * Renaming any of these changes the column name everywhere at once, but it does not rename
     * columns in databases already on a device.
     */
    public final static String ID = "id";
    public final static String UK_ID = "ukId";
    public final static String NAME = "name";
    public final static String URL = "url";
    public final static String PATH = "path";
    public final static String IMG_URL = "imgurl";
    public final static String VIDEO_SIZE = "videoSize";
    public final static String VIDEO_TITLE = "videotitle";
    public final static String COURSE_ID = "courseid";
    public final static String DOWNLOAD_TYPE = "downloadType";
    public final static String POSITION = "position";
    public final static String AUTHOR = "author";
    public final static String VIPTYPE = "vipType";
    public final static String ISSEE = "isSee";
    public final static String VIDEONUM = "videoNum";
    public final static String COURSENAME = "courseName";


    /**
     * Covers only some fields and leaves out author, vipType, isSee, videoNum and courseName.
     */
    @Override
    public String toString() {
        return "TasksManagerModel{" +
                "id=" + id +
                "ukId=" + ukId +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoSize='" + videoSize + '\'' +
                ", courseid=" + courseid +
                ", downloadType=" + downloadType +
                ", position=" + position +
                '}';
    }
}
