/*
 * Extensible enumeration of green states, looked up per class through ExtensibleEnum's getByName
 * and values. Every value a DataTypeCreator builds in create passes through findOrCreate, so a
 * name that is already known yields its existing instance.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Energy-saving (green) state of a device.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class DeviceGreenStateValue extends ExtensibleEnum<DeviceGreenStateValue> {

	private static final long serialVersionUID = 1L;

	/**
	 * Routes each value the creator builds through findOrCreate rather than the constructor, so a
	 * known name is answered with its existing instance.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<DeviceGreenStateValue> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<DeviceGreenStateValue>() {
		@Override
		public DeviceGreenStateValue create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	/**
	 * Private, so outside this class new values can come only from findOrCreate.
	 */
	private DeviceGreenStateValue(String name, int ordinal) {
		super(name, ordinal);
	}

	public static DeviceGreenStateValue create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, DeviceGreenStateValue.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static DeviceGreenStateValue find(String name) {
		return getByName(DeviceGreenStateValue.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static DeviceGreenStateValue findOrCreate(String name, int ordinal) {
		synchronized (ExtensibleEnum.class) {
			DeviceGreenStateValue retval = getByName(DeviceGreenStateValue.class, name);
			if (retval != null) {
				// The latest caller's ordinal wins: a known name looked up again with ordinal 3
				// keeps its object, which now reports ordinal 3.
				retval.setOrdinal(ordinal);
			} else {
				retval = new DeviceGreenStateValue(name, ordinal);
			}
			return retval;
		}
	}

	public static DeviceGreenStateValue[] values() {
		return values(DeviceGreenStateValue.class);
	}
}
