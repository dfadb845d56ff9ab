/*
 * Data structure for the network interfaces collection: a response count, the list of interface
 * ids, a total count, the network configuration and two capability sets. create builds an empty
 * instance and keeps the creator's return value in extraFields. visitFields gives each field and
 * its range to a FieldVisitor, after the inherited fields, and writes the returned values back.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.systemdev.network.NetworkCaps;
import net.obsalio.ws.v1.device.systemdev.network.NetworkConfiguration;

public class NetworkInterfaces extends StructureTypeBase {
    public static final long RESPONSECOUNT_LOW_BOUND = 0L;
    /**
     * 2147483647 is Integer.MAX_VALUE, so the high bounds add no limit beyond what the Integer
     * fields can hold; only the lower bound of 0 rules out values such as -1.
     */
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
    public static final long TOTALCOUNT_LOW_BOUND = 0L;
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
    public static NetworkInterfaces create(DataTypeCreator creator, Object context, String baseName) {
        NetworkInterfaces result = new NetworkInterfaces();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public Integer responseCount; // minimum=0 maximum=2147483647
    @Features({})
    @Omittable(false)
    public java.util.List<Integer> networkinterfaceIds;
    /**
     * Lazily creates an empty list, so the getter never returns null even when the field is unset.
     */
    public java.util.List<Integer> getNetworkinterfaceIds() {
        if (networkinterfaceIds == null) {
            networkinterfaceIds = new java.util.ArrayList<Integer>();
        }
        return networkinterfaceIds;
    }
    public Integer totalCount; // minimum=0 maximum=2147483647
    /**
     * config, caps and dynamicCaps use types from the network package, and caps and dynamicCaps
     * share the NetworkCaps type.
     */
    public net.obsalio.ws.v1.device.systemdev.network.NetworkConfiguration config;
    public net.obsalio.ws.v1.device.systemdev.network.NetworkCaps caps;
    public net.obsalio.ws.v1.device.systemdev.network.NetworkCaps dynamicCaps;
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, NetworkInterfaces.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.responseCount = visitor.visitField(context, "responseCount", this.responseCount, Integer.class, false, NetworkInterfaces.RESPONSECOUNT_LOW_BOUND, NetworkInterfaces.RESPONSECOUNT_HIGH_BOUND);
            // The id list gets the true flag used for List fields and no bounds.
            this.networkinterfaceIds = visitor.visitField(context, "networkinterfaceIds", this.networkinterfaceIds, Integer.class, true);
            this.totalCount = visitor.visitField(context, "totalCount", this.totalCount, Integer.class, false, NetworkInterfaces.TOTALCOUNT_LOW_BOUND, NetworkInterfaces.TOTALCOUNT_HIGH_BOUND);
            this.config = visitor.visitField(context, "config", this.config, NetworkConfiguration.class, false);
            this.caps = visitor.visitField(context, "caps", this.caps, NetworkCaps.class, false);
            this.dynamicCaps = visitor.visitField(context, "dynamicCaps", this.dynamicCaps, NetworkCaps.class, false);
        }
    }
}
