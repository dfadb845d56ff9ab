/*
 * Result structure for a toner list: a page of toner ids plus two counts. The counts are passed to
 * a FieldVisitor together with their numeric bounds. The list is created lazily so callers can
 * fill it without checking for null.
 */
package net.obsalio.ws.v1.device.printdev.toners;

import java.util.ArrayList;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class Toners extends StructureTypeBase {
        
    /**
     * Boxed Integer so it can be null. Unset counts reach the visitor as null rather than 0.
     */
    public java.lang.Integer responseCount;
    /**
     * The bounds run from 0 to Integer.MAX_VALUE, so any non-negative int fits and only a negative
     * count falls outside them.
     */
    public static final long RESPONSECOUNT_LOW_BOUND = 0l;
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647l;

    @Features({})
    @Omittable(false)
    public java.util.List<Integer> tonerIds;
    
    public java.lang.Integer totalCount;
    public static final long TOTALCOUNT_LOW_BOUND = 0l;
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647l;

    @SuppressWarnings("serial")
    public static Toners create(DataTypeCreator creator, Object instance, String fieldName) {
        Toners o = new Toners();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }

   /**
    * Creates and keeps an empty list on first call, so each later call returns the same instance.
    * visitFields reads the field directly, so a list that was never requested is still visited as
    * null.
    */
   public java.util.List<Integer> getTonerIds() {
        if( tonerIds == null ) {
            tonerIds = new ArrayList<Integer>();
        }
        return tonerIds;
    }

   
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        if( !FieldVisitorOverride.visitFields(this, Toners.class, visitor, visitParam) ) {
            // Base-class fields are visited first, then this class's fields in the order written
            // below.
            super.visitFields(visitor, visitParam);
            this.responseCount = visitor.visitField(visitParam, "responseCount", responseCount, java.lang.Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
            // This is the only call here without bounds. Its true flag matches the list-typed
            // fields in these classes, while the single-value fields pass false.
            this.tonerIds = visitor.visitField(visitParam, "tonerIds", tonerIds, Integer.class, true);
            this.totalCount = visitor.visitField(visitParam, "totalCount", totalCount, java.lang.Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        }
    }   
}
