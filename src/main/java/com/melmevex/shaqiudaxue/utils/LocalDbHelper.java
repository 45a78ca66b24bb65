/*
 * One instance per process wraps a TrackDatabaseHelper and passes each query, insert, delete and
 * count straight to its writable database; cursors it returns are left for the caller to close.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The local records database (TrackDatabaseHelper's tables: watchHistory, latelyStudy,
 * searchHistory, svSearchHistory). Values go in as selection arguments, never into the SQL text.
 */
public class LocalDbHelper {
    private static LocalDbHelper instance;
    private final TrackDatabaseHelper helper;

    private LocalDbHelper(Context context) {
        // The application context keeps the singleton from holding on to the activity that first
        // asked for it.
        helper = new TrackDatabaseHelper(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot each build a helper; the context given after the first
     * call is not used.
     */
    public static synchronized LocalDbHelper getInstance(Context context) {
        if (instance == null) instance = new LocalDbHelper(context);
        return instance;
    }

    private SQLiteDatabase db() {
        // Called again for each operation; the open helper creates or upgrades the database on
        // first use and returns the already open one afterwards.
        return helper.getWritableDatabase();
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db().rawQuery(sql, selectionArgs);
    }

    public long insert(String table, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return db().insert(table, null, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db().delete(table, whereClause, whereArgs);
    }

    /** Deletes every row of table. */
    public int clearTable(String table) {
        return db().delete(table, null, null);
    }

    public int getCount(String table) {
        // Counts all rows of table through DatabaseUtils and narrows the long result to int.
        return (int) DatabaseUtils.queryNumEntries(db(), table);
    }
}
