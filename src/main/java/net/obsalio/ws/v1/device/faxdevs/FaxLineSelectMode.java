/*
 * Extensible enumeration of fax line select modes whose instances are looked up by name. create
 * gives the DataTypeCreator the known values and FACTORY, which routes every new name through
 * findOrCreate.
 */
package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * How the fax line for a send is selected.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class FaxLineSelectMode extends ExtensibleEnum<FaxLineSelectMode> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<FaxLineSelectMode> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FaxLineSelectMode>() {
		@Override
		public FaxLineSelectMode create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private FaxLineSelectMode(String name, int ordinal) {
		super(name, ordinal);
	}

	public static FaxLineSelectMode create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, FaxLineSelectMode.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static FaxLineSelectMode find(String name) {
		return getByName(FaxLineSelectMode.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static FaxLineSelectMode findOrCreate(String name, int ordinal) {
		// The lock on ExtensibleEnum.class is shared with every extensible enumeration here and
		// makes the lookup and the construction one step, so two threads cannot both miss a name
		// and build two instances of it.
		synchronized (ExtensibleEnum.class) {
			FaxLineSelectMode retval = getByName(FaxLineSelectMode.class, name);
			if (retval != null) {
				// An existing value takes the new ordinal: findOrCreate("A", 5) on a value "A"
				// with ordinal 2 returns that same object, now with ordinal 5.
				retval.setOrdinal(ordinal);
			} else {
				retval = new FaxLineSelectMode(name, ordinal);
			}
			return retval;
		}
	}

	public static FaxLineSelectMode[] values() {
		return values(FaxLineSelectMode.class);
	}
}
