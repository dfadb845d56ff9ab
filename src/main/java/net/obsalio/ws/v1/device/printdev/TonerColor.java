/*
 * Extensible enumeration of toner colors. create asks the DataTypeCreator for the value under a
 * field key, giving it the values known so far and a factory that builds any needed value through
 * findOrCreate.
 */
package net.obsalio.ws.v1.device.printdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Color of a toner.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class TonerColor extends ExtensibleEnum<TonerColor> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<TonerColor> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<TonerColor>() {
		@Override
		public TonerColor create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private TonerColor(String name, int ordinal) {
		super(name, ordinal);
	}

	public static TonerColor create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, TonerColor.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static TonerColor find(String name) {
		return getByName(TonerColor.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static TonerColor findOrCreate(String name, int ordinal) {
		// Every extensible enum shown here locks the same ExtensibleEnum.class monitor, so the
		// name lookup and any construction happen together across threads.
		synchronized (ExtensibleEnum.class) {
			TonerColor retval = getByName(TonerColor.class, name);
			if (retval != null) {
				// An existing instance is returned as it is, except that setOrdinal receives the
				// new ordinal.
				retval.setOrdinal(ordinal);
			} else {
				retval = new TonerColor(name, ordinal);
			}
			return retval;
		}
	}

	public static TonerColor[] values() {
		return values(TonerColor.class);
	}
}
