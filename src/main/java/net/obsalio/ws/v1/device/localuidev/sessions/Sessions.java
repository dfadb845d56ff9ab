/*
 * One page of the sessions collection: the session ids returned, how many came back versus how
 * many exist across all pages, and which session is primary. Both count fields carry bounds that
 * are handed to the visitor, and the id list has a lazy getter.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Sessions collection resource.
 */
public class Sessions extends StructureTypeBase {
    
    public static final long RESPONSECOUNT_LOW_BOUND = 0L;
    /**
     * 2147483647 equals Integer.MAX_VALUE, so together with the low bound of 0 the range covers
     * every non-negative Integer.
     */
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
    /**
     * The number of items returned in this response.
     */
    public java.lang.Integer responseCount;
    
    /**
     * This is the list of session identifiers.
     */
    @Omittable(false)
    @Features({})
    public java.util.List<java.lang.Integer> sessionIds;
    
    public static final long TOTALCOUNT_LOW_BOUND = 0L;
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
    /**
     * The total number of items on all "pages" of data.
     */
    public java.lang.Integer totalCount;
    
    /**
     * This is the identifier of the primary session.
     */
    public java.lang.Integer primarySessionId;
    
    public static Sessions create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        Sessions ret = new Sessions();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    public java.util.List<java.lang.Integer> getSessionIds() {
        if (this.sessionIds == null)
        {
            // Creates an empty list on first use so callers can add ids without a null check;
            // until then the field itself may be null.
            this.sessionIds = new java.util.ArrayList<>();
        }
        return this.sessionIds;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, Sessions.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Bounds are passed as trailing arguments; for example a responseCount of -1 lies below
        // RESPONSECOUNT_LOW_BOUND of 0.
        this.responseCount = visitor.visitField(context, "responseCount", this.responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        // true marks sessionIds as a list, and Integer here is the element type rather than the
        // field's declared type.
        this.sessionIds = visitor.visitField(context, "sessionIds", this.sessionIds, Integer.class, true);
        this.totalCount = visitor.visitField(context, "totalCount", this.totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        this.primarySessionId = visitor.visitField(context, "primarySessionId", this.primarySessionId, Integer.class, false);
    }

} // Sessions
