package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;

/**
 * Resource at PATH_STRING. createJob returns the new job and fills the caller's statuses list as
 * an out parameter. Only get is marked idempotent. Both methods report failure through
 * RequestException.
 */
@Features("Always")
public interface IScanJobFactory
	extends IWSResource<ScanJobFactory> // inheritance
{
	// Resource path:
	public final static String PATH_STRING = "scanjobfactory";

	/**
	 * Create a new scan job.
	 *
	 * @param jobParams Parameters for the job
	 * @param statuses List of informational codes for parameters that require attention
	 * @return New job
	 * @throws net.obsalio.ws.RequestException in case of an error
	 */
	@net.obsalio.ws.Features({})
	public net.obsalio.ws.v1.jobmgt.Job createJob(CreateScanJobParams jobParams, /*out*/java.util.List<CreateScanJobStatus> statuses)
		throws net.obsalio.ws.RequestException;

	/**
	 * Gets information about the scan job factory.
	 *
	 * @param params Optional parameters for get
	 * @return Result object
	 * @throws net.obsalio.ws.RequestException in case of an error
	 */
	@net.obsalio.ws.Features({})
	@net.obsalio.ws.IsIdempotentMethod
	public ScanJobFactory get(GetScanJobFactoryParams params)
		throws net.obsalio.ws.RequestException;
}
