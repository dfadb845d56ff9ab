/*
 * Stand-in for the printer-services app ("SmartUX Services"): the base of its printlet, scanlet,
 * copylet and faxlet providers (also under the .basic. authorities): get_caps, get_defaults and,
 * for fax, is_available.
 */
package standin.printerservices;

import android.os.Bundle;

abstract class LetProvider extends HostProvider {

    private final PrinterServices.Kind mKind;

    LetProvider(PrinterServices.Kind kind) {
        mKind = kind;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return host().letCall(mKind, method, extras);
    }
}
