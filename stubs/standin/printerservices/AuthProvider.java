/*
 * Stand-in for the printer-services app ("SmartUX Services"): its account provider
 * (com.sec.android.ngen.authority.auth/accounts): call("get", key, {account}) answers the
 * account's user data for key from the AccountManager.
 */
package standin.printerservices;

import android.os.Bundle;

public class AuthProvider extends HostProvider {

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return host().authCall(method, arg, extras);
    }
}
