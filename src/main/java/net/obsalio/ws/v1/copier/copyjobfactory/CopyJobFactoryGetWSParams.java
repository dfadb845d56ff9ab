/*
 * Carries the GET parameters for reading the copy job factory, adding request options, a jsWrapper
 * string and an optional content filter to GetJobFactoryParams. create delegates to createInstance
 * and returns the parent type. createInstance lets a DataTypeCreator populate a new instance and
 * keeps its result in extraFields. visitFields visits the inherited parameters, then these three
 * fields, and keeps each value the visitor returns.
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
import net.obsalio.ws.v1.jobmgt.GetJobFactoryParams;

public class CopyJobFactoryGetWSParams extends GetJobFactoryParams
{

    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    
    /**
     * If specified for each service, must be among the set for that service
     */
    @Omittable(true) @Features({})
    public List<String> contentFilter;

    /**
     * When visiting, 255 is passed with contentFilter and 63 with jsWrapper.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    public static final long JSWRAPPER_MAX_LENGTH = 63; 

    public CopyJobFactoryGetWSParams()
    {
        super();
    }

    /**
     * Returns GetJobFactoryParams for callers expecting the parent type; the runtime type is
     * always CopyJobFactoryGetWSParams.
     */
    public static GetJobFactoryParams create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        return CopyJobFactoryGetWSParams.createInstance(creator, creationContext, discrimination);
    }
    
    public static CopyJobFactoryGetWSParams createInstance(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobFactoryGetWSParams o = new CopyJobFactoryGetWSParams();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    /**
     * Replaces a null filter with a stored empty list on first use, so a later visit sees an empty
     * list instead of null.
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
        // A true return means the override did all the visiting, including the parent's fields.
        if(FieldVisitorOverride.visitFields(this, CopyJobFactoryGetWSParams.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
        jsWrapper = visitor.visitField(visitingContext, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

    

}
