package com.sec.android.ngen.common.lib.ssp.scanner;

import com.google.common.base.Preconditions;
import com.sec.android.lib.common.platform.util.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import net.obsalio.ws.v1.MediaMicrometers2D;

/**
 * Represents the capabilities of the scanner XOA adapter.
 */
public final class ScanAttributesCaps {
    /**
     * Getters read the creator's lists on each call and wrap them in a fresh ImmutableList every
     * time.
     */
    final ScanAttributesCapsCreator mCapsCreator;

    ScanAttributesCaps(final ScanAttributesCapsCreator creator) {
        mCapsCreator = creator;
    }

    /**
     * Return the color modes supported by the scanning device.
     *
     * @return the color modes supported by the scanning device.
     */
    public List<ScanAttributes.ColorMode> getColorModeList() {
        return new ImmutableList<>(mCapsCreator.mColorModeList);
    }

    /**
     * Return the destinations supported by the scanning device.
     *
     * @return the destinations supported by the scanning device.
     */
    public List<ScanAttributes.Destination> getDestinationList() {
        return new ImmutableList<>(mCapsCreator.mDestinationList);
    }

    /**
     * Returns the document formats supported by the scanning device.
     *
     * @param dest This will assure whether only document formats,
     *             supported by the certain destination will be returned.
     * @return the {@link List} of {@link ScanAttributes.DocumentFormat} elements
     * supported by the scanning device for this destination.
     */
    public List<ScanAttributes.DocumentFormat> getDocumentFormatList(ScanAttributes.Destination dest) {
        ImmutableList<ScanAttributes.DocumentFormat> toReturn;
        Preconditions.checkNotNull(dest, "Destination must be provided");
        // Only EMAIL has its own format list; every other destination falls back to
        // mMeDocFormatList.
        switch (dest) {
            case EMAIL:
                toReturn = new ImmutableList<>(mCapsCreator.mEmailDocFormatList);
                break;
            default:
                toReturn = new ImmutableList<>(mCapsCreator.mMeDocFormatList);
        }
        return toReturn;
    }

    /**
     * Return the duplex modes supported by the scanning device.
     *
     * @return the duplex modes supported by the scanning device.
     */
    public List<ScanAttributes.Duplex> getDuplexList() {
        return new ImmutableList<>(mCapsCreator.mPlexList);
    }

    /**
     * Return the max height of the media the scanning device can scan.
     *
     * @return the max height of the media the scanning device can scan.
     */
    public int getMaxMediaHeightMils() {
        return mCapsCreator.mMaxMediaHeight;
    }

    /**
     * Return the max width of the media the scanning device can scan.
     *
     * @return the max width of the media the scanning device can scan.
     */
    public int getMaxMediaWidthMils() {
        return mCapsCreator.mMaxMediaWidth;
    }

    /**
     * Return the multi page settings supported by the scanning device for the given document format.
     *
     * @return the multi page settings supported by the scanning device for the given document format.
     */
    public List<ScanAttributes.MultiPage> getMultiPageList(ScanAttributes.DocumentFormat docFormat) {
        Preconditions.checkNotNull(docFormat);
        // Multi-page choices are offered only for PDF and only when something was added beyond the
        // DEFAULT entry the builder always seeds. For example, [DEFAULT, X] gives both entries for
        // PDF but only [DEFAULT] for any other format.
        return (mCapsCreator.mMultiPageList.size() > 1 && docFormat == ScanAttributes.DocumentFormat.PDF)
                ? new ImmutableList<>(mCapsCreator.mMultiPageList)
                : new ImmutableList<>(new ArrayList<ScanAttributes.MultiPage>(
                        Collections.singletonList(ScanAttributes.MultiPage.DEFAULT)));
    }

    /**
     * Return the media orientations supported by the scanning device.
     *
     * @return the media orientations supported by the scanning device.
     */
    public List<ScanAttributes.Orientation> getOrientationList() {
        return new ImmutableList<>(mCapsCreator.mOrientationList);
    }

    /**
     * Return the Scan sizes supported by the scanning device.
     *
     * @return the Scan Sizes supported by the scanning device.
     */
    public List<ScanAttributes.ScanSize> getScanSizeList() {
        // EnumSet drops duplicates and iterates in declaration order, so DEFAULT appears once even
        // when its own size also passes the check.
        final EnumSet<ScanAttributes.ScanSize> ssl = EnumSet.noneOf(ScanAttributes.ScanSize.class);
        ssl.add(ScanAttributes.ScanSize.DEFAULT);
        for (final ScanAttributes.ScanSize ss : ScanAttributes.ScanSize.values()) {
            final MediaMicrometers2D ssExSize = ss.toMediaMicrometers();
            // A size is kept only if both its width and height fit within the maximums. With the
            // builder's default maximums of 0, any size with a positive dimension is excluded.
            if (ssExSize.width.intValue() <= mCapsCreator.mMaxMediaWidth
                    && ssExSize.height.intValue() <= mCapsCreator.mMaxMediaHeight) {
                ssl.add(ss);
            }
        }
        // The result follows ScanSize declaration order, not the order in which sizes were found.
        return new ImmutableList<>(new ArrayList<ScanAttributes.ScanSize>(ssl));
    }
}
