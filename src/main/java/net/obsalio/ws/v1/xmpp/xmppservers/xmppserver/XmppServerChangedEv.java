package net.obsalio.ws.v1.xmpp.xmppservers.xmppserver;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * This structure contains the information relative to the XMPP server modified event.
 *
 */
public class XmppServerChangedEv extends XmppServerChangedInfo implements EventBase {

	/**
	 * Equals the package path after net.obsalio, followed by the class name.
	 */
	public static final String EVENT_TOPIC = "ws.v1.xmpp.xmppservers.xmppserver.XmppServerChangedEv";

	@Override
	public void visitFields(final FieldVisitor visitor, final Object context) {
		if (FieldVisitorOverride.visitFields(this, XmppServerChangedEv.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
	}

	public static XmppServerChangedEv createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
		final XmppServerChangedEv result = new XmppServerChangedEv();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}

	/**
	 * Hides the parent's create, so building through this class yields an event while the declared
	 * type stays XmppServerChangedInfo; createConcrete returns the concrete type.
	 */
	public static XmppServerChangedInfo create(DataTypeCreator creator, Object context, String fieldKey) {
		return createConcrete(creator, context, fieldKey);
	}

}
