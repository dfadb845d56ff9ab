/*
 * Holds the response to a copier details read: response options, a content filter list and a
 * WebServiceServiceDetails body. It follows the request side's pattern: create lets a
 * DataTypeCreator populate a fresh instance and keeps its result in extraFields. visitFields hands
 * each field to a FieldVisitor and stores whatever comes back. Unlike the request's filter, this
 * contentFilter is marked @Omittable(false).
 */
package net.obsalio.ws.v1.copier;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.WebServiceServiceDetails;

public class CopierGetWSReturn extends StructureTypeBase
{

    public RequestOptionsResponse requestOptions;

    /**
     * The filter describes which fields are present in the body. An empty filter implies that all fields
     * are present in the body. If specified, must be a subset of fields in body
     */
    @Omittable(false) @Features({})
    public List<String> contentFilter;
    
    public WebServiceServiceDetails body;

    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    
    public CopierGetWSReturn()
    {
        super();
    }

    public static CopierGetWSReturn create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopierGetWSReturn o = new CopierGetWSReturn();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    /**
     * Never returns null. A null field is replaced by a stored empty list, which by the field's
     * own comment means every body field is present.
     */
    public List<String> getContentFilter()
    {
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // A true result skips all default visiting, including the inherited fields.
        if(FieldVisitorOverride.visitFields(this, CopierGetWSReturn.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        // The visitor sees the inherited fields first, then requestOptions, contentFilter and body
        // in that order.
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        body = visitor.visitField(visitingContext, "body", body, WebServiceServiceDetails.class, false);
    }

    

}
