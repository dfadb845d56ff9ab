/*
 * Extensible enumeration of a module's general state. find only looks a name up. findOrCreate,
 * called directly or through FACTORY when a DataTypeCreator builds a value in create, returns the
 * named instance or a new one, and its lookup and construction share one lock with every other
 * ExtensibleEnum subclass.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * General state of a device module.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class DeviceModuleStateValue extends ExtensibleEnum<DeviceModuleStateValue> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<DeviceModuleStateValue> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<DeviceModuleStateValue>() {
		@Override
		public DeviceModuleStateValue create(String value, int ordinal) {
			// The ordinal that the creator supplies is passed on unchanged.
			return findOrCreate(value, ordinal);
		}
	};

	private DeviceModuleStateValue(String name, int ordinal) {
		super(name, ordinal);
	}

	public static DeviceModuleStateValue create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, DeviceModuleStateValue.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static DeviceModuleStateValue find(String name) {
		return getByName(DeviceModuleStateValue.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static DeviceModuleStateValue findOrCreate(String name, int ordinal) {
		synchronized (ExtensibleEnum.class) {
			DeviceModuleStateValue retval = getByName(DeviceModuleStateValue.class, name);
			if (retval != null) {
				// Finding a name again overwrites its ordinal, so a value first made with ordinal
				// 1 and found again with ordinal 4 reports 4 afterwards.
				retval.setOrdinal(ordinal);
			} else {
				retval = new DeviceModuleStateValue(name, ordinal);
			}
			return retval;
		}
	}

	public static DeviceModuleStateValue[] values() {
		return values(DeviceModuleStateValue.class);
	}
}
