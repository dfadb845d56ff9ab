package net.obsalio.ws.v1.jobmgt.jobs.job;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * <p><b>Overview</b></p>
 *
 * <p>Cancel jobs</p>
 */
public class JobCancelPutWSReturn extends StructureTypeBase
{
    /**
     * <p><b>Description</b></p> Request option header fields
     */
    public RequestOptionsResponse /* 1* */ requestOptions;


    /**
     * <p><b>Description</b></p> Limits the information returned by the call.
     *
     * <p>When an empty collection is assigned to this field all the content identified by the property types and/or ids should be included in the response (including related objects).
     *
     * <p>When one or more values are assigned to this field the information returned should match those properties.</p>
     */
    @Features({})
    @Omittable(false)
    public List<String> /* \-0..255 */ contentFilter;

    /**
     * This is declared apart from the request class's equal constant, so the two can drift if only
     * one is edited.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;


    /**
     * <p><b>Description</b></p> Job status for each job.
     */
    public List<CancelJobStatus> /* \-.. */ status;


    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobCancelPutWSReturn create(DataTypeCreator creator, Object context, String derivedId)
    {
        // The return object is populated in place, and whatever the creator returns becomes
        // extraFields.
        JobCancelPutWSReturn result = new JobCancelPutWSReturn();
        result.extraFields = creator.populateCompoundObject(context, result, derivedId);
        return result;
    }

    /**
     * <p>Getter for the collection 'contentFilter'.</p>
     * <p>The returned collection is mutable: elements can be added and removed directly from the collection.</p>
     * <p>The returned collection is never null: if it was not already initialized, this call will initialize it to an empty
     * collection.</p>
     *
     * @return the collection representation for the field.
     */
    public List<String> getContentFilter()
    {
        // Creates the filter list on first use. The field is never null after this call returns.
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
    }

    /**
     * <p>Getter for the collection 'status'.</p>
     * <p>The returned collection is mutable: elements can be added and removed directly from the collection.</p>
     * <p>The returned collection is never null: if it was not already initialized, this call will initialize it to an empty
     * collection.</p>
     *
     * @return the collection representation for the field.
     */
    public List<CancelJobStatus> getStatus()
    {
        // Creates the status list on first use. Callers add CancelJobStatus entries directly to
        // the returned list.
        if (status == null) {
            status = new java.util.ArrayList<CancelJobStatus>();
        }
        return status;
    }

    /**
     * <p>Visits each persistent field of this data type.</p>
     * <p>If sub-class overrides this method, it should invoke the method of the super-class
     * in order to allow the visit of the persistent fields declared in the super-classes
     * and the extra fields.</p>
     *
     * @param v the {@link FieldVisitor} that this object visits (cannot be null)
     * @param context a context whose underlying type is defined by
     *                specific implementations of {@link FieldVisitor}.
     *                This allows the use of this visitor in even various contexts.
     */
    @Override
    public void visitFields(FieldVisitor v, Object context)
    {
        // If overridden by a using application, bail out.
        if (FieldVisitorOverride.visitFields(this, JobCancelPutWSReturn.class, v, context)) {
            // A handling override skips the whole flat visit, superclass fields included.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // The Response type is used for requestOptions here, unlike the params class.
        requestOptions = v.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        contentFilter = v.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // The flag is true for contentFilter and status and false for requestOptions.
        status = v.visitField(context, "status", this.status, CancelJobStatus.class, true);
    }

}
