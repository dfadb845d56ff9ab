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
 * <p>Retrieve one or more jobs.</p>
 */
public class JobGetWSParams extends GetJobParams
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
     * This limit is passed with contentFilter. This class's copy governs only the get request.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;



    /**
     * <p><b>Description</b></p> URL of the WrapperService to be used by the browser in case of WS errors to convert them to JavaScript errors to avoid default XML display.
     */
    public String /* 0..63a */ jsWrapper;

    /**
     * This limit is passed with jsWrapper and is separate from the 255 limit used for
     * contentFilter.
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
    public static GetJobParams create(DataTypeCreator creator, Object context, String derivedId)
    {
        // This hides GetJobParams.create and keeps its return type. The object built is always a
        // JobGetWSParams, returned typed by createConcrete.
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
    public static JobGetWSParams createConcrete(DataTypeCreator creator, Object context, String derivedId)
    {
        JobGetWSParams result = new JobGetWSParams();
        // The creator fills inherited GetJobParams fields and the fields here on one instance, and
        // its result becomes extraFields.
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
        // A null filter turns into an empty list here, and the field's description reads an empty
        // filter as "include all content".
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
        if (FieldVisitorOverride.visitFields(this, JobGetWSParams.class, v, context)) {
            // A handling override skips all fields, inherited GetJobParams fields included.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
        // The visit order is requestOptions, jsWrapper, then contentFilter, differing from the
        // declaration order. The superclass fields come first.
        requestOptions = v.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        jsWrapper = v.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        contentFilter = v.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

}
