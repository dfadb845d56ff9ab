/*
 * Holds the reply to reading one global forwarding: request options, a content filter and the
 * GlobalForwarding as body. create has a DataTypeCreator populate a new instance. visitFields
 * passes each field to a FieldVisitor after the inherited ones and stores what the visitor
 * returns.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class GlobalForwardingGetWSReturn extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    /**
     * Single GlobalForwarding, visited with the list flag false.
     */
    public GlobalForwarding body;

    public GlobalForwardingGetWSReturn() {
    }

    /**
     * Builds an empty reply, has the creator fill it, and keeps the creator's result in
     * extraFields.
     */
    public static GlobalForwardingGetWSReturn create(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingGetWSReturn r = new GlobalForwardingGetWSReturn();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Returns a non-null list, storing an empty ArrayList when the field is null.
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
        // The default visiting below runs only when FieldVisitorOverride does not handle this
        // class.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingGetWSReturn.class, v, o)) {
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            body = v.visitField(o, "body", body, GlobalForwarding.class, false);
        }
    }
}
