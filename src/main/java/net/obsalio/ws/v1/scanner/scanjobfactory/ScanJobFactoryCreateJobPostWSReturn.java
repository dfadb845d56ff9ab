package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.List;

import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Response of createJob: the new job in body, the statuses in status, and the content filter
 * actually used.
 */
public class ScanJobFactoryCreateJobPostWSReturn
	extends net.obsalio.ws.StructureTypeBase
{
	/**
	 * Limit passed to the visitor with the contentFilter list.
	 */
	public final static long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsResponse requestOptions;

	/**
	 * Actually used content filter if any specified in the request.
	 */
	@net.obsalio.ws.Features({})
	@net.obsalio.ws.Omittable(false)
	public java.util.List<String> contentFilter;

	public List<CreateScanJobStatus> status;

	public net.obsalio.ws.v1.jobmgt.Job body;

	/**
	 * Create a ScanJobFactoryCreateJobPostWSReturn object from its JSON-like representation.
	 */
	public static ScanJobFactoryCreateJobPostWSReturn create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobFactoryCreateJobPostWSReturn destObject = new ScanJobFactoryCreateJobPostWSReturn();
		// populateCompoundObject's return is kept in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Get a mutable List of 'contentFilter'. If null, create a new empty list and put it in the object.
	 */
	public java.util.List<String> getContentFilter()
	{
		// After this call contentFilter is never null, and repeated calls return the same stored
		// list.
		if (contentFilter == null) {
			contentFilter = new java.util.ArrayList<>();
		}
		return contentFilter;
	}

	/**
	 * Get a mutable List of 'status'. If null, create a new empty list and put it in the object.
	 */
	public List<CreateScanJobStatus> getStatus()
	{
		// Same lazy creation for status. Callers can add CreateScanJobStatus entries to the
		// returned list directly.
		if (status == null) {
			status = new java.util.ArrayList<>();
		}
		return status;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// Only contentFilter and status, the two list fields, are visited with true.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSReturn.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobFactoryCreateJobPostWSReturn.requestOptions */
			requestOptions = visitor.visitField(userData, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);

			/* ScanJobFactoryCreateJobPostWSReturn.contentFilter */
			contentFilter = visitor.visitField(userData, "contentFilter", this.contentFilter, String.class, true,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSReturn.CONTENTFILTER_MAX_LENGTH);

			/* ScanJobFactoryCreateJobPostWSReturn.status */
			status = visitor.visitField(userData, "status", this.status, CreateScanJobStatus.class, true);

			/* ScanJobFactoryCreateJobPostWSReturn.body */
			body = visitor.visitField(userData, "body", this.body, net.obsalio.ws.v1.jobmgt.Job.class, false);
		}
	}
}
