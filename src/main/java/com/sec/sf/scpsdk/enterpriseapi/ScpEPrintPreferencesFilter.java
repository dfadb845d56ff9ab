/*
 * Bit-mask options naming the print preference parts: the default agent, the print option, and
 * ALL, which is built from both.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpEPrintPreferencesFilter extends ScpOptionsBitMask<ScpEPrintPreferencesFilter> {

    public static ScpEPrintPreferencesFilter PREFERENCES_DEFAULT_AGENT = new ScpEPrintPreferencesFilter("defaultAgent");
    public static ScpEPrintPreferencesFilter PREFERENCES_PRINT_OPTION = new ScpEPrintPreferencesFilter("printOption");

    /**
     * ALL receives both single options as its mask array.
     */
    public static ScpEPrintPreferencesFilter ALL =
            new ScpEPrintPreferencesFilter("ALL", new ScpEPrintPreferencesFilter[] {
                    PREFERENCES_DEFAULT_AGENT,
                    PREFERENCES_PRINT_OPTION });

    /** Default constructor */

    public ScpEPrintPreferencesFilter() {
    }

    /**
     * The named constructors are private, so the named instances come only from these static
     * fields. The public constructor calls the default base constructor.
     */
    private ScpEPrintPreferencesFilter(String name) {
        super(name);
    }

    private ScpEPrintPreferencesFilter(String name, ScpEPrintPreferencesFilter[] maskArray) {
        super(name, maskArray);
    }
}
