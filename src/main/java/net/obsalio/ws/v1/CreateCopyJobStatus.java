/*
 * Marker interface for the status entries of a copy job creation reply, with one shared polymorph
 * map built for this interface class.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a copy job creation reply; the copy cap-exceeded, conflict and resource
 * reports and OriginalSizeDetectionError implement it.
 */
public interface CreateCopyJobStatus extends PolymorphBase
{
    public static final PolymorphMap<CreateCopyJobStatus>
        POLYMORPH_MAP = new PolymorphMap<CreateCopyJobStatus>(CreateCopyJobStatus.class);
}
