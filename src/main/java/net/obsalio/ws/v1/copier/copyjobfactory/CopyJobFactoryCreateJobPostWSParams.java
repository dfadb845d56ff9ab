/*
 * Carries the POST parameters for creating a copy job. It extends CreateCopyJobParams with request
 * options, a jsWrapper string and an optional content filter. create returns the object typed as
 * CreateCopyJobParams and delegates to createInstance, which lets the DataTypeCreator populate a
 * new instance and keeps its result in extraFields. visitFields visits the inherited job
 * parameters first, then these three fields, writing each visitor result back.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CopyJobFactoryCreateJobPostWSParams extends CreateCopyJobParams
{

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    
    /**
     * If specified for each service, must be among the set for that service
     */
    @Omittable(true) @Features({})
    public List<String> contentFilter;

    /**
     * These limits go to the visitor with contentFilter and jsWrapper respectively: 255 and 63.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    public static final long JSWRAPPER_MAX_LENGTH = 63; 

    public CopyJobFactoryCreateJobPostWSParams()
    {
        super();
    }

    /**
     * Returns the parent type so the object can stand where CreateCopyJobParams is expected; its
     * runtime type is always this subclass.
     */
    public static CreateCopyJobParams create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        return CopyJobFactoryCreateJobPostWSParams.createInstance(creator, creationContext, discrimination);
    }
    
    public static CopyJobFactoryCreateJobPostWSParams createInstance(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobFactoryCreateJobPostWSParams o = new CopyJobFactoryCreateJobPostWSParams();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    /**
     * Creates and stores an empty list on the first call, so after it the field is no longer null.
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
        if(FieldVisitorOverride.visitFields(this, CopyJobFactoryCreateJobPostWSParams.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
        jsWrapper = visitor.visitField(visitingContext, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        // contentFilter is the only list field here, hence true.
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

    

}
