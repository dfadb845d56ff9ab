/*
 * Gives read access to a ScanAttributes instance by returning its package-visible fields directly.
 * The reader keeps one reference, reads the fields afresh on each call and adds no logic of its
 * own.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import java.util.ArrayList;

import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobParams;

import org.json.JSONObject;

public class ScanAttributesReader {

    /*
     * Reference to the {@link ScanAttributes} object that is read from.
     */
    private final ScanAttributes mAttrs;

    /**
     * The argument is not checked. A null scanAttrs is stored, and every getter would then throw
     * NullPointerException.
     */
    public ScanAttributesReader(final ScanAttributes scanAttrs) {
        this.mAttrs = scanAttrs;
    }

    public String getAttachmentName() {
        return mAttrs.mAttachmentName;
    }

    /**
     * Returns the attributes' own ArrayList, not a copy, so a caller that modifies it changes the
     * ScanAttributes as well. The CC and To list getters behave the same way.
     */
    public ArrayList<String> getBccList() {
        return mAttrs.mBccList;
    }

    public String getBody() {
        return mAttrs.mBody;
    }

    public ArrayList<String> getCcList() {
        return mAttrs.mCcList;
    }

    public ScanAttributes.ColorMode getColorMode() {
        return mAttrs.mColorMode;
    }

    public ScanAttributes.DocumentFormat getDocumentFormat() {
        return mAttrs.mDocFormat;
    }

    /**
     * Returns the JSONObject itself, so changes made through it show up in the ScanAttributes.
     */
    public JSONObject getExpansionJson() {
        return mAttrs.mExpansionJson;
    }

    public String getFrom() {
        return mAttrs.mFrom;
    }

    public ScanAttributes.MultiPage getMultiPage() {
        return mAttrs.mMultiPage;
    }

    public ScanAttributes.Orientation getOrientation() {
        return mAttrs.mOrientation;
    }

    public ScanAttributes.Duplex getPlex() {
        return mAttrs.mPlex;
    }

    public ScanAttributes.Resolution getResolution() {
        return mAttrs.mResolutionType;
    }

    public CreateScanJobParams getScanJobParams() {
        return mAttrs.mParams;
    }

    public ScanAttributes.ScanSize getScanSize() {
        return mAttrs.mScanSize;
    }

    public ScanAttributes.SingleScan getSingleScan() {
        return mAttrs.mSingleScan;
    }

    public String getSubject() {
        return mAttrs.mSubject;
    }

    public ArrayList<String> getToList() {
        return mAttrs.mToList;
    }

    public int getVersion() {
        return mAttrs.mVersion;
    }
}
