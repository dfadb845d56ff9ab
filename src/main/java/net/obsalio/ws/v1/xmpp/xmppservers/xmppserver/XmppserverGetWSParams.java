package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for a call to the 'xmppserver.get' WS method.
 *
 */
public class XmppserverGetWSParams extends GetXmppServerParams {

	/**
	 * jsWrapper is limited to 63 and contentFilter to 255; each limit goes to the visitor with its
	 * own field.
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Keeps the parent's declared return type GetXmppServerParams while building this subclass;
	 * createConcrete returns the concrete type.
	 */
	public static GetXmppServerParams create(DataTypeCreator creator, Object context, String fieldKey) {
		return createConcrete(creator, context, fieldKey);
	}

	public static XmppserverGetWSParams createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppserverGetWSParams result = new XmppserverGetWSParams();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	/**
	 * An {@link RequestOptionsRequest} object.
	 *
	 */
	public RequestOptionsRequest requestOptions;
	public String jsWrapper;
	/**
	 * Set of components to include (if component is present only this components are returned, else all components are returned)
	 *
	 */
	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	/**
	 * @see #contentFilter
	 */
	public List<String> getContentFilter() {
		// Calling the getter replaces a null list with an empty one, so a read alone changes what
		// the next visit sees.
		if (contentFilter == null) {
			contentFilter = new ArrayList<>();
		}
		return contentFilter;
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppserverGetWSParams.class, visitor, context)) {
			return;
		}
		// The parent walk comes first; GetXmppServerParams has no fields of its own, so only the
		// request fields follow.
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}

}
