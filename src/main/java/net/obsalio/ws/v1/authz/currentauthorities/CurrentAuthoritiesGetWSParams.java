/*
 * Extends the empty get-method parameters with what a GET request carries: request options, a
 * JavaScript wrapper value and a content filter list. createConcrete builds and populates the
 * object. The static create hides the parent's create, so calls made through this class still
 * yield this subclass. visitFields lets FieldVisitorOverride claim the whole walk first. Otherwise
 * it visits the parent's fields, then requestOptions, jsWrapper and contentFilter in that order,
 * and assigns each visitor result back to its field.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters of the GET web service request.
 */
public class CurrentAuthoritiesGetWSParams extends GetCurrentAuthoritiesParams
{
	/**
	 * Handed to the visitor as the limit for contentFilter, the only list field here, while
	 * jsWrapper gets its own tighter limit of 63.
	 */
	static final public long CONTENTFILTER_MAX_LENGTH = 255;
	static final public long JSWRAPPER_MAX_LENGTH = 63;
	
	/**
	 * Keeps the parent's create signature, but always builds this subclass through createConcrete.
	 */
	static public GetCurrentAuthoritiesParams create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		return CurrentAuthoritiesGetWSParams.createConcrete(dataTypeCreator, context, typeName);
	}
	
	static public CurrentAuthoritiesGetWSParams createConcrete(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		CurrentAuthoritiesGetWSParams retVal = new CurrentAuthoritiesGetWSParams();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * Request options.
	 */
	public RequestOptionsRequest requestOptions;
	
	/**
	 * Javascript wrapper indication.
	 */
	public String jsWrapper;
	
	/**
	 * Content filter for properties expected by the client.
	 */
	@Omittable(true)
	@Features({})
	public List<String> contentFilter;
	
	/**
	 * Initializing of optional field.
	 */
	public List<String> getContentFilter()
	{
		if (this.contentFilter == null)
		{
			// Calling this before a visit turns a null filter into an empty one, which the visitor
			// then receives instead of null.
			this.contentFilter = new ArrayList<String>();
		}
		
		return this.contentFilter;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, CurrentAuthoritiesGetWSParams.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
		this.requestOptions = visitor.visitField(requestInstance, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		this.jsWrapper = visitor.visitField(requestInstance, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		this.contentFilter = visitor.visitField(requestInstance, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
}
