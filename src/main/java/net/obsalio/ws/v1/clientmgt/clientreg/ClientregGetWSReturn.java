package net.obsalio.ws.v1.clientmgt.clientreg;

import java.util.ArrayList;
import java.util.List;

/**
 * Return for clientreg Get WS
 * 
 */
public class ClientregGetWSReturn extends net.obsalio.ws.StructureTypeBase {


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
	 * The capabilities reported by the clientreg get call.
	 */
	public ClientReg body;

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientregGetWSReturn create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientregGetWSReturn inst = new ClientregGetWSReturn();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// This never returns null. The empty list is kept in the field.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// If the override handles this class, nothing below runs, not even the base visit.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientregGetWSReturn.class, visitor, context)) {
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// body is visited last and replaced by the visitor's result, like the other fields.
			body = visitor.visitField(context, "body", body, ClientReg.class, false);
		}
	}

}
