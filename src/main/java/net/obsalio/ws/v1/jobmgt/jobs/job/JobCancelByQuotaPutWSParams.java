package net.obsalio.ws.v1.jobmgt.jobs.job;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * <p><b>Overview</b></p>
 *
 * <p>Cancel jobs associated with a quota</p>
 */
public class JobCancelByQuotaPutWSParams extends CancelByQuotaParams
{
    /**
     * <p><b>Description</b></p> Request option header fields
     */
    public RequestOptionsRequest /* 1* */ requestOptions;


    /**
     * <p><b>Description</b></p> Limits the information returned by the call.
     *
     * <p>When an empty collection is assigned to this field all the content identified by the property types and/or ids should be included in the response (including related objects).
     *
     * <p>When one or more values are assigned to this field the information returned should match those properties.</p>
     */
    @Features({})
    @Omittable(true)
    public List<String> /* \-0..255 */ contentFilter;

    /**
     * This limit is passed to the visitor together with contentFilter. Each request and return
     * class declares its own copy, so changing this one affects only this class.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;



    /**
     * <p><b>Description</b></p> URL of the WrapperService to be used by the browser in case of WS errors to convert them to JavaScript errors to avoid default XML display.
     */
    public String /* 0..63a */ jsWrapper;

    /**
     * This limit is passed with jsWrapper and is kept separate from the contentFilter limit: 63
     * here versus 255.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;




    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static CancelByQuotaParams create(DataTypeCreator creator, Object context, String derivedId)
    {
        // This hides CancelByQuotaParams.create but keeps its return type. The object built is
        // always a JobCancelByQuotaPutWSParams; use createConcrete to get that type directly.
        return createConcrete(creator, context, derivedId);
    }

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobCancelByQuotaPutWSParams createConcrete(DataTypeCreator creator, Object context, String derivedId)
    {
        JobCancelByQuotaPutWSParams result = new JobCancelByQuotaPutWSParams();
        // The creator fills the request-specific fields and the inherited CancelByQuotaParams
        // fields on this instance. Its return value becomes extraFields.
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
        // An unset filter becomes an empty list here. The field's description gives an empty
        // filter its own meaning, all content, so calling the getter only to read turns null into
        // that empty value.
        if (contentFilter == null) {
            contentFilter = new java.util.ArrayList<String>();
        }
        return contentFilter;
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
        if (FieldVisitorOverride.visitFields(this, JobCancelByQuotaPutWSParams.class, v, context)) {
            // A handling override skips every field, including the inherited CancelByQuotaParams
            // fields visited by the superclass.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // The visit order is requestOptions, jsWrapper, then contentFilter. This differs from the
        // declaration order, and the inherited fields come before all three.
        requestOptions = v.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        jsWrapper = v.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        contentFilter = v.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

}
