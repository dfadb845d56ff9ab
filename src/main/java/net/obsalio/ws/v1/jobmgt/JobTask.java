/*
 * Groups job task types under one polymorphic family, tracked by POLYMORPH_MAP keyed on this
 * interface.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A task of a job; FaxDestination implements it.
 */
public interface JobTask extends PolymorphBase
{
    public static final PolymorphMap<JobTask> POLYMORPH_MAP = new PolymorphMap<>(JobTask.class);
}
