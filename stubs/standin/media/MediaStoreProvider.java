/*
 * Stand-in for the phone's media store (authority "media"), which the Robolectric host does not
 * have: the images table under content://media/external/images/media. A row is added for an image
 * file by inserting its path (_data); like the media store, the provider fills in the file's name,
 * size, its folder as the bucket (bucket_id, bucket_display_name) and the time it was added.
 * It keeps no thumbnails, so thumbnail requests fail and callers decode the file instead.
 */
package standin.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = MediaStore.AUTHORITY;

    private static final String IMAGES = "images";

    private SQLiteOpenHelper mDatabase;

    @Override
    public boolean onCreate() {
        mDatabase = new Database(getContext());
        return true;
    }

    /**
     * content://media/external/images/media selects from all images, .../media/<id> the one row.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkImagesUri(uri);
        String id = imageId(uri);
        if (id != null) {
            selection = "_id=?";
            selectionArgs = new String[] {id};
        }
        return mDatabase.getReadableDatabase().query(IMAGES, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        checkImagesUri(uri);
        ContentValues row = new ContentValues(values);
        File file = new File(values.getAsString(MediaStore.Images.Media.DATA));
        File folder = file.getParentFile();
        putIfAbsent(row, MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        putIfAbsent(row, MediaStore.Images.Media.SIZE, file.length());
        putIfAbsent(row, MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
        putIfAbsent(row, MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000L);
        if (folder != null) {
            // the media store's bucket id is the hash of the lower-cased folder path
            putIfAbsent(row, MediaStore.Images.Media.BUCKET_ID, String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()));
            putIfAbsent(row, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
        }
        long id = mDatabase.getWritableDatabase().insert(IMAGES, null, row);
        // The returned URI is always on the external volume, whatever volume the caller inserted
        // into; the media store answers on the same volume.
        return id < 0 ? null : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        checkImagesUri(uri);
        String id = imageId(uri);
        if (id != null) {
            selection = "_id=?";
            selectionArgs = new String[] {id};
        }
        return mDatabase.getWritableDatabase().update(IMAGES, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkImagesUri(uri);
        String id = imageId(uri);
        if (id != null) {
            selection = "_id=?";
            selectionArgs = new String[] {id};
        }
        return mDatabase.getWritableDatabase().delete(IMAGES, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type for any URI, where the media store reports the image directory or item
        // type.
        return null;
    }

    private static void putIfAbsent(ContentValues row, String column, Object value) {
        if (!row.containsKey(column)) {
            if (value instanceof Long) {
                row.put(column, (Long) value);
            } else {
                row.put(column, (String) value);
            }
        }
    }

    /**
     * Paths are <volume>/images/media[/<id>].
     */
    private static void checkImagesUri(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        // Audio, video and file URIs are rejected here, though the media store serves them.
        if (segments.size() < 3 || !IMAGES.equals(segments.get(1)) || !"media".equals(segments.get(2))) {
            throw new UnsupportedOperationException("Only images are kept: " + uri);
        }
    }

    private static String imageId(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        return segments.size() > 3 ? segments.get(3) : null;
    }

    private static final class Database extends SQLiteOpenHelper {
        Database(Context context) {
            super(context, null, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id comes first: callers read the id as column 0
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER, bucket_id TEXT,"
                    + " bucket_display_name TEXT, mime_type TEXT, orientation INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
