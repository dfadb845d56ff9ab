/*
 * Extensible enumeration of marking technologies. create asks the DataTypeCreator for a value
 * under a field key, handing it the known values and a factory whose every build goes through
 * findOrCreate, so values come from one per-name lookup.
 */
package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Marking technology of a marker.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class MarkerTechnology extends ExtensibleEnum<MarkerTechnology> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<MarkerTechnology> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<MarkerTechnology>() {
		@Override
		public MarkerTechnology create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private MarkerTechnology(String name, int ordinal) {
		super(name, ordinal);
	}

	public static MarkerTechnology create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, MarkerTechnology.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static MarkerTechnology find(String name) {
		return getByName(MarkerTechnology.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static MarkerTechnology findOrCreate(String name, int ordinal) {
		// Synchronizes on ExtensibleEnum.class, the monitor shared by every extensible enum shown
		// here, so a lookup by name and the construction that may follow cannot interleave with
		// another thread's.
		synchronized (ExtensibleEnum.class) {
			MarkerTechnology retval = getByName(MarkerTechnology.class, name);
			if (retval != null) {
				// A known name keeps its instance; only the ordinal passed in is applied to it
				// through setOrdinal.
				retval.setOrdinal(ordinal);
			} else {
				retval = new MarkerTechnology(name, ordinal);
			}
			return retval;
		}
	}

	public static MarkerTechnology[] values() {
		return values(MarkerTechnology.class);
	}
}
