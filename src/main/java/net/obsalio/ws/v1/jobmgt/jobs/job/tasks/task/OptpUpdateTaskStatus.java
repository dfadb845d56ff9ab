/*
 * Groups the status entry types a task optpUpdate can report into one polymorphic family via
 * POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a task optpUpdate (TaskOptpUpdatePostWSReturn.status).
 */
public interface OptpUpdateTaskStatus extends PolymorphBase
{
    public static final PolymorphMap<OptpUpdateTaskStatus> POLYMORPH_MAP = new PolymorphMap<>(OptpUpdateTaskStatus.class);
}
