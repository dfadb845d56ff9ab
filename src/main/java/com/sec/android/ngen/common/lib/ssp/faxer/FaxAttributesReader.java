/*
 * Exposes the settings of one FaxAttributes object through getters that return each stored field
 * as it is, without copying or wrapping, so the reader and the attributes share the same values.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import java.util.List;

import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ColorMode;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.Duplex;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.FaxQuality;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.OriginalType;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ScanSize;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.SingleScan;

import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryCreateJobPostWSParams;

import org.json.JSONObject;

public class FaxAttributesReader {
    private final FaxAttributes mFaxAttributes;

    /**
     * No null check here; a null argument surfaces only as a NullPointerException when a getter is
     * first called.
     */
    public FaxAttributesReader(final FaxAttributes faxAttributes) {
        this.mFaxAttributes = faxAttributes;
    }

    public ColorMode getColorMode() {
        return mFaxAttributes.mColorMode;
    }

    public Duplex getDuplex() {
        return mFaxAttributes.mDuplex;
    }

    /**
     * Hands back the stored JSONObject itself, so changes made through the result also change the
     * wrapped attributes; getFaxDestination and getFaxJobParams likewise return their stored
     * objects.
     */
    public JSONObject getExpansionJson() {
        return mFaxAttributes.mExpansionJson;
    }

    public List<String> getFaxDestination() {
        return mFaxAttributes.mFaxDestinations;
    }

    public FaxJobFactoryCreateJobPostWSParams getFaxJobParams() {
        return mFaxAttributes.mParams;
    }

    public FaxQuality getFaxQuality() {
        return mFaxAttributes.mFaxQuality;
    }

    public OriginalType getOriginalType() {
        return mFaxAttributes.mOriginalType;
    }

    public ScanSize getScanSize() {
        return mFaxAttributes.mScanSize;
    }

    public SingleScan getSingleScan() {
        return mFaxAttributes.mSingleScan;
    }

    public int getVersion() {
        return mFaxAttributes.mVersion;
    }

}
