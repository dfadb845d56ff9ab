/*
 * Defines the named values a network port speed setting can take, as an extensible enum whose set
 * can grow at run time. Every instance comes from findOrCreate, which the static constants and
 * FACTORY both call, so a name seen again yields the existing instance with its ordinal reset.
 * create hands the current values() array and FACTORY to the DataTypeCreator, which picks or makes
 * the value for a field key.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

public final class EthernetSpeed extends ExtensibleEnum<EthernetSpeed> {

    private static final long serialVersionUID = 1L;

    /**
     * Sends any value the creator has to make through findOrCreate, so an unknown name read from
     * input and a known one go down the same path.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<EthernetSpeed> FACTORY
         = new DataTypeCreator.ExtensibleEnumFactory<EthernetSpeed>() {

            @Override
            public EthernetSpeed create(String value, int ordinal) {
                return findOrCreate(value, ordinal);
            }

        };

    public static EthernetSpeed create(DataTypeCreator creator, Object context, String fieldKey) {
        return creator.getExtensibleEnumValue(context, EthernetSpeed.class, fieldKey, values(), FACTORY);
    }

    private EthernetSpeed(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
      * Attempts to find EthernetSpeed with given name.
      */
    public static EthernetSpeed find(String name) {
       return getByName(EthernetSpeed.class, name);
    }

    /**
      * Creates EthernetSpeed with given name or updates existing with given name with new ordinal.
      */
    public static EthernetSpeed findOrCreate(String name, int ordinal) {
        // The lock is the ExtensibleEnum class object, which NetworkOnlineState's findOrCreate
        // also uses, so lookup and construction never interleave with another findOrCreate call in
        // either type.
        synchronized(ExtensibleEnum.class) {
            EthernetSpeed retval = getByName(EthernetSpeed.class, name);
            if (retval != null) {
                // A repeated name keeps its instance and only takes the new ordinal:
                // findOrCreate("esAuto", 7) returns ES_AUTO, now with ordinal 7.
                retval.setOrdinal(ordinal);
            } else {
                retval = new EthernetSpeed(name, ordinal);
            }

            return retval;
        }
    }

    public static final EthernetSpeed ES_AUTO = findOrCreate("esAuto", 1);

    public static final EthernetSpeed ES_TEN_MBPS_HALF_DUPLEX = findOrCreate("esTenMbpsHalfDuplex", 2);

    public static final EthernetSpeed ES_TEN_MBPS_FULL_DUPLEX = findOrCreate("esTenMbpsFullDuplex", 3);

    public static final EthernetSpeed ES_HUNDRED_MBPS_HALF_DUPLEX = findOrCreate("esHundredMbpsHalfDuplex", 4);

    public static final EthernetSpeed ES_HUNDRED_MBPS_FULL_DUPLEX = findOrCreate("esHundredMbpsFullDuplex", 5);

    public static final EthernetSpeed ES_ONE_GBPS_FULL_DUPLEX = findOrCreate("esOneGbpsFullDuplex", 6);

    public static EthernetSpeed[] values() {
        return values(EthernetSpeed.class);
    }

}
