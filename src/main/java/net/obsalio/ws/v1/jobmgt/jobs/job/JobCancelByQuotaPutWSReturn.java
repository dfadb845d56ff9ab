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
 * <p>Cancel jobs associated with a quota</p>
 */
public class JobCancelByQuotaPutWSReturn extends StructureTypeBase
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
     * This holds the same 255 as the request class's constant but is declared separately, so a
     * change to one is not picked up by the other.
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
    public static JobCancelByQuotaPutWSReturn create(DataTypeCreator creator, Object context, String derivedId)
    {
        // Population runs on the new return object. The creator's result is stored as extraFields.
        JobCancelByQuotaPutWSReturn result = new JobCancelByQuotaPutWSReturn();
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
        // Lazily creates the filter list. A read through this getter leaves an empty list in place
        // of null.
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
        // Lazily creates the per-job status list. Entries are CancelJobStatus implementations such
        // as InvalidJobState, and additions land in the stored list.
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
        if (FieldVisitorOverride.visitFields(this, JobCancelByQuotaPutWSReturn.class, v, context)) {
            // A handling override skips requestOptions, contentFilter and status as well as the
            // superclass fields.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // Inherited fields are visited first. Here the Response variant of requestOptions is used,
        // not the Request type used by the params class.
        requestOptions = v.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        contentFilter = v.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // The flag is true for the two list fields and false for requestOptions.
        status = v.visitField(context, "status", this.status, CancelJobStatus.class, true);
    }

}
