/*
 * Stand-in for the printer-services app ("SmartUX Services"): its copylet provider
 * (com.sec.android.authority.copyletcp).
 */
package standin.printerservices;

public class CopyletProvider extends LetProvider {

    public CopyletProvider() {
        super(PrinterServices.Kind.COPY);
    }
}
