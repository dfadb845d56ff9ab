/*
 * Defines the online states of the network as an extensible enum with two built-in values, offline
 * at ordinal 1 and online at ordinal 2. As in EthernetSpeed, every instance comes from
 * findOrCreate, reached through the constants and through FACTORY when create asks the
 * DataTypeCreator for a value.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

public final class NetworkOnlineState extends ExtensibleEnum<NetworkOnlineState> {

    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<NetworkOnlineState> FACTORY
         = new DataTypeCreator.ExtensibleEnumFactory<NetworkOnlineState>() {

            @Override
            public NetworkOnlineState create(String value, int ordinal) {
                return findOrCreate(value, ordinal);
            }

        };

    public static NetworkOnlineState create(DataTypeCreator creator, Object context, String fieldKey) {
        return creator.getExtensibleEnumValue(context, NetworkOnlineState.class, fieldKey, values(), FACTORY);
    }

    private NetworkOnlineState(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
      * Attempts to find NetworkOnlineState with given name.
      */
    public static NetworkOnlineState find(String name) {
       return getByName(NetworkOnlineState.class, name);
    }

    /**
      * Creates NetworkOnlineState with given name or updates existing with given name with new ordinal.
      */
    public static NetworkOnlineState findOrCreate(String name, int ordinal) {
        // Shares the ExtensibleEnum class lock with EthernetSpeed, so lookups and constructions in
        // both types take turns.
        synchronized(ExtensibleEnum.class) {
            NetworkOnlineState retval = getByName(NetworkOnlineState.class, name);
            if (retval != null) {
                // An existing name keeps its instance identity and gets the ordinal passed in.
                retval.setOrdinal(ordinal);
            } else {
                retval = new NetworkOnlineState(name, ordinal);
            }

            return retval;
        }
    }

    public static final NetworkOnlineState NOS_OFFLINE = findOrCreate("nosOffline", 1);

    public static final NetworkOnlineState NOS_ONLINE = findOrCreate("nosOnline", 2);

    /**
     * Delegates to the base-class lookup by class; create passes its result to the creator as the
     * known values.
     */
    public static NetworkOnlineState[] values() {
        return values(NetworkOnlineState.class);
    }

}
