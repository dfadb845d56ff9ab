/*
 * Carries the parameters for reading one global forwarding. It adds request options, a jsWrapper
 * string and a content filter to the inherited GetForwardingParams fields from the per-device
 * package. createConcrete builds and fills an instance through a DataTypeCreator. visitFields
 * visits the parent's fields before these three, passing length limits for the strings.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.forwarding.GetForwardingParams;

/**
 * Because it extends GetForwardingParams, an instance can stand where the per-device get
 * parameters are expected.
 */
public class GlobalForwardingGetWSParams extends GetForwardingParams
{
    public RequestOptionsRequest requestOptions;

    public String jsWrapper;
    public static final long JSWRAPPER_MAX_LENGTH = 63;
    
    /**
     * May be left out of a request, as in the other request classes.
     */
    @Omittable(true)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public GlobalForwardingGetWSParams() {
    }

    /**
     * Declared with the parent type GetForwardingParams. createConcrete returns the concrete class.
     */
    public static GetForwardingParams create(DataTypeCreator creator, Object o, String id) {
        return createConcrete(creator, o, id);
    }
    /**
     * The creator fills the new instance from o and id, and its result goes into extraFields.
     */
    public static GlobalForwardingGetWSParams createConcrete(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingGetWSParams r = new GlobalForwardingGetWSParams();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Lazily creates and stores an empty list so callers can add filter entries directly.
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
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingGetWSParams.class, v, o)) {
            // GetForwardingParams fields are visited first.
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
            // The length limit 63 travels with the value to the visitor, and the list flag is
            // false for this single string.
            jsWrapper = v.visitField(o, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        }
    }
}
