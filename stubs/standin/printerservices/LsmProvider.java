/*
 * Stand-in for the printer-services app ("SmartUX Services"): its LSM provider (com.sec.android.authority.lsmcp), which
 * holds the selected printer: call get/getSPS/add/clear/chgprinterstate/chgtimeadj and the
 * cursor the library falls back to.
 */
package standin.printerservices;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class LsmProvider extends HostProvider {

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return host().lsmCall(method, extras);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return host().lsmQuery();
    }
}
