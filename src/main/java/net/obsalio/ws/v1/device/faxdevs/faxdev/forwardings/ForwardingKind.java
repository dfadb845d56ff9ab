/*
 * Extensible enumeration of forwarding kinds, looked up by name. create passes the DataTypeCreator
 * the known values and FACTORY, which sends each name through findOrCreate.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Kind of a fax forwarding.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class ForwardingKind extends ExtensibleEnum<ForwardingKind> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<ForwardingKind> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<ForwardingKind>() {
		@Override
		public ForwardingKind create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	/**
	 * Private, so new instances arise only in findOrCreate.
	 */
	private ForwardingKind(String name, int ordinal) {
		super(name, ordinal);
	}

	public static ForwardingKind create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, ForwardingKind.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static ForwardingKind find(String name) {
		return getByName(ForwardingKind.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static ForwardingKind findOrCreate(String name, int ordinal) {
		// The lock is ExtensibleEnum.class, shared by all extensible enumerations, so looking up a
		// name and constructing a missing value happen as one step, and two threads cannot create
		// two values for one name.
		synchronized (ExtensibleEnum.class) {
			ForwardingKind retval = getByName(ForwardingKind.class, name);
			if (retval != null) {
				// An existing value keeps its identity, but its ordinal is overwritten by the
				// caller's.
				retval.setOrdinal(ordinal);
			} else {
				retval = new ForwardingKind(name, ordinal);
			}
			return retval;
		}
	}

	public static ForwardingKind[] values() {
		return values(ForwardingKind.class);
	}
}
