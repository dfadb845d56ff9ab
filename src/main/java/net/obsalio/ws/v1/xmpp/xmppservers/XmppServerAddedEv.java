package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/** This event shall be sent when a xmpp server is added as result of adding a service. **/
public class XmppServerAddedEv extends XmppServerAddedInfo implements EventBase
{
    /**
     * The topic is this class's package and name without the leading net.obsalio. It has to
     * be kept in step if the class moves or is renamed.
     */
    public static final String EVENT_TOPIC = "ws.v1.xmpp.xmppservers.XmppServerAddedEv";

    /**
     * Returns the base type to match XmppServerAddedInfo.create, which this hides. Use createConcrete to
     * get the event type itself.
     */
    public static XmppServerAddedInfo create(DataTypeCreator creator, Object ctx, String fieldKey) {
        return XmppServerAddedEv.createConcrete(creator, ctx, fieldKey); }
    public static XmppServerAddedEv createConcrete(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServerAddedEv field = new XmppServerAddedEv();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        // The event adds no fields of its own, so only the inherited field is visited.
        if (FieldVisitorOverride.visitFields(this, XmppServerAddedEv.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);
    }
}
