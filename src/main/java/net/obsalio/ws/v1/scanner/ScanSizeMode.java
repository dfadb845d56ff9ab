/*
 * An open set of size-detection modes with four known values registered at class load; create
 * resolves incoming data through the creator, which receives values() and a FACTORY that delegates
 * to findOrCreate.
 */
package net.obsalio.ws.v1.scanner;

@SuppressWarnings("all")
public final class ScanSizeMode extends net.obsalio.ws.ExtensibleEnum<ScanSizeMode> {

	private static final long serialVersionUID = 1L;
	private ScanSizeMode(String value, int ordinal) {
		super(value, ordinal);
	}
	public static ScanSizeMode create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, ScanSizeMode.class, fieldKey, values(), FACTORY);
	}
	private static final net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<ScanSizeMode> FACTORY = new net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<ScanSizeMode>() {
		public ScanSizeMode create(String value, int ordinal) {
			return ScanSizeMode.findOrCreate(value, ordinal);
		}
	};

	/** Explicitly specified size */
	public static final ScanSizeMode SSM_EXPLICIT = findOrCreate("ssmExplicit", 1);
	/** Sensor-based size detection */
	public static final ScanSizeMode SSM_SENSORS = findOrCreate("ssmSensors", 2);
	/** Automatic detection */
	public static final ScanSizeMode SSM_AUTO = findOrCreate("ssmAuto", 3);
	/** Prescan-based detection */
	public static final ScanSizeMode SSM_PRESCAN = findOrCreate("ssmPrescan", 4);

	/**
	 * Gives null when no value of this class is registered under name.
	 */
	public static ScanSizeMode find(String name) { 
		return net.obsalio.ws.ExtensibleEnum.getByName(ScanSizeMode.class, name);
	}

	public static ScanSizeMode findOrCreate(String name, int ordinal) {
		// Holding the class-wide ExtensibleEnum lock keeps lookup and construction together, which
		// also serialises registration across all other extensible enum types.
		synchronized(net.obsalio.ws.ExtensibleEnum.class) {
			ScanSizeMode retval = net.obsalio.ws.ExtensibleEnum.getByName(ScanSizeMode.class, name); 
			if (retval != null) {
				// A repeated name reuses the registered instance and overwrites its ordinal, so
				// findOrCreate("ssmAuto", 7) yields SSM_AUTO with ordinal 7 rather than a second
				// object.
				retval.setOrdinal(ordinal);
			} else {
				retval = new ScanSizeMode(name, ordinal);
			}
			return retval;
		}
	}

	/**
	 * Returns what the registry holds for this class, including any values added after the four
	 * constants.
	 */
	public static ScanSizeMode[] values() {
		return net.obsalio.ws.ExtensibleEnum.values(ScanSizeMode.class);
	}
}
