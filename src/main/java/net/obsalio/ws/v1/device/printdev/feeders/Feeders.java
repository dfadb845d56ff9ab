/*
 * Summarises the feeders of a device as two counts plus a list of integer feeder ids, and serves
 * as the body of FeedersGetWSReturn. create fills a new instance through the DataTypeCreator.
 * visitFields passes each count to the visitor together with its low and high bound constants.
 */
package net.obsalio.ws.v1.device.printdev.feeders;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 *  level of feeders
 **/
public class Feeders extends StructureTypeBase
{
    public static Feeders create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        Feeders obj = new Feeders();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public Integer responseCount;
    @Omittable(value = false)
    @Features({})
    public List<Integer> feederIds;
    /**
     * Lazily creates the list, so it is never returned as null.
     */
    public List<Integer> getFeederIds()
    {
        if(this.feederIds == null){
            this.feederIds = new java.util.ArrayList<Integer>();
        }
        return this.feederIds;
    }
    public Integer totalCount;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, Feeders.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        // Both counts use the bounds 0 and 2147483647, which is Integer.MAX_VALUE, so the range
        // spans every non-negative Integer.
        this.responseCount = visitor.visitField(data, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        this.feederIds = visitor.visitField(data, "feederIds", this.feederIds, Integer.class, true);
        this.totalCount = visitor.visitField(data, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
    }

    /**
     * These are kept as long constants; the high bound equals Integer.MAX_VALUE, so no Integer
     * value lies above it.
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0;
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
    public static final long TOTALCOUNT_LOW_BOUND = 0;
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
}
