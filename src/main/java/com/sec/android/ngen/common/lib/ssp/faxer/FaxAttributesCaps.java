/*
 * Gives read-only access to the fax capability lists gathered by a FaxAttributesCapsCreator: each
 * getter wraps the creator's matching list in a new ImmutableList on every call, so callers read
 * the options without holding the creator's mutable lists.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import com.sec.android.lib.common.platform.util.ImmutableList;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ColorMode;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.Duplex;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.FaxQuality;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.OriginalType;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ScanSize;

import java.util.List;

public class FaxAttributesCaps {

    /**
     * Source of all five lists; it is read on each getter call, so nothing is cached in this
     * class.
     */
    FaxAttributesCapsCreator mCapsCreator;

    /**
     * Package-private, so only classes in this package can create an instance from a built
     * creator.
     */
    FaxAttributesCaps(final FaxAttributesCapsCreator faxAttributesCapsCreator) {
        mCapsCreator = faxAttributesCapsCreator;
    }

    public List<ColorMode> getColorModeList() {
        return new ImmutableList<ColorMode>(mCapsCreator.mColorModeCaps);
    }

    public List<Duplex> getDuplexList() {
        return new ImmutableList<Duplex>(mCapsCreator.mPlexCaps);
    }

    public List<FaxQuality> getFaxQualityList() {
        return new ImmutableList<FaxQuality>(mCapsCreator.mFaxQualtiyCaps);
    }

    public List<OriginalType> getOriginalTypeList() {
        return new ImmutableList<OriginalType>(mCapsCreator.mOriginalTypeCaps);
    }

    public List<ScanSize> getScanSizeList() {
        return new ImmutableList<ScanSize>(mCapsCreator.mScanSizeList);
    }

    @Override
    public String toString() {
        return "FaxAttributesCaps [mCapsCreator=" + mCapsCreator + "]";
    }
}
