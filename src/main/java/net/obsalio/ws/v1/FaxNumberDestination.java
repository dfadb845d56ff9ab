/*
 * Holds one fax destination as two typed fields plus extraFields. create makes an empty instance
 * and has the creator fill it. visitFields first lets the override claim the class, then walks the
 * inherited fields, faxNumber and usePrefixDial in that order, storing back whatever the visitor
 * returns.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A fax number that a job sends to.
 */
public class FaxNumberDestination extends StructureTypeBase
{
    /**
     * The number to dial.
     */
    public String faxNumber;

    /**
     * Whether the configured dialing prefix is put before the number.
     */
    public Boolean usePrefixDial;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static FaxNumberDestination create(DataTypeCreator creator, Object context, String fieldName)
    {
        FaxNumberDestination object = new FaxNumberDestination();
        // The creator works on the object passed in, and its result then overwrites extraFields.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, FaxNumberDestination.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        faxNumber = visitor.visitField(context, "faxNumber", faxNumber, String.class, false);
        // Boolean rather than boolean lets the field be null, so an absent flag differs from
        // false.
        usePrefixDial = visitor.visitField(context, "usePrefixDial", usePrefixDial,
                Boolean.class, false);
    }
}
