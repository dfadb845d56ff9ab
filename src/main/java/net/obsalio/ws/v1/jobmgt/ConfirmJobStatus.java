/*
 * Marker interface for job confirmation status entries; its static POLYMORPH_MAP is built once
 * from this interface's class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a job confirmation (JobConfirmPutWSReturn.status); the *JobUpdateConflict,
 * *JobUpdateCapExceeded and *JobResourceNotAvailable types implement it.
 */
public interface ConfirmJobStatus extends PolymorphBase
{
    public static final PolymorphMap<ConfirmJobStatus> POLYMORPH_MAP = new PolymorphMap<>(ConfirmJobStatus.class);
}
