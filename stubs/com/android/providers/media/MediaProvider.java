package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the device's media store (Android's media provider, authority "media"), which is
 * absent under Robolectric. It keeps video rows in an in-memory SQLite table under
 * MediaStore.Video.Media's column names; every URI of the authority reaches that one table.
 * Whoever registers it inserts the rows, as the device's media scanner would.
 */
public class MediaProvider extends ContentProvider {
    private static final String TABLE = "video";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + MediaStore.Video.Media._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + MediaStore.Video.Media.DATA + " TEXT, "
                        + MediaStore.Video.Media.TITLE + " TEXT, "
                        + MediaStore.Video.Media.DISPLAY_NAME + " TEXT, "
                        + MediaStore.Video.Media.DATE_ADDED + " INTEGER, "
                        + MediaStore.Video.Media.MIME_TYPE + " TEXT, "
                        + MediaStore.Video.Media.RESOLUTION + " TEXT, "
                        + MediaStore.Video.Media.DURATION + " INTEGER, "
                        + MediaStore.Video.Media.SIZE + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes no row and returns 0, unlike the device's media provider, which applies the
        // values.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, where the device's provider names a MIME type.
        return null;
    }

    /** Tests call this when done, so the in-memory database is closed rather than dropped. */
    @Override
    public void shutdown() {
        helper.close();
    }
}
