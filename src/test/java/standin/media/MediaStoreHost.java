/*
 * Stand-in for the phone's media store, installed into the Robolectric host: registers
 * MediaStoreProvider under the authority "media" and adds image files to it, as the media scanner
 * does for files put in the phone's storage. The start and the tests call install(Application)
 * once the application exists.
 */
package standin.media;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * Has only static members.
 */
public final class MediaStoreHost {

    private MediaStoreHost() {
    }

    public static void install(Application app) {
        // Registers a new provider under its authority; it is reached only through the content
        // resolver.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStoreProvider.AUTHORITY);
    }

    /**
     * Adds an image file that is already in storage, as the media scanner would.
     */
    public static Uri addImage(Context context, File image) {
        ContentValues values = new ContentValues();
        // Only the absolute path is stored; nothing here checks that the file exists or reads it.
        values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
        // Returns the URI the provider gives for the new row. install must have run first, since
        // the insert goes through the resolver to whatever provider owns the external images URI's
        // authority.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
