package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Request form of createJob: the job parameters plus requestOptions, jsWrapper and contentFilter.
 */
public class ScanJobFactoryCreateJobPostWSParams
	extends CreateScanJobParams
{
	/**
	 * Limit passed to the visitor along with the contentFilter list.
	 */
	public final static long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Limit passed to the visitor with jsWrapper.
	 */
	public final static long JSWRAPPER_MAX_LENGTH = 63;

	public RequestOptionsRequest requestOptions;

	/**
	 * Function name in the returned JavaScript.
	 */
	public String jsWrapper;

	/**
	 * The content filter is a list of DataTypes and/or Data Type functional groups.
	 */
	@net.obsalio.ws.Features({})
	@net.obsalio.ws.Omittable(true)
	public java.util.List<String> contentFilter;

	/**
	 * Create a ScanJobFactoryCreateJobPostWSParams object from its JSON-like representation.
	 */
	public static CreateScanJobParams create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		// Returns the base type but always builds a ScanJobFactoryCreateJobPostWSParams through
		// createConcrete. Call createConcrete directly to get the concrete type.
		return createConcrete(destCreator, data, path);
	}

	public static ScanJobFactoryCreateJobPostWSParams createConcrete(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobFactoryCreateJobPostWSParams destObject = new ScanJobFactoryCreateJobPostWSParams();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Get a mutable List of 'contentFilter'. If null, create a new empty list and put it in the object.
	 */
	public java.util.List<String> getContentFilter()
	{
		// Creates and stores the list on first use, so later calls return the same list and the
		// field is no longer null.
		if (contentFilter == null) {
			contentFilter = new java.util.ArrayList<>();
		}
		return contentFilter;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSParams.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobFactoryCreateJobPostWSParams.requestOptions */
			requestOptions = visitor.visitField(userData, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);

			/* ScanJobFactoryCreateJobPostWSParams.jsWrapper */
			jsWrapper = visitor.visitField(userData, "jsWrapper", this.jsWrapper, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSParams.JSWRAPPER_MAX_LENGTH);

			/* ScanJobFactoryCreateJobPostWSParams.contentFilter */
			contentFilter = visitor.visitField(userData, "contentFilter", this.contentFilter, String.class, true,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSParams.CONTENTFILTER_MAX_LENGTH);
		}
	}
}
