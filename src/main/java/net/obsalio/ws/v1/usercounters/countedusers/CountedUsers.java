/*
 * Models the result of a counted-users collection query: the ids of the counted users, a list of
 * Counter capabilities, a responseCount and a totalCount. Fields are filled by the same visitor
 * walk as the other structures, with superclass fields visited first. Both counts are passed
 * inclusive bounds of 0 and 2147483647, and the two list getters lazily create empty lists.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Counter;

public class CountedUsers extends StructureTypeBase {
    @Features(value = {})
    @Omittable(false)
    public java.util.List<Integer> counteduserIds;
    
    public java.util.List<Counter> counterCapabilities;
    
    public Integer responseCount;
    
    
    /**
     * The high bound equals Integer.MAX_VALUE, so the range covers every non-negative Integer: 0
     * lies inside it, while -1 lies below the low bound.
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0;
    
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;
    
    public Integer totalCount;
    
    
    public static final long TOTALCOUNT_LOW_BOUND = 0;
    
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;
    
    public static CountedUsers create(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUsers struct = new CountedUsers();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }
    
    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, CountedUsers.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
        // Fields are visited in this call order, which differs from their declaration order, after
        // super.visitFields has handled the inherited ones.
        this.responseCount = visitor.visitField(source, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        this.counteduserIds = visitor.visitField(source, "counteduserIds", this.counteduserIds, Integer.class, true);
        this.totalCount = visitor.visitField(source, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        this.counterCapabilities = visitor.visitField(source, "counterCapabilities", this.counterCapabilities, Counter.class, true);
    }
    
    /**
     * Lazily replaces a null list with an empty ArrayList and keeps it, so repeated calls share
     * one list.
     */
    public java.util.List<Integer> getCounteduserIds() {
        if (this.counteduserIds == null) {
            this.counteduserIds = new java.util.ArrayList<Integer>();
        }
        return this.counteduserIds;
    }
    
    public java.util.List<Counter> getCounterCapabilities() {
        if (this.counterCapabilities == null) {
            this.counterCapabilities = new java.util.ArrayList<Counter>();
        }
        return this.counterCapabilities;
    }
}
