/*
 * Groups task progress types into one polymorphic family, with POLYMORPH_MAP built for this
 * interface type.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Progress of a task (TaskProgressChanged.progressChange); FaxDestinationProgress implements it.
 */
public interface TaskProgress extends PolymorphBase
{
    public static final PolymorphMap<TaskProgress> POLYMORPH_MAP = new PolymorphMap<>(TaskProgress.class);
}
