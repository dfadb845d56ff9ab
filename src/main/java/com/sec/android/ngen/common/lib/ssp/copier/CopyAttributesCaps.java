package com.sec.android.ngen.common.lib.ssp.copier;

import com.sec.android.lib.common.platform.util.ImmutableList;

import java.util.List;

/**
 * <p>Defines the copy attributes {@link android.content.ContentProvider ContentProvider} provided capabilities.</p>
 *
 * @see CopyAttributesCapsCreator
 */
public class CopyAttributesCaps {

    /**
     * Read-only view over the creator, as built in CopierService.getCapabilities. Builder.build
     * also reads the creator directly.
     */
    final CopyAttributesCapsCreator mCapsCreator;

    CopyAttributesCaps(CopyAttributesCapsCreator capsCreator) {
        this.mCapsCreator = capsCreator;
    }

    /**
     * @return A list of supported color modes
     */
    public List<CopyAttributes.ColorMode> getColorModeList() {
        // Returns a new wrapper over the creator's list on each call.
        return new ImmutableList<CopyAttributes.ColorMode>(mCapsCreator.mColorModeList);
    }

    /**
     * @return The supported maximum number of copies
     */
    public int getMaxCopies() {
        return mCapsCreator.mMaxCopies;
    }

    /**
     * @return The supported maximum scale
     */
    public int getMaxScale() {
        return mCapsCreator.mMaxScale;
    }

    /**
     * @return The supported minimum scale
     */
    public int getMinScale() {
        return mCapsCreator.mMinScale;
    }

    /**
     * @return A list of supported simple plexes
     */
    public List<CopyAttributes.SimplePlex> getSimplePlexList() {
        return new ImmutableList<CopyAttributes.SimplePlex>(mCapsCreator.mSimplePlexList);
    }
}
