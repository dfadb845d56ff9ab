/*
 * Extensible enumeration of module removability, built like the other device enumerations. create
 * delegates to DataTypeCreator.getExtensibleEnumValue with the currently known values and a
 * factory that calls findOrCreate. find returns null for an unknown name, and findOrCreate reuses
 * or constructs an instance under a lock on ExtensibleEnum.class.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Whether and how a device module can be removed.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class DeviceModuleRemoveableValue extends ExtensibleEnum<DeviceModuleRemoveableValue> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<DeviceModuleRemoveableValue> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<DeviceModuleRemoveableValue>() {
		@Override
		public DeviceModuleRemoveableValue create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private DeviceModuleRemoveableValue(String name, int ordinal) {
		super(name, ordinal);
	}

	public static DeviceModuleRemoveableValue create(DataTypeCreator creator, Object context, String fieldKey) {
		// values() is called anew each time, so the creator sees the values known at the moment of
		// this call.
		return creator.getExtensibleEnumValue(context, DeviceModuleRemoveableValue.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static DeviceModuleRemoveableValue find(String name) {
		return getByName(DeviceModuleRemoveableValue.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static DeviceModuleRemoveableValue findOrCreate(String name, int ordinal) {
		// Without this shared lock, two threads could both miss the lookup and each construct an
		// instance for the same name.
		synchronized (ExtensibleEnum.class) {
			DeviceModuleRemoveableValue retval = getByName(DeviceModuleRemoveableValue.class, name);
			if (retval != null) {
				retval.setOrdinal(ordinal);
			} else {
				retval = new DeviceModuleRemoveableValue(name, ordinal);
			}
			return retval;
		}
	}

	public static DeviceModuleRemoveableValue[] values() {
		return values(DeviceModuleRemoveableValue.class);
	}
}
