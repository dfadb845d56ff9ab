/*
 * An enum-like preview state backed by ScpEnum, with four predefined states and a way to obtain
 * any other named state. Every instance is obtained through ByName, so predefined and custom
 * states come from the same lookup.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBDocumentPreviewState extends com.sec.sf.scpsdk.ScpEnum {

    /**
     * Delegates to ScpEnum.ByValue with this class and the name.
     */
    public static ScpBDocumentPreviewState ByName(final String name) {
        return ScpEnum.ByValue(ScpBDocumentPreviewState.class, name);
    }

    public static final ScpBDocumentPreviewState PREVIEW_STATE_READY = ByName("Ready");
    public static final ScpBDocumentPreviewState PREVIEW_STATE_NOT_SUBMITTED = ByName("NotSubmitted");
    public static final ScpBDocumentPreviewState PREVIEW_STATE_PROCESSING = ByName("Processing");
    public static final ScpBDocumentPreviewState PREVIEW_STATE_FAILED = ByName("Failed");

    /**
     * Passes the name straight to ByName, so PREVIEW_STATE_CUSTOM("Ready") goes through exactly
     * the same call that created PREVIEW_STATE_READY.
     */
    public static final ScpBDocumentPreviewState PREVIEW_STATE_CUSTOM(final String name) {
        return ByName(name);
    }

    /**
     * Private, so instances can only come from the ScpEnum.ByValue path used by ByName.
     */
    private ScpBDocumentPreviewState() {
    }

    /**
     * The value inherited from ScpEnum is cast to String. ByName only ever supplies strings, so
     * the cast holds for instances made here.
     */
    public String getName() {
        return (String) this.value;
    }

}
