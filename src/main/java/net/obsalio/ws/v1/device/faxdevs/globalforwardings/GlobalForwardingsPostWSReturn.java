/*
 * Holds the reply to creating a global forwarding. It carries request options, a content filter, a
 * list of ForwardingCreateStatus entries and the created GlobalForwarding as body. The status list
 * has the same element type as the status argument of IGlobalForwardings.create. create builds an
 * instance and has a DataTypeCreator fill it. visitFields hands each field to a FieldVisitor and
 * stores the value the visitor returns.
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
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingCreateStatus;
import net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding.GlobalForwarding;

public class GlobalForwardingsPostWSReturn extends StructureTypeBase
{
    public RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    public List<ForwardingCreateStatus> status;

    public GlobalForwarding body;

    public GlobalForwardingsPostWSReturn() {
    }

    /**
     * Starts from an empty instance and lets the creator populate it from o under the given id.
     * The result of populateCompoundObject is kept in the inherited extraFields field.
     */
    public static GlobalForwardingsPostWSReturn create(DataTypeCreator creator, Object o, String id) {
        GlobalForwardingsPostWSReturn r = new GlobalForwardingsPostWSReturn();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    /**
     * Never returns null. A missing list is replaced by an empty ArrayList that is stored in the
     * field, so items the caller adds are seen later by visitFields.
     */
    public List<String> getContentFilter()
    {
        if (contentFilter == null)
        {
            contentFilter = new ArrayList<>();
        }
        return contentFilter;
    }

    public List<ForwardingCreateStatus> getStatus()
    {
        if (status == null)
        {
            status = new ArrayList<>();
        }
        return status;
    }

    @Override
    public void visitFields(FieldVisitor v, Object o) {
        // When FieldVisitorOverride reports that it handled this class, nothing below runs.
        // Otherwise inherited fields are visited first, then each own field in the order written.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsPostWSReturn.class, v, o)) {
            super.visitFields(v, o);
            requestOptions = v.visitField(o, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            // The boolean is true for list fields and false for single values. String fields also
            // pass their length limit, here 255.
            contentFilter = v.visitField(o, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            status = v.visitField(o, "status", status, ForwardingCreateStatus.class, true);
            body = v.visitField(o, "body", body, GlobalForwarding.class, false);
        }
    }
}
