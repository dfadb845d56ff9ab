package net.obsalio.ws.v1.clientmgt.clientreg;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters for the unregister post request.
 * 
 */
public class ClientregUnregisterPostWSParams extends UnregisterClientParams {

	/**
	 * Options of the request processing.
	 * 
	 */	
	public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;


	/**
	 * Request content elements (simple field name or field.subfield -like description)
	 */
	@net.obsalio.ws.Features({
	})
	@net.obsalio.ws.Omittable(true)
	public List<String> contentFilter;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Requests an alternative response encoding.
	 */
	public String jsWrapper;
	public static final long JSWRAPPER_MAX_LENGTH = 63;


	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static UnregisterClientParams create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
	    // The return type stays UnregisterClientParams to match the base create it hides.
	    // createTyped gives ClientregUnregisterPostWSParams.
	    return createTyped(d, o, key);
	}

    /**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientregUnregisterPostWSParams createTyped(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        ClientregUnregisterPostWSParams inst = new ClientregUnregisterPostWSParams();
        // The populate result is kept in the inherited extraFields.
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// This never returns null. The empty list is stored, so a later visit sees it instead of
		// null.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}


	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientregUnregisterPostWSParams.class, visitor, context)) {
			// UnregisterClientParams fields come first, then the three request fields. The limits
			// 63 and 255 bound jsWrapper and contentFilter.
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
			jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}

}
