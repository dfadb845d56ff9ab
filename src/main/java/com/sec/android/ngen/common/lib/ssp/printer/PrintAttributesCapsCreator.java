/*
 * Package-private holder of print capabilities, filled through its Builder and then wrapped by
 * PrintAttributesCaps. The Builder starts each list as a new ArrayList and seeds the color mode
 * and duplex lists with DEFAULT. Because build() passes the same list objects on, adding to the
 * builder after build() also changes every holder it built. The maximum copy count and a
 * PrintJobParamCaps instance ride along beside the lists.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParamCaps;

/**
 * Holds the values gathered by Builder, as PrinterService.getCapabilities fills it. The lists are
 * handed over as references, not copied.
 */
class PrintAttributesCapsCreator {

    final List<PrintAttributes.ColorMode> mColorModeList;
    final List<PrintAttributes.Duplex> mDuplexList;
    final List<PrintAttributes.AutoFit> mAutoFitList;
    final int mMaxCopies;
    /**
     * The Builder has no setter for this; it holds the PrintJobParamCaps the builder created.
     */
    final PrintJobParamCaps mCaps;

    private PrintAttributesCapsCreator(Builder builder) {
        mColorModeList = builder.mColorModeList;
        mDuplexList = builder.mDuplexList;
        mAutoFitList = builder.mAutoFitList;
        mMaxCopies = builder.mMaxCopies;
        mCaps = builder.mCaps;
    }

    public static class Builder {

        List<PrintAttributes.ColorMode> mColorModeList = new ArrayList<>();
        List<PrintAttributes.Duplex> mDuplexList = new ArrayList<>();
        /**
         * Starts empty: PrintAttributes.PrintFromStorageBuilder.build rejects AutoFit.TRUE only
         * while this list is empty.
         */
        List<PrintAttributes.AutoFit> mAutoFitList = new ArrayList<>();
        /**
         * Zero stays in place when setMaxCopies is never called.
         */
        int mMaxCopies = 0;

        PrintJobParamCaps mCaps = new PrintJobParamCaps();

        public Builder() {
            // The default color mode and duplex are always listed, so builders left at DEFAULT
            // pass the caps check
            mColorModeList.add(PrintAttributes.ColorMode.DEFAULT);
            mDuplexList.add(PrintAttributes.Duplex.DEFAULT);
        }

        /**
         * No duplicate check; adding the same value twice lists it twice.
         */
        public Builder addAutoFit(PrintAttributes.AutoFit autoFit) {
            mAutoFitList.add(autoFit);
            return this;
        }

        /**
         * Adding DEFAULT again lists it twice, because the constructor has already added it.
         */
        public Builder addColorMode(PrintAttributes.ColorMode mode) {
            mColorModeList.add(mode);
            return this;
        }

        public Builder addPlex(PrintAttributes.Duplex duplex) {
            mDuplexList.add(duplex);
            return this;
        }

        /**
         * Each call gives a new holder over the same lists.
         */
        public PrintAttributesCapsCreator build() {
            return new PrintAttributesCapsCreator(this);
        }

        /**
         * Stored without checks, so 0 or negative values pass through.
         */
        public Builder setMaxCopies(int maxCopies) {
            mMaxCopies = maxCopies;
            return this;
        }
    }
}
