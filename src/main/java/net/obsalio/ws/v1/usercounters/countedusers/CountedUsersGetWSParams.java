/*
 * Extends the selection fields of GetCountedUsersParams with request-level fields: a jsWrapper
 * string, a contentFilter list, startIndex and maxResults, and a RequestOptionsRequest.
 * visitFields calls the parent walk through super first, so the inherited selectPrincipalIds and
 * selectCurrentUser are filled before these fields. create keeps the parent's static signature and
 * delegates to createConcrete, which builds this subclass.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CountedUsersGetWSParams extends GetCountedUsersParams {

    /**
     * Length caps passed to the visitor: 255 goes with the contentFilter list visit, 63 with
     * jsWrapper.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public static final long JSWRAPPER_MAX_LENGTH = 63;

    @Features(value = {})
    @Omittable(true)
    public java.util.List<String> contentFilter;

    public String jsWrapper;

    public Integer maxResults;

    public Integer startIndex;

    /**
     * startIndex starts at 1 while maxResults starts at 0, so a startIndex of 0 falls below its
     * range but a maxResults of 0 lies inside its own.
     */
    public static final long STARTINDEX_LOW_BOUND = 1;

    public static final long STARTINDEX_HIGH_BOUND = 2147483647;

    public static final long MAXRESULTS_LOW_BOUND = 0;

    public static final long MAXRESULTS_HIGH_BOUND = 2147483647;

    public RequestOptionsRequest requestOptions;

    /**
     * Keeps the parent's return type, but the instance built is always a CountedUsersGetWSParams.
     * Use createConcrete to get that type directly.
     */
    public static GetCountedUsersParams create(DataTypeCreator creator, Object source, String pathSegment) {
        return createConcrete(creator, source, pathSegment);
    }

    public static CountedUsersGetWSParams createConcrete(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUsersGetWSParams struct = new CountedUsersGetWSParams();
        // The freshly built instance is filled by the creator, and the value the creator returns
        // is stored in extraFields.
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, CountedUsersGetWSParams.class, visitor, source)) {
            return;
        }
        // Running super first fills the inherited fields; leaving it out would leave
        // selectPrincipalIds and selectCurrentUser untouched by this walk.
        super.visitFields(visitor, source);
        this.requestOptions = visitor.visitField(source, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(source, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(source, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.maxResults = visitor.visitField(source, "maxResults", this.maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
        this.startIndex = visitor.visitField(source, "startIndex", this.startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }

    /**
     * Creates and keeps an empty list when none is set, so callers can append filter entries
     * directly.
     */
    public java.util.List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
}
