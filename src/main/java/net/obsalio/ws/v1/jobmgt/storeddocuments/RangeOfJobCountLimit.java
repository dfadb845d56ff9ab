package net.obsalio.ws.v1.jobmgt.storeddocuments;

import net.obsalio.ws.StructureTypeBase;

/**
 * Represents a range with lower and high bound.

*/
public class RangeOfJobCountLimit extends StructureTypeBase
{
    /**
     *  Higher value. Low bound = 0.
     */
    public static final long HIGHBOUND_LOW_BOUND = 0L;
    /**
     *  Higher value. High bound = 1000.
     */
    public static final long HIGHBOUND_HIGH_BOUND = 1000L;
    
    /**
     *  Lower value. Low bound = 0.
     */
    public static final long LOWBOUND_LOW_BOUND = 0L;
    /**
     *  Lower value. High bound = 1000.
     */
    public static final long LOWBOUND_HIGH_BOUND = 1000L;
    
    /**
     *  Higher value.
     */
    
public java.lang.Integer highBound;

    
/**
     *  Lower value.
     */
    
public java.lang.Integer lowBound;

    
/**
 * Creates a new instance and decodes its fields.
 *
 * @param creator creator used for the decoding operation.
 * @param context context for the decoding operation.
 * @param fieldKey the key from which to start parsing, null
 * if attributes. Structure, members, extra elements and
 * extra attributes are parsed from this level.
 *
 * @return decoded new RangeOfJobCountLimit.
 */
    public static RangeOfJobCountLimit create(net.obsalio.ws.DataTypeCreator creator, Object context, String fieldKey)
    {
        // Both bounds stay null unless the decoder fills them.
        RangeOfJobCountLimit result = new RangeOfJobCountLimit();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }


    /**
     * The override hook is consulted first. If it returns true, no bounds are visited.
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, RangeOfJobCountLimit.class, visitor,context)) return;
        super.visitFields(visitor, context);
        // Each bound is visited on its own with the range 0 to 1000. No ordering between lowBound
        // and highBound is checked here.
        lowBound = visitor.visitField(context, "lowBound", lowBound,
                    Integer.class, false, LOWBOUND_LOW_BOUND, LOWBOUND_HIGH_BOUND);
        
        highBound = visitor.visitField(context, "highBound", highBound,
                    Integer.class, false, HIGHBOUND_LOW_BOUND, HIGHBOUND_HIGH_BOUND);
        
    }
}
