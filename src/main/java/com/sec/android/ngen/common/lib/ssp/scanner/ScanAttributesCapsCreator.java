/*
 * Collects the capability lists and maximum media dimensions of a scanning device through the
 * nested Builder, then freezes them into final fields when build() runs. Every list except
 * destinations starts with its DEFAULT entry, so a builder that gets no add calls still gives one
 * choice per setting. The destination list starts empty and both media limits start at zero. The
 * constructor copies the builder's list references rather than their contents, so the built object
 * and its builder share the same lists.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobParamCaps;

/*
 * Defines the capabilities to be used by an implementation of the scanning service. Note that capabilities
 * that are not provided to the builder explicitly will be ignored and regarded as not supported.
 */
final class ScanAttributesCapsCreator {
    final List<ScanAttributes.ColorMode> mColorModeList;
    final List<ScanAttributes.Duplex> mPlexList;
    final List<ScanAttributes.Destination> mDestinationList;
    final List<ScanAttributes.DocumentFormat> mEmailDocFormatList;
    final List<ScanAttributes.DocumentFormat> mMeDocFormatList;
    /**
     * These hold the values passed to setMaxMediaHeightMils and setMaxMediaWidthMils, and stay 0
     * when those setters are never called.
     */
    final int mMaxMediaHeight;
    final int mMaxMediaWidth;
    /**
     * The builder creates this empty, and no Builder method replaces it, so a built object carries
     * a default-constructed CreateScanJobParamCaps unless package code assigns builder.mCaps
     * directly.
     */
    final CreateScanJobParamCaps mCaps;
    final List<ScanAttributes.MultiPage> mMultiPageList;
    final List<ScanAttributes.SingleScan> mSingleScanList;
    final List<ScanAttributes.Orientation> mOrientationList;

    private ScanAttributesCapsCreator(final Builder builder) {
        this.mColorModeList = builder.mColorModeList;
        this.mPlexList = builder.mPlexList;
        this.mDestinationList = builder.mDestinationList;
        this.mEmailDocFormatList = builder.mEmailDocFormatList;
        this.mMeDocFormatList = builder.mMeDocFormatList;
        this.mMaxMediaHeight = builder.mMaxMediaHeight;
        this.mMaxMediaWidth = builder.mMaxMediaWidth;
        this.mCaps = builder.mCaps;
        this.mMultiPageList = builder.mMultiPageList;
        this.mSingleScanList = builder.mSingleScanList;
        this.mOrientationList = builder.mOrientationList;
    }

    /**
     * The add methods append without checking for null or duplicates, and each returns the builder
     * so calls can be chained. Adding DEFAULT again would therefore list it twice.
     */
    public static class Builder {
        List<ScanAttributes.ColorMode> mColorModeList = new ArrayList<ScanAttributes.ColorMode>();
        List<ScanAttributes.Duplex> mPlexList = new ArrayList<ScanAttributes.Duplex>();
        List<ScanAttributes.Destination> mDestinationList = new ArrayList<ScanAttributes.Destination>();
        List<ScanAttributes.DocumentFormat> mEmailDocFormatList = new ArrayList<ScanAttributes.DocumentFormat>();
        List<ScanAttributes.DocumentFormat> mMeDocFormatList = new ArrayList<ScanAttributes.DocumentFormat>(); // Used for
        // every destination other than EMAIL
        List<ScanAttributes.MultiPage> mMultiPageList = new ArrayList<ScanAttributes.MultiPage>();
        List<ScanAttributes.SingleScan> mSingleScanList = new ArrayList<ScanAttributes.SingleScan>();
        List<ScanAttributes.Orientation> mOrientationList = new ArrayList<ScanAttributes.Orientation>();
        CreateScanJobParamCaps mCaps = new CreateScanJobParamCaps();
        int mMaxMediaHeight = 0;
        int mMaxMediaWidth = 0;

        /**
         * Seeding puts DEFAULT first in each list except destinations. For example, new
         * Builder().addColorMode(c) yields [DEFAULT, c], and with no add calls the color list is
         * just [DEFAULT].
         */
        public Builder() {
            mColorModeList.add(ScanAttributes.ColorMode.DEFAULT);
            mPlexList.add(ScanAttributes.Duplex.DEFAULT);
            mEmailDocFormatList.add(ScanAttributes.DocumentFormat.DEFAULT);
            mMeDocFormatList.add(ScanAttributes.DocumentFormat.DEFAULT);
            mMultiPageList.add(ScanAttributes.MultiPage.DEFAULT);
            mSingleScanList.add(ScanAttributes.SingleScan.DEFAULT);
            mOrientationList.add(ScanAttributes.Orientation.DEFAULT);
        }

        public Builder addColorMode(final ScanAttributes.ColorMode colorMode) {
            mColorModeList.add(colorMode);
            return this;
        }

        public Builder addDestination(final ScanAttributes.Destination dest) {
            mDestinationList.add(dest);
            return this;
        }

        public Builder addEmailDocumentFormat(final ScanAttributes.DocumentFormat docFormat) {
            this.mEmailDocFormatList.add(docFormat);
            return this;
        }

        public Builder addMeDocumentFormat(final ScanAttributes.DocumentFormat docFormat) {
            this.mMeDocFormatList.add(docFormat);
            return this;
        }

        public Builder addMultiPage(final ScanAttributes.MultiPage multiPage) {
            this.mMultiPageList.add(multiPage);
            return this;
        }

        public Builder addOrientation(final ScanAttributes.Orientation orientation) {
            mOrientationList.add(orientation);
            return this;
        }

        public Builder addPlex(final ScanAttributes.Duplex plex) {
            this.mPlexList.add(plex);
            return this;
        }

        public Builder addSingleScan(final ScanAttributes.SingleScan singleScan) {
            this.mSingleScanList.add(singleScan);
            return this;
        }

        /**
         * build() can be called more than once. Every result shares this builder's lists, so add
         * calls made after build() also change objects that were already built.
         */
        public ScanAttributesCapsCreator build() {
            return new ScanAttributesCapsCreator(this);
        }

        /**
         * No range check is made: zero or negative values are stored as given.
         */
        public Builder setMaxMediaHeightMils(final int maxMediaHeight) {
            this.mMaxMediaHeight = maxMediaHeight;
            return this;
        }

        public Builder setMaxMediaWidthMils(final int maxMediaWidth) {
            this.mMaxMediaWidth = maxMediaWidth;
            return this;
        }
    }
}
