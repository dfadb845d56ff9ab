package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/** This entity shall be used to notify addition of a set of xmpp servers. **/
public class XmppServerAddedInfo extends StructureTypeBase
{
    /**
     * Not omittable, and getCreated turns null into an empty list. An empty array is a valid
     * value, as described below.
     */
    @Features({  })
    @Omittable(false)
    public List<GlobalXmppServer> created;

    /**
     * Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
     */
    public static XmppServerAddedInfo create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServerAddedInfo field = new XmppServerAddedInfo();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /**
         Contains the newly added xmpp servers.
        Note that this value may also be an empty array in some cases when a new xmpp server is being created as result of adding a service.
    **/
    public List<GlobalXmppServer> getCreated()
    {
        // After this call the field is never null. An absent value and an empty list then look the
        // same.
        if (created == null)
            created = new ArrayList<GlobalXmppServer>();
        return created;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        if (FieldVisitorOverride.visitFields(this, XmppServerAddedInfo.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // true marks a list field. The elements are visited as GlobalXmppServer.
        this.created = visitor.visitField(ctx, "created", created, GlobalXmppServer.class, true);
    }
}
