package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

public final class XmppUses extends ExtensibleEnum<XmppUses> {

	private static final long serialVersionUID = 1L;

	/**
	 * Sends values built by the creator through findOrCreate, so a name that is already known
	 * reuses its existing instance.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<XmppUses> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<XmppUses>() {
		@Override
		public XmppUses create(String value, int ordinal) {
			return XmppUses.findOrCreate(value, ordinal);
		}
	};

	public static XmppUses create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, XmppUses.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Indicates that the Xoa product is using a standard XMPP protocol.
	 */
	public static final XmppUses XU_UNIFIED_PROTOCOL = findOrCreate("xuUnifiedProtocol", 1);

	/**
	 * Find the enum for the given serialized value.
	 *
	 * @param name Serialized value for the enum
	 *
	 * @return The deserialized enum for the given serialized value, or null if not found.
	 */
	public static XmppUses find(String name) {
		return ExtensibleEnum.getByName(XmppUses.class, name);
	}

	public static XmppUses findOrCreate(String name, int ordinal) {
		// Lookup and construction share the ExtensibleEnum.class lock, so for every caller locking
		// on it they happen as one step.
		synchronized(ExtensibleEnum.class) {
			XmppUses retval = ExtensibleEnum.getByName(XmppUses.class, name);
			if(retval != null) {
				// An existing value keeps its identity but takes the newly passed ordinal, so the
				// last caller's ordinal wins.
				retval.setOrdinal(ordinal);
			} else {
				retval = new XmppUses(name,ordinal);
			}
			return retval;
		}
	}

	private XmppUses(String value, int ordinal) {
		super(value, ordinal);
	}

	/**
	 * Find all enums.
	 */
	public static XmppUses[] values() {
		return ExtensibleEnum.values(XmppUses.class);
	}

}
