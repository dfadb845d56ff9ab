/*
 * Gives read-only access to a CopyAttributes instance by returning its fields directly. Each
 * getter reads the wrapped object's field at the moment it is called.
 */
package com.sec.android.ngen.common.lib.ssp.copier;

import net.obsalio.ws.v1.copier.copyjobfactory.CreateCopyJobParams;

import org.json.JSONObject;

/**
 * Exposes provided CopyAttributes values
 */
public class CopyAttributesReader {
    private final CopyAttributes mAttrs;

    public CopyAttributesReader(CopyAttributes attributes) {
        mAttrs = attributes;
    }

    public CopyAttributes.ColorMode getColorMode() {
        return mAttrs.mColorMode;
    }

    public int getCopies() {
        return mAttrs.mCopies;
    }

    /**
     * Returns the held params object itself, so changes the caller makes to it reach the wrapped
     * attributes.
     */
    public CreateCopyJobParams getCopyJobParams() {
        return mAttrs.mParams;
    }

    public JSONObject getExpansionJson() {
        return mAttrs.mExpansionJson;
    }

    /**
     * Reads the same mVersion field as getVersion, so the two getters always return the same
     * number.
     */
    public int getParamsVersion() {
        return mAttrs.mVersion;
    }

    public int getScale() {
        return mAttrs.mScale;
    }

    public CopyAttributes.SimplePlex getSimplePlex() {
        return mAttrs.mSimplePlex;
    }

    public CopyAttributes.SingleScan getSingleScan() {
        return mAttrs.mSingleScan;
    }

    public int getVersion() {
        return mAttrs.mVersion;
    }
}
