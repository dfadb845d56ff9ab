/*
 * Extends GetCountedUserParams with request-level fields for a single counted-user get: a
 * jsWrapper string, a contentFilter list and a RequestOptionsRequest. There are no paging fields,
 * unlike the collection params. visitFields runs the parent walk first, and create keeps the
 * parent's signature while delegating to createConcrete, which builds this subclass.
 */
package net.obsalio.ws.v1.usercounters.countedusers.counteduser;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class CountedUserGetWSParams extends GetCountedUserParams {

    /**
     * Length caps handed to the visitor: 255 goes with the contentFilter list visit, 63 with
     * jsWrapper.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public static final long JSWRAPPER_MAX_LENGTH = 63;

    @Features(value = {})
    @Omittable(true)
    public java.util.List<String> contentFilter;

    public String jsWrapper;

    public RequestOptionsRequest requestOptions;

    /**
     * Keeps the parent's return type while building a CountedUserGetWSParams. createConcrete returns the
     * subclass type.
     */
    public static GetCountedUserParams create(DataTypeCreator creator, Object source, String pathSegment) {
        return createConcrete(creator, source, pathSegment);
    }

    public static CountedUserGetWSParams createConcrete(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUserGetWSParams struct = new CountedUserGetWSParams();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, CountedUserGetWSParams.class, visitor, source)) {
            return;
        }
        // The parent declares no fields of its own, but its visitFields still checks
        // FieldVisitorOverride for GetCountedUserParams.class before running the base walk.
        super.visitFields(visitor, source);
        this.requestOptions = visitor.visitField(source, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
        this.jsWrapper = visitor.visitField(source, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        this.contentFilter = visitor.visitField(source, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }

    /**
     * Creates and stores an empty list on first access, so callers can append filter entries.
     */
    public java.util.List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
}
