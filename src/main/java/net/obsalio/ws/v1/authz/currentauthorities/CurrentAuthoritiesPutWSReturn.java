/*
 * Wraps the reply to a PUT with the same three fields as the GET reply: a CurrentAuthorities body,
 * response-side request options and the applied content filter. Instances come from create via the
 * DataTypeCreator. visitFields walks the base class first, then requestOptions, contentFilter and
 * body.
 */
package net.obsalio.ws.v1.authz.currentauthorities;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Reply of the PUT web service request.
 */
public class CurrentAuthoritiesPutWSReturn extends StructureTypeBase
{
	static final public long CONTENTFILTER_MAX_LENGTH = 255;
	
	static public CurrentAuthoritiesPutWSReturn create(DataTypeCreator dataTypeCreator, Object context, String typeName)
	{
		CurrentAuthoritiesPutWSReturn retVal = new CurrentAuthoritiesPutWSReturn();
		retVal.extraFields = dataTypeCreator.populateCompoundObject(context, retVal, typeName);
		return retVal;
	}
	
	/**
	 * Body of reply.
	 */
	public CurrentAuthorities body;
	
	/**
	 * Information on method call results.
	 */
	public RequestOptionsResponse requestOptions;
	
	/**
	 * Content filter applied to the reply.
	 */
	@Omittable(false)
	@Features({})
	public List<String> contentFilter;
	
	/**
	 * Initializing of optional field.
	 */
	public List<String> getContentFilter()
	{
		if (this.contentFilter == null)
		{
			// Creating the list on first access lets callers add filter entries without a null
			// check, and each later call returns that same list.
			this.contentFilter = new ArrayList<String>();
		}
		
		return this.contentFilter;
	}
	
	/**
	 * @see FieldVisitor
	 */
	public void visitFields(FieldVisitor visitor, Object requestInstance)
	{
		if (FieldVisitorOverride.visitFields(this, CurrentAuthoritiesPutWSReturn.class, visitor, requestInstance))
		{
			return;
		}
		
		super.visitFields(visitor, requestInstance);
		this.requestOptions = visitor.visitField(requestInstance, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		this.contentFilter = visitor.visitField(requestInstance, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		// Body is visited last, after the other fields, despite being declared first.
		this.body = visitor.visitField(requestInstance, "body", body, CurrentAuthorities.class, false);
	}
}
