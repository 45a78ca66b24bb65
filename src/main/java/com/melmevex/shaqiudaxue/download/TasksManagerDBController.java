/*
 * Persists download records in two SQLite tables, one for tasks still downloading and one for
 * finished downloads, through one writable handle opened in the constructor. The add methods build
 * a TasksManagerModel, turn it into ContentValues and insert it. The read methods rebuild models
 * column by column from a cursor. Deletes and the existence check match rows by the ukId that
 * DownloadUtils derives from a URL. TasksManager supplies task ids and file paths, and the table
 * names must match the ones TasksManagerDBOpenHelper uses when it creates the schema.
 */
package com.melmevex.shaqiudaxue.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.StudySaveUtils;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;

import java.util.ArrayList;
import java.util.List;

public class TasksManagerDBController {

    /**
     * Must stay equal to the tasks table name in TasksManagerDBOpenHelper.onCreate, which reads
     * this constant directly.
     */
    public final static String TABLE_NAME = "tasksmanger";
    /**
     * TasksManagerDBOpenHelper spells this name out again as DOWNLOADED, so both strings have to
     * be changed together.
     */
    public final static String DOWNLOADED_NAME = "downloaded";
    /**
     * Every query, insert, update and delete in this class runs on this one handle.
     */
    private final SQLiteDatabase db;

    public TasksManagerDBController() {
        // getWritableDatabase runs onCreate or onUpgrade first when the file is new or older than
        // DATABASE_VERSION, so the tables exist before any method here uses them.
        db = new TasksManagerDBOpenHelper(VC_TalkAPP.appContext).getWritableDatabase();
    }

    /**
     * Inserts a bare task row with only id, ukId, name, url and path set, and leaves the other
     * columns at the model's defaults such as 0 or null. Returns the model, or null when either
     * argument is empty or the insert fails.
     */
    public TasksManagerModel addTask(final String url, final String path) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        final int id = TasksManager.getImpl().getId(url);
        final TasksManagerModel tasksManagerModel = new TasksManagerModel();
        tasksManagerModel.setId(id);
        tasksManagerModel.setUkId(DownloadUtils.getTaskId(url));
        tasksManagerModel.setName(url.substring(url.lastIndexOf("/")));
        tasksManagerModel.setUrl(url);
        tasksManagerModel.setPath(path);

        // SQLiteDatabase.insert returns -1 on failure, and that becomes a null result.
        final boolean succeed = db.insert(TABLE_NAME, null,
                tasksManagerModel.toContentValues()) != -1;
        return succeed ? tasksManagerModel : null;
    }

    /**
     * Inserts a task row for one lesson of a course, using the video URL when downloadType is 1
     * and the audio URL otherwise. Returns null when the chosen URL or its path is empty or the
     * insert fails.
     */
    public TasksManagerModel addTask(DetailsDataModel.DataBean.VideoListBean videoInfo, int downloadType, int position,
                                     String vipType, String videoNum, String courseName) {
        // downloadType 1 is video, anything else is audio
        String url = downloadType == 1 ?
                videoInfo.getVideoUrl() :
                videoInfo.getAudioUrl();
        // The path comes from TasksManager for the chosen URL, and both must be non-empty before a
        // row is written.
        final String path = TasksManager.getImpl().createPath(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        final int id = TasksManager.getImpl().getId(url);
        final TasksManagerModel tasksManagerModel = new TasksManagerModel();
        // This runs before the insert, so the saved pairing of task id and lesson id stays even if
        // the insert below fails.
        StudySaveUtils.saveData(id, videoInfo.getId());
        tasksManagerModel.setId(id);
        tasksManagerModel.setUkId(DownloadUtils.getTaskId(url));
        // Keeps only the text after the last '/', so ".../media/a.mp4" gives the name "a.mp4".
        tasksManagerModel.setName(url.substring(url.lastIndexOf("/") + 1));
        tasksManagerModel.setUrl(url);
        tasksManagerModel.setPath(path);
        tasksManagerModel.setimgUrl(videoInfo.getCourseImgUrl());
        tasksManagerModel.setVideoTitle(videoInfo.getTitle());
        tasksManagerModel.setCourseid(videoInfo.getCourseId());
        // Sizes are stored as text, so the audio size is converted with String.valueOf.
        if (downloadType == 1) {
            tasksManagerModel.setVideoSize(videoInfo.getVideoSize());
        } else {
            tasksManagerModel.setVideoSize(String.valueOf(videoInfo.getAudioSize()));
        }
        tasksManagerModel.setDownloadType(downloadType);
        tasksManagerModel.setPosition(position);
        tasksManagerModel.setVipType(vipType);
        // New rows start with isSee set to true, and the reads treat any nonzero stored value as
        // true.
        tasksManagerModel.setSee(true);
        tasksManagerModel.setVideoNum(videoNum);
        tasksManagerModel.setCourseName(courseName);

        final boolean succeed = db.insert(TABLE_NAME, null,
                tasksManagerModel.toContentValues()) != -1;
        return succeed ? tasksManagerModel : null;
    }

    /**
     * Copies a model into the finished-downloads table. _id is not among the values, so SQLite
     * assigns a fresh key.
     */
    public boolean addDownloaded(TasksManagerModel tasksManagerModel) {
        return db.insert(DOWNLOADED_NAME, null, tasksManagerModel.toContentValues()) != -1;
    }

    /**
     * Returns every row of the tasks table as models, walking the cursor from its last row to its
     * first, so the list is in reverse of the query's row order.
     */
    public List<TasksManagerModel> getAllTasks() {
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        final List<TasksManagerModel> list = new ArrayList<>();
        try {
            // With no rows moveToLast is false, so the empty list is returned, and the finally
            // block still closes the cursor.
            if (!c.moveToLast()) {
                return list;
            }
            do {
                final TasksManagerModel model = new TasksManagerModel();
                model.setId(c.getInt(c.getColumnIndex(TasksManagerModel.ID)));
                model.setUkId(c.getInt(c.getColumnIndex(TasksManagerModel.UK_ID)));
                model.setName(c.getString(c.getColumnIndex(TasksManagerModel.NAME)));
                model.setUrl(c.getString(c.getColumnIndex(TasksManagerModel.URL)));
                model.setPath(c.getString(c.getColumnIndex(TasksManagerModel.PATH)));
                model.setimgUrl(c.getString(c.getColumnIndex(TasksManagerModel.IMG_URL)));
                model.setVideoTitle(c.getString(c.getColumnIndex(TasksManagerModel.VIDEO_TITLE)));
                model.setCourseid(c.getInt(c.getColumnIndex(TasksManagerModel.COURSE_ID)));
                model.setDownloadType(c.getInt(c.getColumnIndex(TasksManagerModel.DOWNLOAD_TYPE)));
                model.setPosition(c.getInt(c.getColumnIndex(TasksManagerModel.POSITION)));
                model.setVideoSize(c.getString(c.getColumnIndex(TasksManagerModel.VIDEO_SIZE)));
                model.setAuthor(c.getString(c.getColumnIndex(TasksManagerModel.AUTHOR)));
                model.setVipType(c.getString(c.getColumnIndex(TasksManagerModel.VIPTYPE)));
                model.setSee(c.getInt(c.getColumnIndex(TasksManagerModel.ISSEE)) != 0);
                model.setVideoNum(c.getString(c.getColumnIndex(TasksManagerModel.VIDEONUM)));
                model.setCourseName(c.getString(c.getColumnIndex(TasksManagerModel.COURSENAME)));

                list.add(model);
            } while (c.moveToPrevious());

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return list;
    }

    /**
     * Does the same reverse walk as getAllTasks over the finished-downloads table, and also fills
     * _id, which lets callers tell rows apart.
     */
    public List<TasksManagerModel> getAllDownloadedList() {
        Cursor c = db.rawQuery("SELECT * FROM " + DOWNLOADED_NAME, null);
        final List<TasksManagerModel> list = new ArrayList<>();
        try {
            if (!c.moveToLast()) {
                return list;
            }
            do {
                final TasksManagerModel model = new TasksManagerModel();
                model.setId(c.getInt(c.getColumnIndex(TasksManagerModel.ID)));
                // "_id" is the autoincrement key the helper creates, not one of the model's column
                // constants.
                model.set_id(c.getInt(c.getColumnIndex("_id")));
                model.setUkId(c.getInt(c.getColumnIndex(TasksManagerModel.UK_ID)));
                model.setName(c.getString(c.getColumnIndex(TasksManagerModel.NAME)));
                model.setUrl(c.getString(c.getColumnIndex(TasksManagerModel.URL)));
                model.setPath(c.getString(c.getColumnIndex(TasksManagerModel.PATH)));
                model.setimgUrl(c.getString(c.getColumnIndex(TasksManagerModel.IMG_URL)));
                model.setVideoTitle(c.getString(c.getColumnIndex(TasksManagerModel.VIDEO_TITLE)));
                model.setCourseid(c.getInt(c.getColumnIndex(TasksManagerModel.COURSE_ID)));
                model.setVideoSize(c.getString(c.getColumnIndex(TasksManagerModel.VIDEO_SIZE)));
                model.setDownloadType(c.getInt(c.getColumnIndex(TasksManagerModel.DOWNLOAD_TYPE)));
                model.setPosition(c.getInt(c.getColumnIndex(TasksManagerModel.POSITION)));
                model.setAuthor(c.getString(c.getColumnIndex(TasksManagerModel.AUTHOR)));
                model.setVipType(c.getString(c.getColumnIndex(TasksManagerModel.VIPTYPE)));
                model.setSee(c.getInt(c.getColumnIndex(TasksManagerModel.ISSEE)) != 0);
                model.setVideoNum(c.getString(c.getColumnIndex(TasksManagerModel.VIDEONUM)));
                model.setCourseName(c.getString(c.getColumnIndex(TasksManagerModel.COURSENAME)));
                list.add(model);
            } while (c.moveToPrevious());

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return list;
    }

    /**
     * True when at least one finished-download row has the ukId derived from this URL; the number
     * of matches is not checked.
     */
    public boolean isExistDownloadFile(String url) {
        Cursor cursor = db.query(DOWNLOADED_NAME, null, "ukId = ?", new String[]{"" + DownloadUtils.getTaskId(url)}, null, null, null);

        try {
            return cursor.moveToNext();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Removes every task row whose ukId matches the one derived from the URL.
     */
    public boolean removeTasks(final String url) {
        return db.delete(TABLE_NAME, "ukId = ?", new String[]{DownloadUtils.getTaskId(url) + ""}) != -1;
    }

    /**
     * Uses the same ukId match as removeTasks, applied to the finished-downloads table.
     */
    public boolean removeDownloaded(final String url) {
        return db.delete(DOWNLOADED_NAME, "ukId = ?", new String[]{DownloadUtils.getTaskId(url) + ""}) != -1;
    }

    /**
     * Rewrites isSee, vipType and, when given, courseName on every finished-download row with this
     * course id. An empty or null courseName leaves the stored names unchanged.
     */
    public void updateInfo(long id, int downtype, String vipType, String courseName) {
        ContentValues values = new ContentValues();
        values.put(TasksManagerModel.ISSEE, downtype);
        values.put(TasksManagerModel.VIPTYPE, vipType);
        if (!TextUtils.isEmpty(courseName)) {
            values.put(TasksManagerModel.COURSENAME, courseName);
        }
        String whereClause = "courseId=?";
        String[] whereArgs = {id + ""};
        db.update(DOWNLOADED_NAME, values, whereClause, whereArgs);
    }
}
