package com.sec.android.ngen.common.lib.ssp;

/**
 * Causes that SmartUX Services adds to a web-service reply, as the names of these constants in the
 * array extra field {@link #SPS_CAUSE_EXTRA_FIELD}. {@link Result#getCauseFromStructureType} reads
 * them back with valueOf and drops names it does not know.
 */
public enum SpsCause {
    /** The job parameters of the request could not be read or were rejected. */
    INVALID_PARAMETERS,
    /** The document named by the request could not be found or read. */
    DOCUMENT_NOT_FOUND,
    /** The selected printer is not connected or not ready. */
    DEVICE_NOT_READY;

    /** Key of the extra field that carries the cause names. */
    public static final String SPS_CAUSE_EXTRA_FIELD = "spsCauses";
}
