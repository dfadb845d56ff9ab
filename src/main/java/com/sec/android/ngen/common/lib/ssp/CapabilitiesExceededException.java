package com.sec.android.ngen.common.lib.ssp;

/**
 * Exception signalling that requested capabilities were exceeded.
 */
public class CapabilitiesExceededException extends Exception {
    /**
     * Keep this value fixed so serialized instances stay compatible. This is a checked exception,
     * so callers must catch or declare it.
     */
    private static final long serialVersionUID = 8110758563380362314L;

    public CapabilitiesExceededException(String message) {
        super(message);
    }
}
