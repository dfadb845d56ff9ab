/*
 * Structure whose content lives only in extraFields: create fills a new instance through the
 * DataTypeCreator, and visitFields hands the visitor to the inherited fields.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The request options of a response. Its fields are not known here, so all of them are kept as extra fields.
 */
public class RequestOptionsResponse extends StructureTypeBase
{

    public RequestOptionsResponse()
    {
        super();
    }

    public static RequestOptionsResponse create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        RequestOptionsResponse o = new RequestOptionsResponse();
        // The creator sees the new instance first; its result then replaces extraFields.
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // When the override handles this class, nothing else is visited, not even the inherited
        // fields.
        if(FieldVisitorOverride.visitFields(this, RequestOptionsResponse.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
    }

}
