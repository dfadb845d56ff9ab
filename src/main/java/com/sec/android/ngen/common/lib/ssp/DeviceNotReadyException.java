package com.sec.android.ngen.common.lib.ssp;

/**
 * general exception for device not ready.
 */
public class DeviceNotReadyException extends RuntimeException {
    /**
     * Keep this value fixed for serialization. This is unchecked, so callers are not forced to
     * handle it.
     */
    private static final long serialVersionUID = 8620673269308636391L;

    public DeviceNotReadyException(String message) {
        super(message);
    }
}
