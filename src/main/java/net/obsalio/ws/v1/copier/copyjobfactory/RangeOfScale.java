/*
 * Carries an optional lower and upper scale percentage. create lets a DataTypeCreator fill a fresh
 * instance, and visitFields hands the inherited fields, then lowBound and then highBound, to a
 * FieldVisitor together with each bound's allowed range.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Range of scale percentages a copy job may request for one direction, within 1 to 1000.
 */
public class RangeOfScale extends StructureTypeBase
{
    /**
     * Each bound is checked on its own against the range of the parameter it limits; no order
     * between lowBound and highBound is checked.
     */
    public static final long LOWBOUND_LOW_BOUND = 1L;
    public static final long LOWBOUND_HIGH_BOUND = 1000L;
    public static final long HIGHBOUND_LOW_BOUND = 1L;
    public static final long HIGHBOUND_HIGH_BOUND = 1000L;

    /**
     * Integer rather than int, so a bound that was not given stays null.
     */
    public Integer lowBound;
    public Integer highBound;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static RangeOfScale create(DataTypeCreator creator, Object context, String fieldName)
    {
        RangeOfScale object = new RangeOfScale();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, RangeOfScale.class, visitor, context)) {
            return;
        }
        // Inherited fields are visited first, so any base-class fields come before lowBound in the
        // visit order.
        super.visitFields(visitor, context);
        // Each field is replaced by whatever the visitor returns, so the visitor can both read the
        // field and set it.
        lowBound = visitor.visitField(context, "lowBound", lowBound,
                Integer.class, false, LOWBOUND_LOW_BOUND, LOWBOUND_HIGH_BOUND);
        highBound = visitor.visitField(context, "highBound", highBound,
                Integer.class, false, HIGHBOUND_LOW_BOUND, HIGHBOUND_HIGH_BOUND);
    }
}
