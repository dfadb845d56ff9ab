/*
 * Holds the response to a copy job factory read: response options, a content filter that is not
 * marked omittable, and a CopyJobFactory body. create fills a new instance through the
 * DataTypeCreator and stores its result in extraFields. visitFields hands the inherited fields,
 * then requestOptions, contentFilter and body, to the visitor and writes back what it returns.
 * getContentFilter shares the filter field with visitFields.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class CopyJobFactoryGetWSReturn extends StructureTypeBase
{

    public RequestOptionsResponse requestOptions;

    /**
     * The filter describes which fields are present in the body. An empty filter implies that all fields
     * are present in the body. If specified, must be a subset of fields in body
     */
    @Omittable(false) @Features({})
    public List<String> contentFilter;
    
    public CopyJobFactory body;

    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    
    public CopyJobFactoryGetWSReturn()
    {
        super();
    }

    public static CopyJobFactoryGetWSReturn create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobFactoryGetWSReturn o = new CopyJobFactoryGetWSReturn();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    /**
     * Never returns null. An absent filter becomes a stored empty list, which the field's comment
     * reads as every body field being present.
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
        // Skips the default visit when the override reports that it has handled this class.
        if(FieldVisitorOverride.visitFields(this, CopyJobFactoryGetWSReturn.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // body is the CopyJobFactory description itself, and the visitor's returned value replaces
        // it.
        body = visitor.visitField(visitingContext, "body", body, CopyJobFactory.class, false);
    }

    

}
