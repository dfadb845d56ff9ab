/*
 * Stand-in for the printer-services app ("SmartUX Services"): its licence provider
 * (com.sec.android.authority.licenseletcp). It installs no licence and grants none: install_spx
 * answers 3 (no licence package installed) and get_license answers 5 (unauthorized) without a
 * licence, so the library's licence checks stay in force.
 */
package standin.printerservices;

import android.os.Bundle;

import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.licensemanager.Licenselet;

public class LicenseletProvider extends HostProvider {

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle reply = new Bundle();
        if (Licenselet.Method.INSTALL_SPX.equals(method)) {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_STATE);
            reply.putString(Result.KEY_CAUSE, "No licence package installed");
        } else if (Licenselet.Method.GET_LICENSE.equals(method)) {
            reply.putInt(Result.KEY_CODE, Result.RESULT_UNAUTHORIZED);
            reply.putString(Result.KEY_CAUSE, "No licence for " + (extras == null ? null
                    : extras.getString(Licenselet.Param.PACKAGE_NAME)));
        } else {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
            reply.putString(Result.KEY_CAUSE, "Unknown method " + method);
        }
        return reply;
    }
}
