/*
 * Counts fax images sent, with a colorFax flag that qualifies the count. create fills a new
 * instance through the DataTypeCreator, and visitFields visits count with its range and then
 * colorFax.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Counter;

public class FaxSendCountImagesSent extends StructureTypeBase implements Counter {

    /**
     * The upper bound is Integer.MAX_VALUE, so only a negative count falls outside the range.
     */
    public static final long COUNT_HIGH_BOUND = 2147483647L;
    public static final long COUNT_LOW_BOUND = 0L;

    public Integer count;
    public Boolean colorFax;

    public static FaxSendCountImagesSent create(DataTypeCreator creator, Object context, String name) {
        FaxSendCountImagesSent instance = new FaxSendCountImagesSent();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxSendCountImagesSent.class, visitor, context)) {
            super.visitFields(visitor, context);
            // count is visited before colorFax, and both fields take the visitor's return value.
            this.count = visitor.visitField(context, "count", this.count, Integer.class, false,
                    COUNT_LOW_BOUND, COUNT_HIGH_BOUND);
            this.colorFax = visitor.visitField(context, "colorFax", this.colorFax, Boolean.class, false);
        }
    }
}
