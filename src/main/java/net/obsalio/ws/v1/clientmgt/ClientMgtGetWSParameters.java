package net.obsalio.ws.v1.clientmgt;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters for clientmgt root Get WS
 * 
 */
public class ClientMgtGetWSParameters extends net.obsalio.ws.StructureTypeBase {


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
	/**
	 * The length limit for jsWrapper, passed to visitField below.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static ClientMgtGetWSParameters create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        // This type extends StructureTypeBase directly, so create returns this type and there is
        // no createTyped split.
        ClientMgtGetWSParameters inst = new ClientMgtGetWSParameters();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// This never returns null. The empty list is stored, so later visits see it instead of
		// null.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}


	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ClientMgtGetWSParameters.class, visitor, context)) {
			// Base fields come first. The flag is false for single values and true only for the
			// contentFilter list.
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
			jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}

}
