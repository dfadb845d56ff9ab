/*
 * Models the reply to an update of the global forwardings collection. It holds request options, a
 * content filter, a list of ForwardingsUpdateStatus entries, a GlobalForwardings body and a
 * separate list of GlobalForwarding items. The status and globalforwardings lists have the same
 * element types as the lists that IGlobalForwardings.update receives. create fills a new instance
 * through a DataTypeCreator. The three list getters hand out non-null lists, and visitFields
 * passes every field to a FieldVisitor after the inherited ones.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingsUpdateStatus;
import net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding.GlobalForwarding;

public class GlobalForwardingsPutWSReturn extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public List<ForwardingsUpdateStatus> status;

    /**
     * The body is the collection type GlobalForwardings, whereas the create reply's body is a
     * single GlobalForwarding.
     */
    public GlobalForwardings body;

    @Omittable(false)
    @Features({})
    public List<GlobalForwarding> globalforwardings;

    public GlobalForwardingsPutWSReturn() {
    }

    /**
     * Populates a new instance through the creator and keeps the creator's result in extraFields.
     */
    public static GlobalForwardingsPutWSReturn create(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingsPutWSReturn r = new GlobalForwardingsPutWSReturn();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    public List<String> getContentFilter()
    {
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<>();
        }
        return contentFilter;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add statuses without a null
     * check.
     */
    public List<ForwardingsUpdateStatus> getStatus()
    {
        if (status == null)
        {
            status = new ArrayList<>();
        }
        return status;
    }

    /**
     * Same lazy pattern: the stored list is the one visitFields later hands to the visitor.
     */
    public List<GlobalForwarding> getGlobalforwardings()
    {
        if (globalforwardings == null)
        {
            globalforwardings = new ArrayList<>();
        }
        return globalforwardings;
    }

    @Override
    public void visitFields(FieldVisitor v, Object o) {
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsPutWSReturn.class, v, o)) {
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // Visited with the list flag set, and the element class ForwardingsUpdateStatus is
            // passed instead of a list type.
            status = v.visitField(o, "status", status, ForwardingsUpdateStatus.class, true);
            body = v.visitField(o, "body", body, GlobalForwardings.class, false);
            // Visited as a list of GlobalForwarding, separately from body.
            globalforwardings = v.visitField(o, "globalforwardings", globalforwardings, GlobalForwarding.class, true);
        }
    }
}
