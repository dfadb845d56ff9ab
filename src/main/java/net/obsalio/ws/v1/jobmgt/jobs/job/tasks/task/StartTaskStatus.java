/*
 * Groups the status entry types a task start can report into one polymorphic family via
 * POLYMORPH_MAP.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a task start (TaskStartPostWSReturn.status).
 */
public interface StartTaskStatus extends PolymorphBase
{
    public static final PolymorphMap<StartTaskStatus> POLYMORPH_MAP = new PolymorphMap<>(StartTaskStatus.class);
}
