package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/** This event will be sent when xmpp servers are deleted. **/
public class XmppServerDeletedEv extends XmppServerDeletedInfo implements EventBase
{
    /**
     * The topic is this class's package and name without the leading net.obsalio. Keep it in
     * step with any rename.
     */
    public static final String EVENT_TOPIC = "ws.v1.xmpp.xmppservers.XmppServerDeletedEv";

    /**
     * Returns the base type to match XmppServerDeletedInfo.create, which this hides. createConcrete
     * returns the event type.
     */
    public static XmppServerDeletedInfo create(DataTypeCreator creator, Object ctx, String fieldKey) {
        return XmppServerDeletedEv.createConcrete(creator, ctx, fieldKey); }
    public static XmppServerDeletedEv createConcrete(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServerDeletedEv field = new XmppServerDeletedEv();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        // There are no own fields, so only the inherited deleted list is visited.
        if (FieldVisitorOverride.visitFields(this, XmppServerDeletedEv.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);
    }
}
