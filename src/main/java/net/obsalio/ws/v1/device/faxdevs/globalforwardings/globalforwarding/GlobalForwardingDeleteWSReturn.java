/*
 * Holds the reply to deleting one global forwarding, which is only request options and a content
 * filter, with no body. create builds it through a DataTypeCreator, and visitFields hands both
 * fields to a FieldVisitor after the inherited ones.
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

public class GlobalForwardingDeleteWSReturn extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public GlobalForwardingDeleteWSReturn() {
    }

    /**
     * Populates a fresh instance and stores the creator's result in extraFields.
     */
    public static GlobalForwardingDeleteWSReturn create(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingDeleteWSReturn r = new GlobalForwardingDeleteWSReturn();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Never returns null, because an empty ArrayList is created and kept on first call.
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
        // When the override reports that it handled this class, no field below is visited.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingDeleteWSReturn.class, v, o)) {
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
