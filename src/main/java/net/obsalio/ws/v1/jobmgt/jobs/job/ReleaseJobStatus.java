/*
 * Groups the status entry types of a job release into one polymorphic family via POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a job release; InvalidJobState implements it.
 */
public interface ReleaseJobStatus extends PolymorphBase
{
    public static final PolymorphMap<ReleaseJobStatus> POLYMORPH_MAP = new PolymorphMap<>(ReleaseJobStatus.class);
}
