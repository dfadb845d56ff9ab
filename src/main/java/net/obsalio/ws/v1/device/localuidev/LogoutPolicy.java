/*
 * Extensible enumeration whose values are looked up or built by name. create asks the
 * DataTypeCreator for a value under a field key, passing the values known so far and a factory
 * that routes every value it needs to build through findOrCreate.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Determines how logout from the device should occur.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class LogoutPolicy extends ExtensibleEnum<LogoutPolicy> {

	private static final long serialVersionUID = 1L;

	/**
	 * Lets the DataTypeCreator build values without calling the private constructor directly; each
	 * request goes through findOrCreate.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<LogoutPolicy> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<LogoutPolicy>() {
		@Override
		public LogoutPolicy create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private LogoutPolicy(String name, int ordinal) {
		super(name, ordinal);
	}

	public static LogoutPolicy create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, LogoutPolicy.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static LogoutPolicy find(String name) {
		return getByName(LogoutPolicy.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static LogoutPolicy findOrCreate(String name, int ordinal) {
		// Locks on ExtensibleEnum.class, the same monitor every extensible enum shown here uses,
		// so the name lookup and any construction that follows run as one step per thread.
		synchronized (ExtensibleEnum.class) {
			LogoutPolicy retval = getByName(LogoutPolicy.class, name);
			if (retval != null) {
				// A name that is already known keeps its existing instance, but the ordinal passed
				// in is handed to setOrdinal on that instance.
				retval.setOrdinal(ordinal);
			} else {
				retval = new LogoutPolicy(name, ordinal);
			}
			return retval;
		}
	}

	public static LogoutPolicy[] values() {
		return values(LogoutPolicy.class);
	}
}
