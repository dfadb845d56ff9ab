/*
 * Structure whose content lives only in extraFields: create fills a new instance through the
 * DataTypeCreator, and visitFields passes the visitor on to the inherited fields.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The request options of a request. Its fields are not known here, so all of them are kept as extra fields.
 */
public class RequestOptionsRequest extends StructureTypeBase
{

    public RequestOptionsRequest()
    {
        super();
    }

    public static RequestOptionsRequest create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        RequestOptionsRequest o = new RequestOptionsRequest();
        // The creator's result replaces extraFields after the creator has seen the new instance.
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // When the override handles this class, nothing else is visited, not even the inherited
        // fields.
        if(FieldVisitorOverride.visitFields(this, RequestOptionsRequest.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
    }

}
