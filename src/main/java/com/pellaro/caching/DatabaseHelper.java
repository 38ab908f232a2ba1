/*
 * Opens a version-1 SQLite file with two tables: config, which insertConfig keeps at a single row,
 * and login, which holds one row per username. getConfig and GetLoginCredenetials return the
 * stored text, or null when nothing matches, so callers can tell an empty cache from a hit.
 */
package com.pellaro.caching;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the client config string and the last login response of each user, so the app can start
 * and log in offline.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "digitalcatalogue.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE config (config TEXT, version TEXT)");
        db.execSQL("CREATE TABLE login (username TEXT PRIMARY KEY, password TEXT, response TEXT)");
    }

    /**
     * Runs only when DATABASE_VERSION is raised; it alters nothing, so the tables keep the shape
     * onCreate gave them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertConfig(String config, String version) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("config", config);
        values.put("version", version);
        // Deleting every row before the insert keeps at most one config row, and getConfig's
        // first-row read relies on that.
        db.delete("config", null, null);
        db.insert("config", null, values);
    }

    public String getConfig() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT config FROM config", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insertLoginCredentials(String userName, String password, String response) {
        ContentValues values = new ContentValues();
        values.put("username", userName);
        values.put("password", password);
        values.put("response", response);
        // CONFLICT_REPLACE swaps out the row of an existing username, so a new login overwrites
        // that user's old password and response.
        getWritableDatabase().insertWithOnConflict("login", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String GetLoginCredenetials(String userName, String password) {
        // Name and password must both match; a wrong password for a known user gives null, the
        // same as an unknown user.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT response FROM login WHERE username = ? AND password = ?",
                new String[]{userName, password})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
