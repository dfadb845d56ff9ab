/*
 * Carries the parameters for deleting one global forwarding: request options, a jsWrapper string
 * and a content filter. It has no field that names the entry. create fills a new instance through
 * a DataTypeCreator and visitFields. getContentFilter lazily supplies an empty list.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class GlobalForwardingDeleteWSParams extends StructureTypeBase
{
    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    /**
     * Handed to visitField as the length limit of jsWrapper.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    @Omittable(true)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public GlobalForwardingDeleteWSParams() {
    }

    /**
     * The creator populates the new instance from o and id, and its result is stored in
     * extraFields.
     */
    public static GlobalForwardingDeleteWSParams create(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingDeleteWSParams r = new GlobalForwardingDeleteWSParams();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Returns the stored list, creating an empty one first if it is null.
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
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingDeleteWSParams.class, v, o)) {
            // Inherited fields are visited before requestOptions, jsWrapper and contentFilter.
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            jsWrapper = v.visitField(o, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
