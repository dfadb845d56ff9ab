/*
 * Connection info for HTTP push, usable wherever an EventConnectionInfo is expected, holding a
 * single handle string. create builds an empty instance filled by the DataTypeCreator, with the
 * result kept in extraFields. visitFields visits the base fields and then the handle, passing its
 * 255 limit.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class HttpPushConnectionInfo extends StructureTypeBase implements EventConnectionInfo
{
    public static final long HANDLE_MAX_LENGTH = 255L;

    public static HttpPushConnectionInfo create(DataTypeCreator creator, Object object, String child)
    {
        HttpPushConnectionInfo newObject = new HttpPushConnectionInfo();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    
    /**
     * Plain field with no lazy default, so it stays null unless populated or set by a visitor.
     */
    public String handle;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, HttpPushConnectionInfo.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        this.handle = visitor.visitField(context, "handle", this.handle, String.class, false, HANDLE_MAX_LENGTH);
    }
}
