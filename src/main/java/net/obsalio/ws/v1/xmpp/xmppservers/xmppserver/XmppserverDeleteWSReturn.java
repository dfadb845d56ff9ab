/*
 * Return structure for xmppserver.delete, holding response options and a contentFilter list, with
 * no jsWrapper and no body. create populates a fresh instance via the DataTypeCreator,
 * getContentFilter creates the list on first use, and visitFields visits the base fields,
 * requestOptions, then contentFilter.
 */
package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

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
 * Return values for the 'xmppserver.delete' WS method.
 *
 */
public class XmppserverDeleteWSReturn extends StructureTypeBase {

	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public static XmppserverDeleteWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppserverDeleteWSReturn result = new XmppserverDeleteWSReturn();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	/**
	 * An {@link RequestOptionsResponse} object.
	 *
	 */
	public RequestOptionsResponse requestOptions;
	/**
	 * Set of components to include (if component is present only this components are returned, else all components are returned)
	 *
	 */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	/**
	 * @see #contentFilter
	 */
	public List<String> getContentFilter() {
		// Unlike the parameters type, this list is marked Omittable(false); reading it through
		// this getter never yields null.
		if (contentFilter == null) {
			contentFilter = new ArrayList<>();
		}
		return contentFilter;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppserverDeleteWSReturn.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		// The list is visited with the same 255 limit used in the delete parameters.
		contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}

}
