/*
 * Wraps the reply to a single counted-user get: one CountedUser in body, a non-omittable
 * contentFilter list and a RequestOptionsResponse. It is built by create and filled by
 * visitFields, which first visits the superclass fields, then requestOptions, contentFilter and
 * body in that order.
 */
package net.obsalio.ws.v1.usercounters.countedusers.counteduser;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.usercounters.countedusers.CountedUser;

public class CountedUserGetWSReturn extends StructureTypeBase {

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    @Features(value = {})
    @Omittable(false)
    public java.util.List<String> contentFilter;

    /**
     * A single CountedUser visited with flag false, unlike the collection reply, which carries a
     * CountedUsers body plus a separate countedusers list.
     */
    public CountedUser body;

    public RequestOptionsResponse requestOptions;

    public static CountedUserGetWSReturn create(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUserGetWSReturn struct = new CountedUserGetWSReturn();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, CountedUserGetWSReturn.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
        this.requestOptions = visitor.visitField(source, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(source, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.body = visitor.visitField(source, "body", this.body, CountedUser.class, false);
    }

    /**
     * Lazily replaces a null list with a stored empty ArrayList, so repeated calls return the same
     * list.
     */
    public java.util.List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }
}
