/*
 * A ConnectEventStatus entry with no declared fields; its type is what it conveys, for example as
 * an element of a connect reply's status list. create populates it via the DataTypeCreator, and
 * visitFields visits only base fields unless the override hook handles it.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class UnsupportedConnectionType extends StructureTypeBase implements ConnectEventStatus
{
    public static UnsupportedConnectionType create(DataTypeCreator creator, Object object, String child)
    {
        UnsupportedConnectionType newObject = new UnsupportedConnectionType();
        // Even without declared fields, whatever populateCompoundObject returns is kept in
        // extraFields.
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, UnsupportedConnectionType.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
    }
}
