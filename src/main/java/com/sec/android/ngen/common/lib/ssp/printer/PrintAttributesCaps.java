/*
 * Read-only face of a PrintAttributesCapsCreator. Each list getter wraps one of the creator's
 * lists in an ImmutableList, so callers cannot change the capabilities through the returned list.
 * Later changes to the creator's lists still show through. The package-private constructor limits
 * creation to this package.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import com.sec.android.lib.common.platform.util.ImmutableList;

import java.util.List;

/**
 * <p>Defines the print capabilities the printlet content provider reports.</p>
 *
 * @see PrintAttributesCapsCreator
 */
public class PrintAttributesCaps {

    /**
     * Read-only view over the creator built in PrinterService.getCapabilities.
     */
    final PrintAttributesCapsCreator mCapsCreator;

    /**
     * Keeps the reference only; nothing is copied.
     */
    PrintAttributesCaps(PrintAttributesCapsCreator capsCreator) {
        this.mCapsCreator = capsCreator;
    }

    /**
     * @return A list of supported AutoFit values
     */
    public List<PrintAttributes.AutoFit> getAutoFitList() {
        // Each call makes a new wrapper over the same underlying list.
        return new ImmutableList<PrintAttributes.AutoFit>(mCapsCreator.mAutoFitList);
    }

    /**
     * @return A list of supported color modes
     */
    public List<PrintAttributes.ColorMode> getColorModeList() {
        return new ImmutableList<PrintAttributes.ColorMode>(mCapsCreator.mColorModeList);
    }

    /**
     * @return A list of supported duplex modes
     */
    public List<PrintAttributes.Duplex> getDuplexList() {
        return new ImmutableList<PrintAttributes.Duplex>(mCapsCreator.mDuplexList);
    }

    /**
     * @return The supported maximum number of copies
     */
    public int getMaxCopies() {
        // 0 when setMaxCopies was never called on the builder.
        return mCapsCreator.mMaxCopies;
    }
}
