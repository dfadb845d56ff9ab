/*
 * Types the status entries that a scan job creation reply can carry, and holds one PolymorphMap
 * built from this interface's class, shared by every implementation.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a scan job creation reply; the destination cap-exceeded and conflict reports,
 * the job cap-exceeded, conflict, destination and resource reports and
 * OriginalSizeDetectionError implement it.
 */
public interface CreateScanJobStatus extends PolymorphBase
{
    public static final PolymorphMap<CreateScanJobStatus>
        POLYMORPH_MAP = new PolymorphMap<CreateScanJobStatus>(CreateScanJobStatus.class);
}
