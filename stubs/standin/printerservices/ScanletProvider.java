/*
 * Stand-in for the printer-services app ("SmartUX Services"): its scanlet provider
 * (com.sec.android.authority.scanletcp).
 */
package standin.printerservices;

public class ScanletProvider extends LetProvider {

    public ScanletProvider() {
        super(PrinterServices.Kind.SCAN);
    }
}
