/*
 * Describes a WebSocket connection capability holding one IsSupported value for deferredSigning.
 * create builds an empty instance and lets the DataTypeCreator populate it, keeping the returned
 * value in extraFields. visitFields visits the base fields, then deferredSigning, and assigns the
 * visitor's result back.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class WebSocketConnectionCap extends StructureTypeBase
{
    public static WebSocketConnectionCap create(DataTypeCreator creator, Object object, String child)
    {
        WebSocketConnectionCap newObject = new WebSocketConnectionCap();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    
    /**
     * Not lazily initialized and has no default, so it stays null until populated or set by a
     * visitor.
     */
    public net.obsalio.ws.v1.eventmgt.IsSupported deferredSigning;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, WebSocketConnectionCap.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        // Passes false and no length limit, as for the other non-list structure fields.
        this.deferredSigning = visitor.visitField(context, "deferredSigning", this.deferredSigning, net.obsalio.ws.v1.eventmgt.IsSupported.class, false);
    }
}
