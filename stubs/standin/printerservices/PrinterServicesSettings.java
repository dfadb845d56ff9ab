/*
 * Stand-in for the printer-services app ("SmartUX Services") on the phone: its settings. The
 * printer it describes and how it behaves come from Java system properties, so a run points it at
 * this machine (-Dstandin.printer.address=127.0.0.1); no address is written in the code.
 */
package standin.printerservices;

final class PrinterServicesSettings {

    /** Address of the one printer; without it the host knows no printer. */
    static final String ADDRESS = "standin.printer.address";
    /** Port of the printer's web service, part of its base URI. */
    static final String WS_PORT = "standin.printer.wsport";
    /** Kind of printer services API the printer offers: UP or BASIC (ApiType). */
    static final String API = "standin.printer.api";
    /** Model name the printer reports. */
    static final String MODEL = "standin.printer.model";
    /** Serial number the printer reports. */
    static final String SERIAL = "standin.printer.serial";
    /** Whether the printer starts selected in the host (true/false). */
    static final String SELECTED = "standin.printer.selected";
    /** Whether the printer answers (true/false). */
    static final String ONLINE = "standin.printer.online";
    /** Whether the printer prints in colour (true/false). */
    static final String COLOR = "standin.printer.color";
    /** Pages lying on the scanner, scanned by each scan, copy and fax job. */
    static final String SCAN_PAGES = "standin.scanner.pages";
    /** Whether the scanner detects the size of the original (true/false); without it a scan given no size fails. */
    static final String SIZE_DETECTION = "standin.scanner.sizedetection";
    /** API level the version provider reports. */
    static final String API_LEVEL = "standin.services.apilevel";
    /** Milliseconds between two pages of a job. */
    static final String PAGE_MILLIS = "standin.job.pagemillis";
    /** Authentication mode the printer's device account carries. */
    static final String AUTH_MODE = "standin.auth.mode";

    private PrinterServicesSettings() {
    }

    static String get(String key, String def) {
        String value = System.getProperty(key);
        return (value == null || value.trim().isEmpty()) ? def : value.trim();
    }

    static boolean getBoolean(String key, boolean def) {
        return Boolean.parseBoolean(get(key, Boolean.toString(def)));
    }

    static int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key, Integer.toString(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
