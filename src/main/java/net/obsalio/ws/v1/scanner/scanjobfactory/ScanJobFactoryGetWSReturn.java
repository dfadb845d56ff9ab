package net.obsalio.ws.v1.scanner.scanjobfactory;

import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Response of get: the ScanJobFactory in body, plus requestOptions and the content filter actually
 * used.
 */
public class ScanJobFactoryGetWSReturn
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

	public ScanJobFactory body;

	/**
	 * Create a ScanJobFactoryGetWSReturn object from its JSON-like representation.
	 */
	public static ScanJobFactoryGetWSReturn create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobFactoryGetWSReturn destObject = new ScanJobFactoryGetWSReturn();
		// populateCompoundObject's return is kept in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Get a mutable List of 'contentFilter'. If null, create a new empty list and put it in the object.
	 */
	public java.util.List<String> getContentFilter()
	{
		// Lazily creates and stores the list, so repeated calls share it.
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
		// With the override returning false, requestOptions, contentFilter and body are visited in
		// that order after the superclass fields.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSReturn.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobFactoryGetWSReturn.requestOptions */
			requestOptions = visitor.visitField(userData, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);

			/* ScanJobFactoryGetWSReturn.contentFilter */
			contentFilter = visitor.visitField(userData, "contentFilter", this.contentFilter, String.class, true,
				net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSReturn.CONTENTFILTER_MAX_LENGTH);

			/* ScanJobFactoryGetWSReturn.body */
			body = visitor.visitField(userData, "body", this.body, ScanJobFactory.class, false);
		}
	}
}
