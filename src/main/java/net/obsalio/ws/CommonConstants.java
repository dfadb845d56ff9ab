package net.obsalio.ws;

import java.util.logging.Logger;

/**
 * Common constants for use here
 * 
 */
public final class CommonConstants {

    /**
     * Shared logger; DataTypeBaseUtil logs creation failures here at SEVERE.
     */
    public static final Logger NET_OBSALIO_WS_LOGGER = Logger.getLogger("net.obsalio.ws");

    private CommonConstants() {
        // not for instantiation
    }

}
