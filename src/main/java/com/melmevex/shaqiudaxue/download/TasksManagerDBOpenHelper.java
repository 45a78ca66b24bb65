/*
 * Creates and migrates the SQLite file that TasksManagerDBController reads and writes. onCreate
 * builds the tasks table and the finished-downloads table with the same columns, named by
 * TasksManagerModel's constants. onUpgrade adds the columns each later schema version introduced,
 * running every step newer than the installed version in order.
 */
package com.melmevex.shaqiudaxue.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class TasksManagerDBOpenHelper extends SQLiteOpenHelper {

    public final static String DATABASE_NAME = "tasksmanager.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs with their
     * old number, so each new column needs a matching step there.
     */
    public final static int DATABASE_VERSION = 6;
    /**
     * Has to match TasksManagerDBController.DOWNLOADED_NAME, which the controller uses for the
     * same table.
     */
    public final static String DOWNLOADED = "downloaded";

    public TasksManagerDBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each %s is filled by position from the argument list, so a new column needs its
        // placeholder with its type and its argument in the same slot. IF NOT EXISTS leaves an
        // existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + TasksManagerDBController.TABLE_NAME
                + String.format("(_id integer primary key autoincrement, %s INTEGER, %s INTEGER, %s INTEGER, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER,%s VARCHAR, %s VARCHAR, %s INTEGER,  %s VARCHAR, %s VARCHAR )",
                TasksManagerModel.ID, TasksManagerModel.UK_ID, TasksManagerModel.COURSE_ID, TasksManagerModel.URL, TasksManagerModel.PATH,
                        TasksManagerModel.NAME, TasksManagerModel.VIDEO_TITLE, TasksManagerModel.IMG_URL, TasksManagerModel.VIDEO_SIZE,
                        TasksManagerModel.DOWNLOAD_TYPE, TasksManagerModel.POSITION, TasksManagerModel.AUTHOR,TasksManagerModel.VIPTYPE, TasksManagerModel.ISSEE,
                        TasksManagerModel.VIDEONUM, TasksManagerModel.COURSENAME));

        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + DOWNLOADED
                + String.format("(_id integer primary key autoincrement, %s INTEGER, %s INTEGER, %s INTEGER, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER, %s VARCHAR, %s VARCHAR, %s INTEGER,  %s VARCHAR,  %s VARCHAR  )",
                TasksManagerModel.ID, TasksManagerModel.UK_ID, TasksManagerModel.COURSE_ID, TasksManagerModel.URL, TasksManagerModel.PATH,
                        TasksManagerModel.NAME, TasksManagerModel.VIDEO_TITLE, TasksManagerModel.IMG_URL, TasksManagerModel.VIDEO_SIZE,
                        TasksManagerModel.DOWNLOAD_TYPE, TasksManagerModel.POSITION, TasksManagerModel.AUTHOR,TasksManagerModel.VIPTYPE, TasksManagerModel.ISSEE,
                         TasksManagerModel.VIDEONUM, TasksManagerModel.COURSENAME));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps are not exclusive, so a database at version 3 runs the version 4, 5 and 6
        // steps in turn and ends with the full column set.
        if (oldVersion < 3) {
            // ALTER TABLE ADD COLUMN fails on a column that already exists, so each unguarded step
            // depends on the version checks letting it run only once per database.
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.POSITION + " varchar");
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.POSITION + " varchar");
        }
        if (oldVersion < 4) {
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.UK_ID + " INTEGER");
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.UK_ID + " INTEGER");
        }
        if (oldVersion < 5) {
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.ISSEE + " INTEGER");
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.VIPTYPE + " varchar");
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.VIPTYPE + " varchar");
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.COURSENAME + " varchar");
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.ISSEE + " INTEGER");

        }
        // The tasks table gets these two columns only here, while the finished-downloads table
        // already gained courseName in the version 5 step.
        if (oldVersion < 6){
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.VIDEONUM + " varchar");
            db.execSQL("Alter table " + TasksManagerDBController.TABLE_NAME + " add column " + TasksManagerModel.COURSENAME + " varchar");
            try {
            db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.VIDEONUM + " varchar");
            }
            catch (Exception e){
                // the column may already exist
            }
            try {
                db.execSQL("Alter table " + DOWNLOADED + " add column " + TasksManagerModel.COURSENAME + " varchar");
            } catch (Exception e) {
                // the column may already exist from the version 5 step
            }
        }
    }
}
