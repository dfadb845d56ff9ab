/*
 * Collects the option values a fax device supports and freezes them into one object that
 * FaxAttributesCaps reads. The nested Builder seeds each of its five lists with the matching
 * DEFAULT value, the add methods append to them, and build passes the builder to a private
 * constructor that takes over the same list objects. Callers therefore get lists that begin with
 * DEFAULT, followed by the added values in call order.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import java.util.ArrayList;
import java.util.List;

import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ColorMode;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.Duplex;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.FaxQuality;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.OriginalType;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ScanSize;

import net.obsalio.ws.v1.fax.faxjobfactory.CreateFaxSendJobParamCaps;

class FaxAttributesCapsCreator {

    static class Builder {
        List<ScanSize> mScanSizeCapsList;
        List<ColorMode> mColorModeCapsList;
        List<FaxQuality> mFaxResolutionCapsList;
        List<OriginalType> mOriginalTypeCapsList;
        List<Duplex> mScanPlexCapsList;
        CreateFaxSendJobParamCaps mCaps;

        /**
         * Seeding DEFAULT first keeps every caps list from starting empty; for example, new
         * Builder().addColorMode(m) yields a color mode list of [ColorMode.DEFAULT, m].
         */
        Builder() {
            mScanSizeCapsList = new ArrayList<>();
            mColorModeCapsList = new ArrayList<>();
            mFaxResolutionCapsList = new ArrayList<>();
            mOriginalTypeCapsList = new ArrayList<>();
            mScanPlexCapsList = new ArrayList<>();
            mCaps = new CreateFaxSendJobParamCaps();
            mScanSizeCapsList.add(ScanSize.DEFAULT);
            mColorModeCapsList.add(ColorMode.DEFAULT);
            mFaxResolutionCapsList.add(FaxQuality.DEFAULT);
            mOriginalTypeCapsList.add(OriginalType.DEFAULT);
            mScanPlexCapsList.add(Duplex.DEFAULT);
        }

        /**
         * Appends the value as given, with no duplicate or null check, so adding ColorMode.DEFAULT
         * again leaves it in the list twice; the other add methods behave the same way.
         */
        public Builder addColorMode(final ColorMode colorMode) {
            mColorModeCapsList.add(colorMode);
            return this;
        }

        public Builder addFaxQuality(final FaxQuality faxQuality) {
            mFaxResolutionCapsList.add(faxQuality);
            return this;
        }

        public Builder addOriginalType(final OriginalType originalType) {
            mOriginalTypeCapsList.add(originalType);
            return this;
        }

        public Builder addPlexCaps(final Duplex plex) {
            mScanPlexCapsList.add(plex);
            return this;
        }

        public Builder addScanSize(final ScanSize oSize) {
            mScanSizeCapsList.add(oSize);
            return this;
        }

        /**
         * The builder keeps its lists after build, so further add calls on it also change the
         * lists of every creator it has already built.
         */
        public FaxAttributesCapsCreator build() {
            return new FaxAttributesCapsCreator(this);
        }

        public Builder setFaxJobCaps(final CreateFaxSendJobParamCaps fJobCaps) {
            return this;
        }
    }

    final List<ScanSize> mScanSizeList;
    final List<ColorMode> mColorModeCaps;
    final List<FaxQuality> mFaxQualtiyCaps;
    final List<OriginalType> mOriginalTypeCaps;
    final List<Duplex> mPlexCaps;
    final CreateFaxSendJobParamCaps mCaps;

    /**
     * Stores the builder's list references rather than copies; the final fields fix which lists
     * are held, not what those lists contain.
     */
    private FaxAttributesCapsCreator(final Builder builder) {
        mScanSizeList = builder.mScanSizeCapsList;
        mColorModeCaps = builder.mColorModeCapsList;
        mFaxQualtiyCaps = builder.mFaxResolutionCapsList;
        mOriginalTypeCaps = builder.mOriginalTypeCapsList;
        mPlexCaps = builder.mScanPlexCapsList;
        mCaps = builder.mCaps;
    }

    @Override
    public String toString() {
        StringBuilder outStringBuilder =
                new StringBuilder().append("FaxAttributesCapsCreator [mScanSizeList=")
                                   .append(mScanSizeList);
        outStringBuilder.append(", mColorModeCaps=")
        .append(mColorModeCaps)
        .append(", mFaxQualtiyCaps=").append(mFaxQualtiyCaps);
        outStringBuilder.append(", mOriginalTypeCaps=")
                        .append(mOriginalTypeCaps);
        outStringBuilder.append(", mScanPlexCaps=")
                        .append(mPlexCaps);
        return outStringBuilder.toString();
    }
}
