/*
 * Extends the update-method parameters with what a PUT request carries: request options, a
 * JavaScript wrapper value and a content filter list. createConcrete builds and populates the
 * object. The static create hides the parent's create while still returning this subclass under
 * the parent type. Fields and length limits match the GET parameter class; only the parent
 * differs.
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
 * Parameters of the PUT web service request.
 */
public class CurrentAuthoritiesPutWSParams extends UpdateCurrentAuthoritiesParams
{
	static final public long CONTENTFILTER_MAX_LENGTH = 255;
	static final public long JSWRAPPER_MAX_LENGTH = 63;
	
	/**
	 * Keeps the parent's create signature, but always builds this subclass through createConcrete.
	 */
	static public UpdateCurrentAuthoritiesParams create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		return CurrentAuthoritiesPutWSParams.createConcrete(dataTypeCreator, context, typeName);
	}
	
	static public CurrentAuthoritiesPutWSParams createConcrete(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		CurrentAuthoritiesPutWSParams retVal = new CurrentAuthoritiesPutWSParams();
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
			this.contentFilter = new ArrayList<String>();
		}
		
		return this.contentFilter;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		// A true result ends the walk here, skipping newValues as well as the three fields below.
		if (FieldVisitorOverride.visitFields(this, CurrentAuthoritiesPutWSParams.class, visitor, requestInstance))
		{
			return;
		}
		
		// Parent fields go first, so the visitor sees newValues before requestOptions, jsWrapper
		// and contentFilter, and each result is written back to its field.
		super.visitFields(visitor, requestInstance);
		this.requestOptions = visitor.visitField(requestInstance, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		this.jsWrapper = visitor.visitField(requestInstance, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		this.contentFilter = visitor.visitField(requestInstance, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}
}
