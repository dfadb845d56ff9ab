/*
 * Counts impressions printed from received faxes, with flags for colour, plex, large media and eco
 * mode that qualify the count. create has the DataTypeCreator fill a new instance; visitFields
 * passes count with its 0 to 2147483647 range and then the four qualifiers.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Counter;
import net.obsalio.ws.v1.SimplePlex;

public class FaxRecvCountImpressionsPrinted extends StructureTypeBase implements Counter {

    /**
     * The bounds are handed to the visitor in the count visitField call; 2147483647 is
     * Integer.MAX_VALUE, so the effective limit is that count must not be negative.
     */
    public static final long COUNT_HIGH_BOUND = 2147483647L;
    public static final long COUNT_LOW_BOUND = 0L;

    public Integer count;
    public Boolean colorUsed;
    public SimplePlex plexUsed;
    public Boolean largeSizeMedia;
    public Boolean ecoMode;

    public static FaxRecvCountImpressionsPrinted create(DataTypeCreator creator, Object context, String name) {
        FaxRecvCountImpressionsPrinted instance = new FaxRecvCountImpressionsPrinted();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxRecvCountImpressionsPrinted.class, visitor, context)) {
            super.visitFields(visitor, context);
            // count is visited first, then colorUsed, plexUsed, largeSizeMedia and ecoMode, after
            // the base-class fields.
            this.count = visitor.visitField(context, "count", this.count, Integer.class, false,
                    COUNT_LOW_BOUND, COUNT_HIGH_BOUND);
            this.colorUsed = visitor.visitField(context, "colorUsed", this.colorUsed, Boolean.class, false);
            // plexUsed holds a SimplePlex value rather than a Boolean.
            this.plexUsed = visitor.visitField(context, "plexUsed", this.plexUsed, SimplePlex.class, false);
            this.largeSizeMedia = visitor.visitField(context, "largeSizeMedia", this.largeSizeMedia, Boolean.class,
                    false);
            this.ecoMode = visitor.visitField(context, "ecoMode", this.ecoMode, Boolean.class, false);
        }
    }
}
