/*
 * Groups status entry types of a jobs pause into one polymorphic family via POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a jobs pause; InvalidJobState implements it.
 */
public interface PauseJobsStatus extends PolymorphBase
{
    public static final PolymorphMap<PauseJobsStatus> POLYMORPH_MAP = new PolymorphMap<>(PauseJobsStatus.class);
}
