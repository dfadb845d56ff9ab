/*
 * Holds the request parameters for reading the copier service's details: request options, a
 * jsWrapper string and an optional list of content filter names. Instances are built through
 * create, which lets a DataTypeCreator fill a fresh object and keeps what it returns in
 * extraFields. visitFields reads or rewrites the fields one by one. getContentFilter and
 * visitFields share the contentFilter field, so calling the getter first turns a null list into an
 * empty one, and the visitor then sees that empty list.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CopierGetWSParameters extends StructureTypeBase
{

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    
    /**
     * If specified for each service, must be among the set for that service
     */
    @Omittable(true) @Features({})
    public List<String> contentFilter;
    
    /**
     * These limits go to the visitor: 255 with contentFilter, and 63 with jsWrapper.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    public static final long JSWRAPPER_MAX_LENGTH = 63; 

    public CopierGetWSParameters()
    {
        super();
    }

    public static CopierGetWSParameters create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopierGetWSParameters o = new CopierGetWSParameters();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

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
        // When the override returns true the method stops here, so neither the inherited fields
        // nor the three fields below are visited.
        if(FieldVisitorOverride.visitFields(this, CopierGetWSParameters.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        // Each result is written back, so the visitor can replace a field's value. The true flag
        // appears only on the list-valued contentFilter.
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
        jsWrapper = visitor.visitField(visitingContext, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

    

}
