/*
 * Extensible enumeration whose instances are looked up per class through ExtensibleEnum's
 * getByName and values. create asks a DataTypeCreator for a value and offers it the known values
 * and FACTORY. find only looks a name up, and findOrCreate reuses the named instance or constructs
 * a new one.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * State of a consumable (feeder stack, toner, waste space).
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class DeviceConsumableStateValue extends ExtensibleEnum<DeviceConsumableStateValue> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<DeviceConsumableStateValue> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<DeviceConsumableStateValue>() {
		@Override
		public DeviceConsumableStateValue create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	/**
	 * Private, so within this code new values are built only by findOrCreate.
	 */
	private DeviceConsumableStateValue(String name, int ordinal) {
		super(name, ordinal);
	}

	public static DeviceConsumableStateValue create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, DeviceConsumableStateValue.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static DeviceConsumableStateValue find(String name) {
		return getByName(DeviceConsumableStateValue.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static DeviceConsumableStateValue findOrCreate(String name, int ordinal) {
		// Locking on ExtensibleEnum.class keeps the lookup and the construction together, so no
		// other findOrCreate of any extensible enum runs in between.
		synchronized (ExtensibleEnum.class) {
			DeviceConsumableStateValue retval = getByName(DeviceConsumableStateValue.class, name);
			if (retval != null) {
				// An existing instance keeps its identity but takes the new ordinal: asking for a
				// known name with ordinal 5 returns the same object, which now has ordinal 5.
				retval.setOrdinal(ordinal);
			} else {
				retval = new DeviceConsumableStateValue(name, ordinal);
			}
			return retval;
		}
	}

	public static DeviceConsumableStateValue[] values() {
		return values(DeviceConsumableStateValue.class);
	}
}
