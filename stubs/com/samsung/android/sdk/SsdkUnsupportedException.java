/*
 * Stand-in for the Samsung Mobile SDK's SsdkUnsupportedException (an outside library no package
 * registry serves): a checked exception carrying the reason type that Ssp.initialize gives it.
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int mType;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
