/*
 * Keeps the favourite sites in a SQLite table, created the first time the file is opened at schema
 * version 1. Rows are written and removed by name and read back as cursors that callers must
 * close.
 */
package com.alsavex.allinone.socialmedia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite sites, one row each: name, icon drawable id and url.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String TABLE = "favourite";

    public DatabaseManager(Context context) {
        // Version 1 with an empty onUpgrade: raising the version would call onUpgrade and leave
        // the table as it is.
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, image INTEGER, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert_favourite(String name, int img, String url) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("image", img);
        values.put("url", url);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * The schema does not make name unique, so the cursor holds every row with that name; callers
     * use its count, 0 or more.
     */
    public Cursor getDataUnique(String name) {
        return getReadableDatabase().query(TABLE, null, "name = ?", new String[]{name}, null, null, null);
    }

    /**
     * Removes every row whose name matches exactly; a name with no row changes nothing.
     */
    public void DeleteData(String name) {
        getWritableDatabase().delete(TABLE, "name = ?", new String[]{name});
    }

    public Cursor getAllData() {
        // Sorted by the autoincrement id, so rows come back in the order they were inserted.
        return getReadableDatabase().query(TABLE, null, null, null, null, null, "id");
    }
}
