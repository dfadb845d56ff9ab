/*
 * Describes an HTTP endpoint as a URL plus an EventDeliveryMethod. create builds an empty instance
 * and lets the DataTypeCreator populate it, storing the returned value in extraFields. visitFields
 * visits base fields, then url and eventDeliveryMethod, and assigns the visitor results back.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class HttpEndpointDetails extends StructureTypeBase
{
    public static HttpEndpointDetails create(DataTypeCreator creator, Object object, String child)
    {
        HttpEndpointDetails newObject = new HttpEndpointDetails();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    
    /**
     * No length limit is declared for this string, unlike the handle or jsWrapper fields
     * elsewhere.
     */
    public String url;
    
    public net.obsalio.ws.v1.eventmgt.EventDeliveryMethod eventDeliveryMethod;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, HttpEndpointDetails.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        // Both fields pass false and no limit, so only the values the visitor returns can change
        // them.
        this.url = visitor.visitField(context, "url", this.url, String.class, false);
        this.eventDeliveryMethod = visitor.visitField(context, "eventDeliveryMethod", this.eventDeliveryMethod, net.obsalio.ws.v1.eventmgt.EventDeliveryMethod.class, false);
    }
}
