/*
 * Marker interface for the status entries of a print job creation reply, with one polymorph map
 * shared by all of them.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a print job creation reply; PrintJobConflict, PrintJobResourceNotAvailable
 * and PrintJobSourceProblem implement it.
 */
public interface CreatePrintJobStatus extends PolymorphBase
{
    public static final PolymorphMap<CreatePrintJobStatus>
        POLYMORPH_MAP = new PolymorphMap<CreatePrintJobStatus>(CreatePrintJobStatus.class);
}
