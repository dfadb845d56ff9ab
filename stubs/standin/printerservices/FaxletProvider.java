/*
 * Stand-in for the printer-services app ("SmartUX Services"): its faxlet provider
 * (com.sec.android.authority.faxletcp).
 */
package standin.printerservices;

public class FaxletProvider extends LetProvider {

    public FaxletProvider() {
        super(PrinterServices.Kind.FAX);
    }
}
