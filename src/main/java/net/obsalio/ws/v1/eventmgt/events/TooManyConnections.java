/*
 * A ConnectEventStatus entry with no fields of its own, so the entry's type alone is what it
 * conveys. create fills it through the DataTypeCreator, and visitFields only consults the override
 * hook and then the superclass.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TooManyConnections extends StructureTypeBase implements ConnectEventStatus
{
    public static TooManyConnections create(DataTypeCreator creator, Object object, String child)
    {
        TooManyConnections newObject = new TooManyConnections();
        // Even without declared fields, whatever populateCompoundObject returns is kept in
        // extraFields.
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, TooManyConnections.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
    }
}
