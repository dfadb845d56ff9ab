/*
 * Wraps the reply to a counted-users collection get: a CountedUsers structure in body, a list of
 * CountedUser entries in countedusers, a contentFilter list and a RequestOptionsResponse. Like the
 * request types, it is built by create and filled by visitFields, with superclass fields visited
 * first. Both list fields are marked @Omittable(false), and their getters create empty lists on
 * demand.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class CountedUsersGetWSReturn extends StructureTypeBase {

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    @Features(value = {})
    @Omittable(false)
    public java.util.List<String> contentFilter;

    public CountedUsers body;

    @Features(value = {})
    @Omittable(false)
    public java.util.List<CountedUser> countedusers;

    public RequestOptionsResponse requestOptions;

    public static CountedUsersGetWSReturn create(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUsersGetWSReturn struct = new CountedUsersGetWSReturn();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, CountedUsersGetWSReturn.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
        this.requestOptions = visitor.visitField(source, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        this.contentFilter = visitor.visitField(source, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // body is visited as one nested CountedUsers structure (flag false), whereas countedusers
        // is visited as a list of CountedUser (flag true).
        this.body = visitor.visitField(source, "body", this.body, CountedUsers.class, false);
        this.countedusers = visitor.visitField(source, "countedusers", this.countedusers, CountedUser.class, true);
    }

    public java.util.List<String> getContentFilter() {
        if (this.contentFilter == null) {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
     * Lazily replaces a null list with a stored empty ArrayList, so entries added through the
     * result are kept on this object.
     */
    public java.util.List<CountedUser> getCountedusers() {
        if (this.countedusers == null) {
            this.countedusers = new java.util.ArrayList<CountedUser>();
        }
        return this.countedusers;
    }
}
