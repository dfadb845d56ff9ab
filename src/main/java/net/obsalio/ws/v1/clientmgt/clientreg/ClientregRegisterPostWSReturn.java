package net.obsalio.ws.v1.clientmgt.clientreg;

import java.util.ArrayList;
import java.util.List;

/**
 * Return of the register post request.
 * 
 */
public class ClientregRegisterPostWSReturn extends net.obsalio.ws.StructureTypeBase {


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
	 * A collection of status items regarding the operation as a whole or possible sub-operations. Only a single
	 * BdoOperationStatus with a common code is returned, if the operator didn't give detailed information about the failure (e.g.
	 * a specific BdoStatus).
	 * 
	 */
	public List<RegisterClientStatus> status;

	/**
	 * The operation's results. Per-operation outcomes go in status, which may hold only one common
	 * item.
	 */
	public RegisterClientResults body;
	public java.util.List<String> getContentFilter() {
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	/**
	 * Created empty on first access and kept, so callers can add status items without a null
	 * check.
	 */
	public java.util.List<RegisterClientStatus> getStatus() {
		if (status == null) status = new ArrayList<RegisterClientStatus>();
		return status;
	}


	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientregRegisterPostWSReturn create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientregRegisterPostWSReturn inst = new ClientregRegisterPostWSReturn();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// A true override result skips every field below and the base fields.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientregRegisterPostWSReturn.class, visitor, context)) {
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// status and contentFilter are lists, hence true. requestOptions and body are single
			// values, hence false.
			status = visitor.visitField(context, "status", status, RegisterClientStatus.class, true);
			body = visitor.visitField(context, "body", body, RegisterClientResults.class, false);
		}
	}

}
