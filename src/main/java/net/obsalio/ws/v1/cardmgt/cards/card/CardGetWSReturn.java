package net.obsalio.ws.v1.cardmgt.cards.card;

import java.util.ArrayList;
import java.util.List;

/**
 * Return for card Get WS
 * 
 */
public class CardGetWSReturn extends net.obsalio.ws.StructureTypeBase {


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
	/**
	 * The same limit as the request's contentFilter. It is passed to visitField below.
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public Card body;

	/**
	 * Creates a new instance from key/value pairs.
	 */
    public static CardGetWSReturn create(net.obsalio.ws.DataTypeCreator d, Object o, String key) {
        CardGetWSReturn inst = new CardGetWSReturn();
        inst.extraFields = d.populateCompoundObject(o, inst, key);
        return inst;
    }

	public java.util.List<String> getContentFilter() {
		// After this call the field is an empty list instead of null, and later visits see that
		// list.
		if (contentFilter == null) contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	/**
	 * Visits the fields in this object.
	 */
	@Override
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
		// When the override returns true, none of these fields, not even the base ones, are
		// visited here.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, CardGetWSReturn.class, visitor, context)) {
			super.visitFields(visitor, context);
			requestOptions = visitor.visitField(context, "requestOptions", requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
			contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
			// body is written back from the visitor, so a populating visitor can fill it in.
			body = visitor.visitField(context, "body", body, Card.class, false);
		}
	}

}
