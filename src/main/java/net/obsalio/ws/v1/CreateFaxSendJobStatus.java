/*
 * Marker interface for the status entries of a fax send job creation reply; its POLYMORPH_MAP is
 * built once for this interface class and shared by all callers.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a fax send job creation reply; the fax number errors and warnings, the
 * cap-exceeded, conflict and resource reports and OriginalSizeDetectionError implement it.
 */
public interface CreateFaxSendJobStatus extends PolymorphBase
{
    public static final PolymorphMap<CreateFaxSendJobStatus>
        POLYMORPH_MAP = new PolymorphMap<CreateFaxSendJobStatus>(CreateFaxSendJobStatus.class);
}
