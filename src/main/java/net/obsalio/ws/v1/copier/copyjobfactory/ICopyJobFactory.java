/*
 * Declares the remote interface of a copy job factory resource: createJob turns
 * CreateCopyJobParams into a new Job, and get returns the factory's CopyJobFactory description,
 * optionally shaped by GetJobFactoryParams. Both report failure by throwing RequestException, and
 * the type argument of IWSResource ties this resource to CopyJobFactory as its data type.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.CreateCopyJobStatus;
import net.obsalio.ws.v1.jobmgt.GetJobFactoryParams;
import net.obsalio.ws.v1.jobmgt.Job;

/**
 * The copy job factory of a copier, at PATH_STRING below it. createJob fills the caller's statuses
 * list as an out parameter; only get is marked idempotent.
 */
@Features({})
public interface ICopyJobFactory extends IWSResource<CopyJobFactory>
{
    // A compile-time constant, so classes that read it inline the value and must be recompiled if
    // it changes.
    public static final String PATH_STRING = "copyjobfactory";

    /**
     * Creates a new copy job.
     *
     * @param jobParams Parameters for the job
     * @param statuses List of informational codes for parameters that require attention
     * @return New job
     * @throws RequestException in case of an error
     */
    @Features({})
    public Job createJob(CreateCopyJobParams jobParams, List<CreateCopyJobStatus> statuses)
            throws RequestException;

    /**
     * Gets information about the copy job factory.
     *
     * @param params Optional parameters for get
     * @return Result object
     * @throws RequestException in case of an error
     */
    @IsIdempotentMethod
    @Features({})
    public CopyJobFactory get(GetJobFactoryParams params) throws RequestException;
}
