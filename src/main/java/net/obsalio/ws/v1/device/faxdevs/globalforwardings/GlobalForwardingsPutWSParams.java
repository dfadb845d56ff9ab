/*
 * Carries the parameters of an update on the global forwardings collection. These are the
 * inherited UpdateForwardingsParams fields plus request options, a jsWrapper string, a content
 * filter and the paging values maxResults and startIndex, which IGlobalForwardings.update also
 * takes. create or createConcrete builds an instance and lets a DataTypeCreator fill it through
 * visitFields, which visits the parent's fields before these. Each paging value is handed to the
 * visitor together with its long bound constants.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.UpdateForwardingsParams;

public class GlobalForwardingsPutWSParams extends UpdateForwardingsParams
{
    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    /**
     * Passed to visitField as the length limit of jsWrapper.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    @Omittable(true)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * The low bound is 0 and the high bound 2147483647 equals Integer.MAX_VALUE, so every
     * non-negative Integer lies inside the range.
     */
    public Integer maxResults;
    public static final long MAXRESULTS_LOW_BOUND = 0;
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;

    /**
     * Counting starts at 1 here. A startIndex of 0 lies below STARTINDEX_LOW_BOUND, while any
     * value from 1 up to Integer.MAX_VALUE is inside the range.
     */
    public Integer startIndex;
    public static final long STARTINDEX_LOW_BOUND = 1;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647;

    public GlobalForwardingsPutWSParams() {
    }

    /**
     * Keeps the parent's return type; callers that need GlobalForwardingsPutWSParams use createConcrete.
     */
    public static UpdateForwardingsParams create(DataTypeCreator creator, Object o, String id) {
        return createConcrete(creator, o, id);
    }
    /**
     * Returns the concrete class. The new instance is filled by the creator from o and id, and the
     * creator's result goes into extraFields.
     */
    public static GlobalForwardingsPutWSParams createConcrete(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingsPutWSParams r = new GlobalForwardingsPutWSParams();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Lazily stores and returns an empty list, so the result is never null.
     */
    public List<String> getContentFilter()
    {
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor v, Object o) {
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsPutWSParams.class, v, o)) {
            // Parent fields from UpdateForwardingsParams are visited before this class's own
            // fields.
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            jsWrapper = v.visitField(o, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // Integer fields pass a low and a high bound instead of a length limit.
            maxResults = v.visitField(o, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
            startIndex = v.visitField(o, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
        }
    }
}
