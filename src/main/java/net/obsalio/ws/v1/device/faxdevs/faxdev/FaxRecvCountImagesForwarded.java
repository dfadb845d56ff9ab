/*
 * Counts received-fax images that were forwarded, with an optional list of the destinations
 * counted. create has the DataTypeCreator populate a fresh instance, getDestinations creates the
 * list on demand, and visitFields passes count with its numeric range and destinations as a list.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Counter;
import net.obsalio.ws.v1.device.CountedDestination;

public class FaxRecvCountImagesForwarded extends StructureTypeBase implements Counter {

    /**
     * The high bound equals Integer.MAX_VALUE, so any non-negative Integer is within range, while
     * a value such as -1 falls below the low bound of 0.
     */
    public static final long COUNT_HIGH_BOUND = 2147483647L;
    public static final long COUNT_LOW_BOUND = 0L;

    public Integer count;
    @Features({})
    public List<CountedDestination> destinations;

    public static FaxRecvCountImagesForwarded create(DataTypeCreator creator, Object context, String name) {
        FaxRecvCountImagesForwarded instance = new FaxRecvCountImagesForwarded();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    /**
     * Returns the field itself and assigns a new empty ArrayList first when the field is null; a
     * later visitFields call can still replace the reference.
     */
    public List<CountedDestination> getDestinations() {
        if (destinations == null) {
            destinations = new ArrayList<CountedDestination>();
        }
        return destinations;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxRecvCountImagesForwarded.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.count = visitor.visitField(context, "count", this.count, Integer.class, false,
                    COUNT_LOW_BOUND, COUNT_HIGH_BOUND);
            // Like statusEntries in FaxDeviceStatus, this list field passes true where scalar
            // fields pass false.
            this.destinations = visitor.visitField(context, "destinations", this.destinations,
                    CountedDestination.class, true);
        }
    }
}
