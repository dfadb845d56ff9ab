package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Request form of get, adding requestOptions, jsWrapper and contentFilter to
 * GetScanJobFactoryParams.
 */
public class ScanJobFactoryGetWSParams
	extends GetScanJobFactoryParams
{
	/**
	 * Limit passed to the visitor along with contentFilter.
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
	 * Create a ScanJobFactoryGetWSParams object from its JSON-like representation.
	 */
	public static GetScanJobFactoryParams create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		// Declared with the base return type, yet always builds a ScanJobFactoryGetWSParams.
		// createConcrete returns the concrete type.
		return createConcrete(destCreator, data, path);
	}

	public static ScanJobFactoryGetWSParams createConcrete(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobFactoryGetWSParams destObject = new ScanJobFactoryGetWSParams();
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Get a mutable List of 'contentFilter'. If null, create a new empty list and put it in the object.
	 */
	public java.util.List<String> getContentFilter()
	{
		// The first call stores a new empty list, so the field stays non-null afterwards.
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
		// GetScanJobFactoryParams declares no fields, so its visit only reaches StructureTypeBase.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSParams.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobFactoryGetWSParams.requestOptions */
			requestOptions = visitor.visitField(userData, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);

			/* ScanJobFactoryGetWSParams.jsWrapper */
			jsWrapper = visitor.visitField(userData, "jsWrapper", this.jsWrapper, String.class, false,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSParams.JSWRAPPER_MAX_LENGTH);

			/* ScanJobFactoryGetWSParams.contentFilter */
			contentFilter = visitor.visitField(userData, "contentFilter", this.contentFilter, String.class, true,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSParams.CONTENTFILTER_MAX_LENGTH);
		}
	}
}
