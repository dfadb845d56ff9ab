/*
 * Groups the status entry types of a job promote into one polymorphic family via POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a job promote; InvalidJobState implements it.
 */
public interface PromoteJobStatus extends PolymorphBase
{
    public static final PolymorphMap<PromoteJobStatus> POLYMORPH_MAP = new PolymorphMap<>(PromoteJobStatus.class);
}
