/*
 * Declares the fax job factory resource at path faxjobfactory. createJob returns a Job for the
 * given CreateFaxJobParams and a list of CreateFaxSendJobStatus values, and get, marked
 * idempotent, returns the FaxJobFactory; both can throw RequestException.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.CreateFaxSendJobStatus;
import net.obsalio.ws.v1.jobmgt.GetJobFactoryParams;
import net.obsalio.ws.v1.jobmgt.Job;

@Features({})
public interface IFaxJobFactory
 extends
    IWSResource<FaxJobFactory> { // Specific fax job factory
    public static final String PATH_STRING = "faxjobfactory";

    @Features({})
    public Job createJob(
        CreateFaxJobParams jobParams,
        List<CreateFaxSendJobStatus> statuses
    ) throws RequestException;

    @IsIdempotentMethod
    @Features({})
    public FaxJobFactory get(GetJobFactoryParams params) throws RequestException;
}
