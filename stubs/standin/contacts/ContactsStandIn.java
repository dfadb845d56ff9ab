// Stand-in for the phone's contacts provider (authority com.android.contacts), which the host
// registers: a table of phone numbers with their contact's display name and number type, answered
// for ContactsContract.CommonDataKinds.Phone.CONTENT_URI (selection, arguments and order as given)
// and Phone.CONTENT_FILTER_URI/<part> (name starting with, or number containing, the part).
// Contacts are added with insert(Phone.CONTENT_URI, {display_name, data1 number, data2 type}).
package standin.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

public class ContactsStandIn extends ContentProvider {

    public static final String AUTHORITY = ContactsContract.AUTHORITY;

    private static final String TABLE = "phones";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + Phone._ID + " INTEGER PRIMARY KEY, "
                + Phone.CONTACT_ID + " INTEGER, " + Phone.DISPLAY_NAME + " TEXT, "
                + Phone.HAS_PHONE_NUMBER + " INTEGER, " + Phone.NUMBER + " TEXT, "
                + Phone.NORMALIZED_NUMBER + " TEXT, " + Phone.TYPE + " INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String path = uri.getPath();
        // Matches the name only from its start and the number as stored, by SQL LIKE; the platform
        // provider also matches later name words and normalized numbers.
        if (path.startsWith(Phone.CONTENT_FILTER_URI.getPath() + "/")) {
            String part = uri.getLastPathSegment();
            return db.query(TABLE, projection, Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?",
                    new String[]{part + "%", "%" + part + "%"}, null, null, sortOrder);
        }
        if (path.equals(Phone.CONTENT_URI.getPath())) {
            return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        }
        // Other paths give a null cursor; the platform provider throws for an unknown URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // An id in the path replaces the caller's selection and arguments outright, where the
        // media store keeps the selection and adds the id to it.
        if (!uri.getPath().equals(Phone.CONTENT_URI.getPath())) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        String number = values.getAsString(Phone.NUMBER);
        row.put(Phone.HAS_PHONE_NUMBER, number != null && !number.isEmpty() ? 1 : 0);
        row.put(Phone.NORMALIZED_NUMBER, number != null ? number.replaceAll("[^0-9+]", "") : null);
        long id = db.insert(TABLE, null, row);
        ContentValues contact = new ContentValues();
        contact.put(Phone.CONTACT_ID, id);
        db.update(TABLE, contact, Phone._ID + " = ?", new String[]{Long.toString(id)});
        getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        return Uri.withAppendedPath(Phone.CONTENT_URI, Long.toString(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!uri.getPath().equals(Phone.CONTENT_URI.getPath())) {
            return 0;
        }
        int count = db.delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always 0, changing nothing; the platform provider updates the matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_TYPE;
    }
}
