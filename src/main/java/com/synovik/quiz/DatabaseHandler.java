package com.synovik.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Key/value store of the quiz: the questions copied from the asset files and the count of each
 * group. The constructor only keeps the context; the database opens on first use.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        // Version 1 with an empty onUpgrade: raising the version runs no code, so the old store
        // table stays as it is.
        super(context, "quiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so the INSERT OR REPLACE in putString overwrites a key instead
        // of adding a second row.
        db.execSQL("CREATE TABLE store (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void putString(String key, String value) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO store (key, value) VALUES (?, ?)", new Object[]{key, value});
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public String getString(String key) {
        Cursor c = getReadableDatabase().rawQuery("SELECT value FROM store WHERE key = ?", new String[]{key});
        try {
            // A missing key gives null, which getInt turns into its default.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public int getInt(String key, int default_value) {
        String value = getString(key);
        // A stored value that is not a decimal int throws NumberFormatException.
        return value == null ? default_value : Integer.parseInt(value);
    }
}
