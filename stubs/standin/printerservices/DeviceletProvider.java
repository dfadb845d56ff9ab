/*
 * Stand-in for the printer-services app ("SmartUX Services"): its devicelet provider
 * (com.sec.android.authority.deviceletcp): rows [result JSON, key, value] for
 * /attribute/<DeviceAttribute> and /plain/<key>.
 */
package standin.printerservices;

import android.database.Cursor;
import android.net.Uri;

public class DeviceletProvider extends HostProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return host().deviceQuery(uri);
    }
}
