/*
 * Extensible enumeration of a device's general state, stored by DeviceState in generalState.
 * create resolves a value through a DataTypeCreator. findOrCreate, which FACTORY calls, either
 * returns the instance already registered for a name or builds a new one while holding the lock on
 * ExtensibleEnum.class.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * General state of a device (scan device, fax device).
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class DeviceStateValue extends ExtensibleEnum<DeviceStateValue> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<DeviceStateValue> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<DeviceStateValue>() {
		@Override
		public DeviceStateValue create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private DeviceStateValue(String name, int ordinal) {
		super(name, ordinal);
	}

	public static DeviceStateValue create(DataTypeCreator creator, Object context, String fieldKey) {
		// context and fieldKey are passed through untouched; this class adds only its type, its
		// known values and FACTORY.
		return creator.getExtensibleEnumValue(context, DeviceStateValue.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static DeviceStateValue find(String name) {
		// Unlike findOrCreate, this takes no lock and builds nothing here.
		return getByName(DeviceStateValue.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static DeviceStateValue findOrCreate(String name, int ordinal) {
		synchronized (ExtensibleEnum.class) {
			DeviceStateValue retval = getByName(DeviceStateValue.class, name);
			if (retval != null) {
				retval.setOrdinal(ordinal);
			} else {
				retval = new DeviceStateValue(name, ordinal);
			}
			return retval;
		}
	}

	public static DeviceStateValue[] values() {
		return values(DeviceStateValue.class);
	}
}
