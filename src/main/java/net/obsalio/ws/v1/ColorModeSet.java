/*
 * A structure type without named fields; create hands a new instance to the DataTypeCreator and
 * keeps what it returns, and visitFields defers to FieldVisitorOverride or to the inherited
 * fields.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A set of colour modes that automatic colour detection can choose between. Its members are
 * carried through extraFields.
 */
public class ColorModeSet extends StructureTypeBase
{
    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static ColorModeSet create(DataTypeCreator creator, Object context, String fieldName)
    {
        ColorModeSet object = new ColorModeSet();
        // The creator receives the object itself, so it can fill it as well as build the extra
        // fields.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, ColorModeSet.class, visitor, context)) {
            return;
        }
        // Only the inherited fields are left to visit, since this class declares none.
        super.visitFields(visitor, context);
    }
}
