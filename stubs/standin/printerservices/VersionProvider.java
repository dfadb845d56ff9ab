/*
 * Stand-in for the printer-services app ("SmartUX Services"): its version provider (MFPSVersionCP): the API level
 * of the services and the platform compatibility.
 */
package standin.printerservices;

import android.net.Uri;
import android.os.Bundle;

public class VersionProvider extends HostProvider {

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd.mfpsversion";
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return host().versionCall(method);
    }
}
