/*
 * Stand-in for the printer-services app ("SmartUX Services"): its printlet provider
 * (com.sec.android.authority.printletcp).
 */
package standin.printerservices;

public class PrintletProvider extends LetProvider {

    public PrintletProvider() {
        super(PrinterServices.Kind.PRINT);
    }
}
