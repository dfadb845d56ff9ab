package net.obsalio.ws.v1.scanner;

/**
 * Defines the scanner device. The action of scanning is performed by
 * creating and submitting a job.
 */
@net.obsalio.ws.Features(value={"Scanning"})
@SuppressWarnings("all")
public interface IScanner extends net.obsalio.ws.IWSService<net.obsalio.ws.v1.WebServiceServiceDetails> {

	// Path segment naming this service.
	public static final String PATH_STRING = "scanner";

	/** This service manages the creation of scan jobs */
	@net.obsalio.ws.Features(value={})
	public net.obsalio.ws.v1.scanner.scanjobfactory.IScanJobFactory scanJobFactory();

	/** Details about the scanner subservice */
	@net.obsalio.ws.Features(value={})
	@net.obsalio.ws.IsIdempotentMethod
	public net.obsalio.ws.v1.WebServiceServiceDetails get() throws net.obsalio.ws.RequestException;

}
