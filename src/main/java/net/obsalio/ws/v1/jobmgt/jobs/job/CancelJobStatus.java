/*
 * Groups the status entry types a job cancel can report into one polymorphic family, tracked by
 * POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a job cancel (JobCancelPutWSReturn.status, JobCancelByQuotaPutWSReturn.status);
 * InvalidJobState implements it.
 */
public interface CancelJobStatus extends PolymorphBase
{
    public static final PolymorphMap<CancelJobStatus> POLYMORPH_MAP = new PolymorphMap<>(CancelJobStatus.class);
}
