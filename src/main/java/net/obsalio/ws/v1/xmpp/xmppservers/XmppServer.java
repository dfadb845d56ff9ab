package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

public class XmppServer extends StructureTypeBase
{
    /**
     * These limits are passed to visitField as its last argument. The presence status message
     * allows 256, while every other string here, including its pattern, allows 255.
     */
    public static final long FRIENDS_MAX_LENGTH = 255;
    public static final long JIDPATTERN_MAX_LENGTH = 255;
    public static final long JID_MAX_LENGTH = 255;
    public static final long PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH = 255;
    public static final long PRESENCESTATUSMESSAGE_MAX_LENGTH = 256;
    public XmppTransport transport;
    /** An arbitrary string that is used when sending presence to server **/
    public SensitiveStringWrapper jid;
    /** An arbitrary string presenting the status message in presence info of user **/
    public String presenceStatusMessage;
    /** Friends are identified by their full jid.(<jid>:<port>). **/
    @Features({  })
    @Omittable(false)
    public List<String> friends;
    /**
        %{name} defines a substitution that is done to the user's name.
        %{surname} pattern is also valid.
    **/
    public SensitiveStringWrapper jidPattern;
    /**
        A pattern that is substituted for each user. %{name} and %{surname} are substituted correctly.
        %{nameAndSurname} is also a supported pattern.
    **/
    public String presenceStatusMessagePattern;

    /**
     * Builds an empty instance, then lets the creator fill it from ctx under fieldKey. Whatever
     * the creator returns is kept in extraFields.
     */
    public static XmppServer create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServer field = new XmppServer();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** Friends are identified by their full jid.(<jid>:<port>). **/
    public List<String> getFriends()
    {
        // A null list is replaced by a stored empty list, so friends can be added without a null
        // check and the additions stay on this object.
        if (friends == null)
            friends = new ArrayList<String>();
        return friends;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        // If the override handles this class, it returns true and neither base nor own fields are
        // visited.
        if (FieldVisitorOverride.visitFields(this, XmppServer.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // Each field is reassigned from the visitor's result so a reading visitor can replace it.
        // The true flag is passed only for the list field, friends.
        this.transport = visitor.visitField(ctx, "transport", transport, XmppTransport.class, false);
        this.jid = visitor.visitField(ctx, "jid", jid, SensitiveStringWrapper.class, false, JID_MAX_LENGTH);
        this.presenceStatusMessage = visitor.visitField(ctx, "presenceStatusMessage", presenceStatusMessage, String.class, false, PRESENCESTATUSMESSAGE_MAX_LENGTH);
        this.friends = visitor.visitField(ctx, "friends", friends, String.class, true, FRIENDS_MAX_LENGTH);
        this.jidPattern = visitor.visitField(ctx, "jidPattern", jidPattern, SensitiveStringWrapper.class, false, JIDPATTERN_MAX_LENGTH);
        this.presenceStatusMessagePattern = visitor.visitField(ctx, "presenceStatusMessagePattern", presenceStatusMessagePattern, String.class, false, PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH);
    }
}
