/*
 * Collects copier capability limits through a fluent Builder and turns them into a package-private
 * holder. The builder starts both option lists with the DEFAULT entry, its adders and setters
 * change the builder and return it for chaining, and build() hands every field across by
 * reference. The built object therefore shares the builder's own list instances, so adding to the
 * builder after build() also shows in the built object. The CreateCopyJobParamCaps instance is
 * created empty in the builder and no method here sets it.
 */
package com.sec.android.ngen.common.lib.ssp.copier;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.v1.copier.copyjobfactory.CreateCopyJobParamCaps;

class CopyAttributesCapsCreator {

    final List<CopyAttributes.ColorMode> mColorModeList;
    final List<CopyAttributes.SimplePlex> mSimplePlexList;
    final int mMaxCopies;
    final int mMaxScale;
    final int mMinScale;
    final CreateCopyJobParamCaps mCaps;

    private CopyAttributesCapsCreator(Builder builder) {
        mColorModeList = builder.mColorModeList;
        mSimplePlexList = builder.mSimplePlexList;
        mMaxCopies = builder.mMaxCopies;
        mMaxScale = builder.mMaxScale;
        mMinScale = builder.mMinScale;
        mCaps = builder.mCaps;
    }

    public static class Builder {

        List<CopyAttributes.ColorMode> mColorModeList = new ArrayList<>();
        List<CopyAttributes.SimplePlex> mSimplePlexList = new ArrayList<>();
        /**
         * Each limit stays 0 when its setter is never called, and no setter checks ranges or the
         * order of minimum and maximum.
         */
        int mMaxCopies = 0;
        int mMaxScale = 0;
        int mMinScale = 0;

        CreateCopyJobParamCaps mCaps = new CreateCopyJobParamCaps();

        public Builder() {
            // The default color mode and simple plex are always listed in the caps
            mColorModeList.add(CopyAttributes.ColorMode.DEFAULT);
            mSimplePlexList.add(CopyAttributes.SimplePlex.DEFAULT);
        }

        public Builder addColorMode(CopyAttributes.ColorMode mode) {
            // Duplicates are kept: calling addColorMode(DEFAULT) leaves DEFAULT in the list twice,
            // since the constructor already added it once.
            mColorModeList.add(mode);
            return this;
        }

        public Builder addSimplePlex(CopyAttributes.SimplePlex mode) {
            mSimplePlexList.add(mode);
            return this;
        }

        public CopyAttributesCapsCreator build() {
            return new CopyAttributesCapsCreator(this);
        }

        public Builder setMaxCopies(int maxCopies) {
            mMaxCopies = maxCopies;
            return this;
        }

        public Builder setMaxScale(int maxScale) {
            mMaxScale = maxScale;
            return this;
        }

        public Builder setMinScale(int minScale) {
            mMinScale = minScale;
            return this;
        }
    }
}
