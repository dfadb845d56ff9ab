/*
 * Holds the response to a create-copy-job POST: response options, the content filter, a list of
 * CreateCopyJobStatus entries and the created Job as body. create populates a fresh instance
 * through the DataTypeCreator and keeps its result in extraFields. The two list fields have lazy
 * getters. visitFields passes each field to the visitor after the inherited ones and stores the
 * returned value.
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
import net.obsalio.ws.v1.CreateCopyJobStatus;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.Job;

public class CopyJobFactoryCreateJobPostWSReturn extends StructureTypeBase
{

    public RequestOptionsResponse requestOptions;

    /**
     * The filter describes which fields are present in the body. An empty filter implies that all fields
     * are present in the body. If specified, must be a subset of fields in body
     */
    @Omittable(false) @Features({})
    public List<String> contentFilter;
    
    /**
     * Can hold entries such as CopyJobConflict or CopyJobCapExceeded, since both implement
     * CreateCopyJobStatus.
     */
    public List<CreateCopyJobStatus> status;
    
    public Job body;

    public static final long CONTENTFILTER_MAX_LENGTH = 255; 
    
    public CopyJobFactoryCreateJobPostWSReturn()
    {
        super();
    }

    public static CopyJobFactoryCreateJobPostWSReturn create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobFactoryCreateJobPostWSReturn o = new CopyJobFactoryCreateJobPostWSReturn();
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
    
    /**
     * Like getContentFilter, it stores a new empty list when status is null. Callers can add to
     * the result directly, and it is never null.
     */
    public List<CreateCopyJobStatus> getStatus()
    {
        if (this.status == null)
        {
            this.status = new ArrayList<CreateCopyJobStatus>();
        }
        return this.status;
    }
    
    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        if(FieldVisitorOverride.visitFields(this, CopyJobFactoryCreateJobPostWSReturn.class, visitor, visitingContext)) return;
        
        super.visitFields(visitor, visitingContext);
        
        requestOptions = visitor.visitField(visitingContext, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
        contentFilter = visitor.visitField(visitingContext, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // Visited as a list of the interface type. No length limit is passed, unlike
        // contentFilter.
        status = visitor.visitField(visitingContext, "status", status, CreateCopyJobStatus.class, true);
        body = visitor.visitField(visitingContext, "body", body, Job.class, false);
    }

    

}
