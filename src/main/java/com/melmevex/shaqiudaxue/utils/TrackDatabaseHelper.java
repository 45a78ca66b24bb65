/*
 * Opens the local SQLite file vc_tack.db at schema version 1 and, when the file is first created,
 * builds four tables: two course-progress tables with identical columns and two single-column
 * search-key history tables.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "vc_tack.db";
    private static String watchHistorySql;
    private static String latelyStudySql;
    private static String searchHistorySql;
    private static String svSearchHistorySql;
    private static int DB_VERSION = 1;

    public TrackDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite gives any declared type containing CHAR text affinity, so varchar and verchar
        // columns both hold text and their lengths are not enforced.
        watchHistorySql = "create table watchHistory(_id integer primary key autoincrement," +
                "courseID integer,courseName varchar(20),Speaker varchar(20),courseContent verchar(200)," +
                "courseSmallUrl verchar(200),courseEpisode integer,watchEpisode integer,courseTime integer,watchTime integer)";
        latelyStudySql = "create table latelyStudy(_id integer primary key autoincrement," +
                "courseID integer,courseName varchar(20),Speaker varchar(20),courseContent verchar(200)," +
                "courseSmallUrl verchar(200),courseEpisode integer,watchEpisode integer,courseTime integer " +
                ",watchTime integer)";
        searchHistorySql = "create table searchHistory(_id integer primary key autoincrement," +
                "searchKey verchar(20))";
        svSearchHistorySql = "create table svSearchHistory(_id integer primary key autoincrement," +
                "searchKey verchar(20))";
        db.execSQL(watchHistorySql);
        db.execSQL(latelyStudySql);
        db.execSQL(searchHistorySql);
        db.execSQL(svSearchHistorySql);
    }

    /**
     * Called only when DB_VERSION is raised above the version stored in an existing file; onCreate
     * does not run again for such files.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
