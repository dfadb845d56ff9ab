/*
 * Stand-in for the cloud-print companion app (package com.sec.cloudprint): its content provider
 * content://com.sec.cloudprint.provider, holding the tables sluk_info (where the cloud server is)
 * and auth_info (the registered account), one row per server id, in the columns the app reads and
 * writes. The companion app keeps the values encrypted with its own key; this stand-in stores and
 * returns whatever is written, in an in-memory database.
 */
package standin.cloudprint;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public final class CloudPrintProvider extends ContentProvider {

    public static final String AUTHORITY = "com.sec.cloudprint.provider";
    public static final String SLUK_INFO = "sluk_info";
    public static final String AUTH_INFO = "auth_info";

    private SQLiteOpenHelper mDatabase;

    @Override
    public boolean onCreate() {
        mDatabase = new Database(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mDatabase.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null,
                sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mDatabase.getWritableDatabase().insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDatabase.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mDatabase.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The table is the first path segment: content://com.sec.cloudprint.provider/sluk_info.
     */
    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (!SLUK_INFO.equals(table) && !AUTH_INFO.equals(table)) {
            throw new IllegalArgumentException("Unknown table: " + uri);
        }
        return table;
    }

    private static final class Database extends SQLiteOpenHelper {
        Database(Context context) {
            // no name: the rows live as long as the provider
            super(context, null, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE sluk_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT, protocol TEXT,"
                    + " domain TEXT, path TEXT, port TEXT, upload_location TEXT, market_agreement TEXT)");
            db.execSQL("CREATE TABLE auth_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, server_id TEXT, identifier TEXT,"
                    + " access_token TEXT, country_code TEXT, mobile_device_id TEXT, app_id TEXT,"
                    + " client_ver_major TEXT, client_ver_minor TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
