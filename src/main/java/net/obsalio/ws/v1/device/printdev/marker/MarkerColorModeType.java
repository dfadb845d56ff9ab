/*
 * Models marker colour modes as an extensible enum. Three named constants are built when the class
 * loads, and more values can be added by name at run time. The constants and FACTORY both go
 * through findOrCreate, which reuses an instance that already has the same name.
 */
package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Color capabilities of the thermal transfer marker modes
 */
public final class MarkerColorModeType
extends ExtensibleEnum<MarkerColorModeType>
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Marker provides single ink color
	 */
	public static final MarkerColorModeType MCMT_MONO = findOrCreate("mcmtMono", 1);
	
	/**
	 * Marker provides color ink with single pass technology
	 */
	public static final MarkerColorModeType MCMT_COLOR_SINGLE_PASS = findOrCreate("mcmtColorSinglePass", 2);
	
	/**
	 * Marker provides color ink with multi pass technology
	 */
	public static final MarkerColorModeType MCMT_COLOR_MULTI_PASS = findOrCreate("mcmtColorMultiPass", 3);
	
	private MarkerColorModeType(String name, int ordinal)
	{
		super(name, ordinal);
	}
	
	/**
	 * Hands the current values and FACTORY to the creator, so a value read from the source maps to
	 * an existing constant or is built through findOrCreate.
	 */
	public static MarkerColorModeType create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		return typeCreator.getExtensibleEnumValue(source, MarkerColorModeType.class, fieldKey, values(), FACTORY);
	}
	
	private static final DataTypeCreator.ExtensibleEnumFactory<MarkerColorModeType> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<MarkerColorModeType>()
	{
		@Override
		public MarkerColorModeType create(String name, int ordinal)
		{
			return MarkerColorModeType.findOrCreate(name, ordinal);
		}
	};

	
	public static MarkerColorModeType find(String name)
	{
		return getByName(MarkerColorModeType.class, name);
	}
	
	public static MarkerColorModeType findOrCreate(String name, int ordinal)
	{
		// The lock is on ExtensibleEnum.class, so lookups for every enum written this way are
		// serialized together, not just this one.
		synchronized (ExtensibleEnum.class)
		{
			MarkerColorModeType retval = getByName(MarkerColorModeType.class, name);
			if (retval != null)
			{
				// An existing instance keeps its identity but takes the new ordinal, so
				// findOrCreate("mcmtMono", 5) returns MCMT_MONO, now with ordinal 5.
				retval.setOrdinal(ordinal);
			}
			else
			{
				retval = new MarkerColorModeType(name, ordinal);
			}
			return retval;
		}
	}
	
	public static MarkerColorModeType[] values()
	{
		return values(MarkerColorModeType.class);
	}
}
