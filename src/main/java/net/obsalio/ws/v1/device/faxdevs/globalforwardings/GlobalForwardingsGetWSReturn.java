/*
 * Carries the reply to a global forwardings read: a RequestOptionsResponse, a content filter list,
 * a GlobalForwardings body with counts and capabilities, and a list of GlobalForwarding entries.
 * create builds an empty instance and stores what the DataTypeCreator returns in extraFields.
 * visitFields walks the parent's fields and then these four, writing back each value the visitor
 * returns.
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
import net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding.GlobalForwarding;

/**
Return type object for this operation.
*/
public class GlobalForwardingsGetWSReturn extends StructureTypeBase
{

    public RequestOptionsResponse requestOptions;

    /**
     * Here contentFilter is marked non-omittable, whereas the request parameter classes mark the
     * same field omittable.
     */
    @Features({})
    @Omittable(false)
    public List<String> contentFilter;

    public GlobalForwardings body;

    /**
    One or more forwardings.
    */
    @Features({})
    @Omittable(false)
    public List<GlobalForwarding> globalforwardings;

    public static GlobalForwardingsGetWSReturn create(DataTypeCreator creator, Object context, String fieldPath){
        GlobalForwardingsGetWSReturn object = new GlobalForwardingsGetWSReturn();
        object.extraFields = creator.populateCompoundObject(context, object, fieldPath);
        return object;
    }

    public List<String> getContentFilter()
    {
        if (this.contentFilter == null)
        {
            this.contentFilter = new ArrayList<String>();
        }
        return this.contentFilter;
    }

    /**
    One or more forwardings.
    */
    public List<GlobalForwarding> getGlobalforwardings()
    {
        // A null list is replaced by an empty ArrayList, so the result is never null, and adding
        // to it changes this object's own field.
        if (this.globalforwardings == null)
        {
            this.globalforwardings = new ArrayList<GlobalForwarding>();
        }
        return this.globalforwardings;
    }

    public static final long CONTENTFILTER_MAX_LENGTH = 255;

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (!FieldVisitorOverride.visitFields(this, GlobalForwardingsGetWSReturn.class, visitor, context))
        {
            super.visitFields(visitor, context);
            this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
            this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
            // body is visited as a single nested GlobalForwardings object with the list flag
            // false. globalforwardings passes true, matching every other List field in these
            // classes.
            this.body = visitor.visitField(context, "body", this.body, GlobalForwardings.class, false);
            this.globalforwardings = visitor.visitField(context, "globalforwardings", this.globalforwardings, GlobalForwarding.class, true);
        }
    }

}
