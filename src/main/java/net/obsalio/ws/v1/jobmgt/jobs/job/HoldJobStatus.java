/*
 * Groups the status entry types of a job hold into one polymorphic family via POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a job hold; InvalidJobState implements it.
 */
public interface HoldJobStatus extends PolymorphBase
{
    public static final PolymorphMap<HoldJobStatus> POLYMORPH_MAP = new PolymorphMap<>(HoldJobStatus.class);
}
