package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class SessionsGetWSParams extends GetSessionsParams {
    
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
    /**
     * The name of a JavaScript function used to wrap the JSON return.
     */
    public java.lang.String jsWrapper;
    
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * The properties to return for each session instance in the response.
     */
    @Features({})
    @Omittable(true)
    public java.util.List<java.lang.String> contentFilter;
    
    public static final long MAXRESULTS_LOW_BOUND = 0L;
    /**
     * maxResults may be 0, while startIndex starts at 1. For example, startIndex 11 with
     * maxResults 10 asks for items 11 through 20.
     */
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
    /**
     * This is the maximum number of resources that the application wants to
     * receive in the response, assuming there are at least that many to return.
     */
    public java.lang.Integer maxResults;
    
    public static final long STARTINDEX_LOW_BOUND = 1L;
    public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
    /**
     * The starting index into the list of all matching resources to be used for
     * the response.
     */
    public java.lang.Integer startIndex;
    
    /**
     * The request options used in processing the request.
     */
    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    
    /**
     * Returns the base type so this can stand in for GetSessionsParams.create; createTyped returns
     * the full parameter type.
     */
    public static GetSessionsParams create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        return createTyped(dt, context, fieldName);
    }

    public static SessionsGetWSParams createTyped(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        SessionsGetWSParams ret = new SessionsGetWSParams();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    /**
     * Creates an empty list on first use so callers can add filter entries without a null check.
     */
    public java.util.List<java.lang.String> getContentFilter() {
        if (this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, SessionsGetWSParams.class, visitor, context)) {
            return;
        }
        // The superclass adds no fields, so only this class's own fields are visited.
        // requestOptions comes first, ahead of declaration order.
        super.visitFields(visitor, context);
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        // jsWrapper is passed with its 63-character limit as a single-valued field.
        this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        // The list flag is true here, and CONTENTFILTER_MAX_LENGTH goes with it as the limit.
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.maxResults = visitor.visitField(context, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
        // startIndex uses a lower bound of 1, unlike maxResults, which accepts 0.
        this.startIndex = visitor.visitField(context, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }

} // SessionsGetWSParams
