package net.obsalio.ws.v1.cardmgt.cards.card;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters for card get request
 * 
 */
public class CardGetWSParams extends GetCardParams {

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
    public static GetCardParams create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
	    // The return type stays GetCardParams so this hides the base create with a matching
	    // signature. Use createTyped when the subclass type is needed.
	    return createTyped(d, o, key);
	}

    /**
	 * Creates a new instance from key/value pairs.
	 */
    public static CardGetWSParams createTyped(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        CardGetWSParams inst = new CardGetWSParams();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// Created on first access and stored, so this never returns null. Callers can add to the
		// returned list directly.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}


	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, CardGetWSParams.class, visitor, context)) {
			// Base fields are visited first, then requestOptions, jsWrapper and contentFilter.
			// Each result is written back into its field.
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
			jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
			// The limit 255 goes with contentFilter, and 63 with jsWrapper above.
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		}
	}

}
