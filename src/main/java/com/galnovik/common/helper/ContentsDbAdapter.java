/*
 * Gives the app one SQLite phrase table. open() builds the helper and keeps a writable handle, the
 * fetch methods return cursors over that handle, and close() releases it. Call the fetch methods
 * only between open() and close(), because they use mDb. The table is created and loaded from a
 * tab-separated asset only when the database file is first made.
 */
package com.galnovik.common.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The phrase database: one row a phrase, with its category and content. It is filled from
 * assets/frases.txt, one phrase a line as category, a tab and content, when it is created.
 */
public class ContentsDbAdapter {
    private static final String DATABASE_NAME = "frases.db";
    private static final String TABLE = "frases";
    private static final String[] COLUMNS = new String[] { "_id", "category", "content" };

    private final Context mCtx;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context mCtx;

        DatabaseHelper(Context context) {
            // The version is 1 and onUpgrade is empty, so onCreate runs only for a new file, and a
            // changed asset is never reloaded into an existing database.
            super(context, DATABASE_NAME, null, 1);
            mCtx = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "category TEXT NOT NULL, content TEXT NOT NULL)");
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(mCtx.getAssets().open("frases.txt"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // The split limit of 2 keeps any further tabs inside the content, so each line
                    // gives at most two values for the two placeholders.
                    db.execSQL("INSERT INTO " + TABLE + " (category, content) VALUES (?, ?)",
                            line.split("\t", 2));
                }
                reader.close();
            } catch (IOException e) {
                // Turning the read failure into an SQLException makes getWritableDatabase in
                // open() fail, and the transaction around onCreate is not committed.
                throw new SQLException("Cannot read frases.txt", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public ContentsDbAdapter(Context ctx) {
        mCtx = ctx;
    }

    public ContentsDbAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    /** Each category once, in the order of its first phrase. */
    public Cursor fetchAllCategories() {
        // Grouping by category and aliasing MIN(_id) as _id gives each category the id of its
        // first phrase, which is both its _id column and its sort key. For example, phrases 1–3 in
        // Ánimo, 4–5 in Paciencia and 6–7 in Fuerza give ids 1, 4 and 6, in that order.
        return mDb.query(TABLE, new String[] { "MIN(_id) AS _id", "category" }, null, null,
                "category", null, "_id");
    }

    public Cursor fetchNotesForCategory(String category) {
        return mDb.query(TABLE, COLUMNS, "category = ?", new String[] { category }, null, null, "_id");
    }

    public Cursor fetchAllNotes() {
        return mDb.query(TABLE, COLUMNS, null, null, null, null, "_id");
    }

    /** One random phrase, with the cursor already on it. */
    public Cursor fetchRandomFrase() {
        // ORDER BY RANDOM() with a limit of "1" picks one row, and repeated calls may return the
        // same phrase.
        Cursor cursor = mDb.query(TABLE, COLUMNS, null, null, null, null, "RANDOM()", "1");
        // On an empty table moveToFirst returns false and the cursor stays before the first row.
        cursor.moveToFirst();
        return cursor;
    }
}
