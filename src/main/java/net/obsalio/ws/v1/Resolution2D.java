/*
 * A two-direction resolution structure without typed fields: create fills a fresh instance through
 * the DataTypeCreator, and visitFields visits only what StructureTypeBase does unless the override
 * takes over.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A resolution in two directions. Its members are carried through extraFields.
 */
public class Resolution2D extends StructureTypeBase
{
    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static Resolution2D create(DataTypeCreator creator, Object context, String fieldName)
    {
        Resolution2D object = new Resolution2D();
        // The creator receives the instance before extraFields is set, and its result replaces
        // whatever extraFields held.
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, Resolution2D.class, visitor, context)) {
            return;
        }
        // A typed field added here needs its own visitField call after this line, as the range
        // structures have.
        super.visitFields(visitor, context);
    }
}
