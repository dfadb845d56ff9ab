package net.obsalio.ws.v1.jobmgt.storeddocuments;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for getting stored documents
 */
public class StoredDocumentsGetWSParams extends GetStoredDocumentsParams
{
    // Bounds

    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    /**
     * 2147483647 is Integer.MAX_VALUE, so the upper bounds on maxResults and startIndex admit
     * every non-negative value the Integer fields can hold.
     */
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;
    public static final long MAXRESULTS_LOW_BOUND = 0;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647;
    /**
     * startIndex must be at least 1, while maxResults may be 0. Both pairs go to visitField with
     * the low bound first.
     */
    public static final long STARTINDEX_LOW_BOUND = 1;

    /**
     * Creates and populates an instance, typed as the base parameters.
     */
    public static GetStoredDocumentsParams create(DataTypeCreator creator, Object context, String callerId)
    {
        // Delegates so that callers typed against GetStoredDocumentsParams still get this
        // subclass, with its own fields populated.
        return createConcrete(creator, context, callerId);
    }

    /**
     * Creates an instance and populates it through the creator.
     * 
     * @param creator The data type creator
     * @param context The field visitor context
     * @param callerId The field key
     * @return StoredDocumentsGetWSParams
     */
    public static StoredDocumentsGetWSParams createConcrete(DataTypeCreator creator, Object context, String callerId)
    {
        StoredDocumentsGetWSParams obj = new StoredDocumentsGetWSParams();
        // The object is handed to the creator before any field is set. The creator's return value
        // is kept as extraFields.
        obj.extraFields = creator.populateCompoundObject(context, obj, callerId);
        return obj;
    }

    /**
     * Request options.
     */
    public RequestOptionsRequest requestOptions;

    /**
     * JavaScript wrapper name.
     */
    public String jsWrapper;

    /**
     * List elements with matching Content.
     */
    @Features(
    {
    })
    @Omittable(true)
    public List<String> contentFilter;
    public List<String> getContentFilter()
    {
        // Creates the list on first access so callers can add to it directly. The field itself can
        // stay null, and visitFields sees that null rather than an empty list.
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }



    /**
     * Defines a restriction on the maximum number of results to return.
     */
    public Integer maxResults;

    /**
     * Defines the index number of the first result that should be returned if
     * the number of maximum results is limited.
     */
    public Integer startIndex;


    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object listener)
    {
        // When an override handles this class, it returns true. Then neither the base-class fields
        // nor the fields below are visited.
        if (FieldVisitorOverride.visitFields(this, StoredDocumentsGetWSParams.class, visitor, listener))
        {
            return;
        }

        // Base-class fields are visited first, so they always come before requestOptions.
        super.visitFields(visitor, listener);

        // Request options
        this.requestOptions = visitor.visitField(listener, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);

        // JavaScript wrapper name
        this.jsWrapper = visitor.visitField(listener, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);

        // List elements with matching Content
        this.contentFilter = visitor.visitField(listener, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

        // Defines a restriction on the maximum number of results to return
        this.maxResults = visitor.visitField(listener, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);

        // Defines the index number of the first result that should be returned
        // if the number of maximum results is limited
        this.startIndex = visitor.visitField(listener, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }

}
