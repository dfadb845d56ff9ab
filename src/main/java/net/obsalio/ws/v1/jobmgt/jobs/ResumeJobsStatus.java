/*
 * Groups status entry types of a jobs resume into one polymorphic family via POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a jobs resume; InvalidJobState implements it.
 */
public interface ResumeJobsStatus extends PolymorphBase
{
    public static final PolymorphMap<ResumeJobsStatus> POLYMORPH_MAP = new PolymorphMap<>(ResumeJobsStatus.class);
}
