/*
 * Declares the operations on one task resource: start and optpUpdate each take a parameter
 * structure and a caller-supplied status list, and either may throw RequestException.
 */
package net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.RequestException;

/**
 * One task of a job, reached through ITasks.task. Its two POST operations are those of
 * TaskStartPostWSParams/Return and TaskOptpUpdatePostWSParams/Return.
 */
@Features({})
public interface ITask extends IWSManyValuedResource<Task>
{
    public static final String PATH_STRING = "task";

    @Features({})
    public void start(StartTaskParams params, List<StartTaskStatus> status) throws RequestException;

    @Features({})
    public Task optpUpdate(OptpUpdateTaskParams params, List<OptpUpdateTaskStatus> status) throws RequestException;
}
