/*
 * Stand-in for the phone's contacts provider, installed into the Robolectric host: registers
 * ContactsStandIn under the authority com.android.contacts, grants the app the contacts permission
 * the user would grant, and adds contacts as the user would have them on the phone. The start and
 * the tests call install(Application) once the application exists.
 */
package standin.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * Has only static members.
 */
public final class ContactsHost {

    private ContactsHost() {
    }

    public static void install(Application app) {
        // The created provider is not kept; it is reached through the content resolver under its
        // authority.
        Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsStandIn.AUTHORITY);
        // Without this grant, the application's check for READ_CONTACTS would fail.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Adds a contact with one number of the given Phone.TYPE_* type. */
    public static void addContact(Context context, String name, String number, int type) {
        // The display name, number and type together form one row.
        ContentValues values = new ContentValues();
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.NUMBER, number);
        values.put(Phone.TYPE, type);
        // Goes through the content resolver, so it reaches the provider registered for the
        // authority of Phone.CONTENT_URI; install must run first.
        context.getContentResolver().insert(Phone.CONTENT_URI, values);
    }
}
