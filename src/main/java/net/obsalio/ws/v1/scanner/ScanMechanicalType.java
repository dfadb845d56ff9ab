/*
 * An open set of scan mechanism names: the three known values are registered at class load through
 * findOrCreate, and incoming data maps to a value through create, which passes the known values
 * and FACTORY to the creator. Lookup and listing go through the ExtensibleEnum registry keyed by
 * this class.
 */
package net.obsalio.ws.v1.scanner;

@SuppressWarnings("all")
public final class ScanMechanicalType extends net.obsalio.ws.ExtensibleEnum<ScanMechanicalType> {

	private static final long serialVersionUID = 1L;
	private ScanMechanicalType(String value, int ordinal) {
		super(value, ordinal);
	}
	public static ScanMechanicalType create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, ScanMechanicalType.class, fieldKey, values(), FACTORY);
	}
	private static final net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<ScanMechanicalType> FACTORY = new net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<ScanMechanicalType>() {
		public ScanMechanicalType create(String value, int ordinal) {
			return ScanMechanicalType.findOrCreate(value, ordinal);
		}
	};

	/** Automatic mechanical scan type */
	public static final ScanMechanicalType SMT_AUTO = findOrCreate("smtAuto", 1);
	/** Flatbed scanner */
	public static final ScanMechanicalType SMT_FLATBED = findOrCreate("smtFlatbed", 2);
	/** Automatic document feeder */
	public static final ScanMechanicalType SMT_ADF = findOrCreate("smtAdf", 3);

	/**
	 * The registry answers null for a name it does not hold, as findOrCreate relies on.
	 */
	public static ScanMechanicalType find(String name) { 
		return net.obsalio.ws.ExtensibleEnum.getByName(ScanMechanicalType.class, name);
	}

	public static ScanMechanicalType findOrCreate(String name, int ordinal) {
		// The lock is shared by every extensible enum type, so two calls for the same new name
		// cannot both miss the lookup and each construct an instance.
		synchronized(net.obsalio.ws.ExtensibleEnum.class) {
			ScanMechanicalType retval = net.obsalio.ws.ExtensibleEnum.getByName(ScanMechanicalType.class, name); 
			if (retval != null) {
				// An existing value keeps its identity but takes the given ordinal:
				// findOrCreate("smtAdf", 5) returns SMT_ADF, now with ordinal 5.
				retval.setOrdinal(ordinal);
			} else {
				retval = new ScanMechanicalType(name, ordinal);
			}
			return retval;
		}
	}

	public static ScanMechanicalType[] values() {
		return net.obsalio.ws.ExtensibleEnum.values(ScanMechanicalType.class);
	}
}
