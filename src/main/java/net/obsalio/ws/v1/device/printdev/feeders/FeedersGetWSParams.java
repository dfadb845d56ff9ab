/*
 * Carries the request parameters for reading the feeders collection: request options, a jsWrapper
 * string, a content filter list, and the paging values maxResults and startIndex. It extends the
 * field-less GetFeedersParams, so create yields this subclass typed as the base, while
 * createConcrete yields it typed as itself. visitFields lets the base class visit first, then
 * passes each string field its maximum length and each paging value its bounds.
 */
package net.obsalio.ws.v1.device.printdev.feeders;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 *  Parameters for retrieval of feeders level
 **/
public class FeedersGetWSParams extends GetFeedersParams
{
    // Hides the base class factory; the instance created is of this subclass.
    public static GetFeedersParams create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        // Callers that hold the result as GetFeedersParams must cast it to reach the request
        // fields.
        return createConcrete(creator, data, ownerDebugStr);
    }

    public static FeedersGetWSParams createConcrete(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeedersGetWSParams obj = new FeedersGetWSParams();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public RequestOptionsRequest requestOptions;
    public String jsWrapper;
    @Omittable(value = true)
    @Features({})
    public List<String> contentFilter;
    /**
     * An empty list is created on first access when none was set.
     */
    public List<String> getContentFilter()
    {
        if(this.contentFilter == null){
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
    public Integer maxResults;
    public Integer startIndex;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeedersGetWSParams.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.requestOptions = visitor.visitField(data, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(data, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(data, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // maxResults is bounded from 0 while startIndex is bounded from 1. For example, startIndex
        // 0 lies below STARTINDEX_LOW_BOUND, whereas maxResults 0 equals its low bound.
        this.maxResults = visitor.visitField(data, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
        this.startIndex = visitor.visitField(data, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }

    /**
     * These limits go to visitField: 63 for jsWrapper, and 255 for contentFilter, passed together
     * with the list flag.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;
    public static final long MAXRESULTS_LOW_BOUND = 0;
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
    public static final long STARTINDEX_LOW_BOUND = 1;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
}
