package net.obsalio.ws.v1.clientmgt;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.v1.WebServiceServiceDetails;

/**
 * Return for clientmgt root Get WS
 * 
 */
public class ClientMgtGetWSReturn extends net.obsalio.ws.StructureTypeBase {


	/**
	 * Details of the request processing that are often related to HTTP-level detailed info
	 * 
	 */	
	public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;


	/**
	 * Filters which result elements have been filled, and in which detail level in the response. Usually evaluated for nested
	 * dictionaries and arrays only. The filtering applies to both the main results and the status information.
	 * 
	 */
	@net.obsalio.ws.Features({
	})
	@net.obsalio.ws.Omittable(false)
	public List<String> contentFilter;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Holds WebServiceServiceDetails, the same type IClientMgt.get returns.
	 */
	public WebServiceServiceDetails body;

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientMgtGetWSReturn create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientMgtGetWSReturn inst = new ClientMgtGetWSReturn();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// The returned list is the field itself, so additions through it are kept.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// A true result from the override skips all default visiting, including the base class.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientMgtGetWSReturn.class, visitor, context)) {
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// body is visited last, after requestOptions and contentFilter. Each value is replaced
			// by the visitor's result.
			body = visitor.visitField(context, "body", body, WebServiceServiceDetails.class, false);
		}
	}

}
