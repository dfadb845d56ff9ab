/*
 * Event for a token session change that adds no fields to SessionChangedEvData and supplies only
 * its topic string, a factory and the visitor hook. create builds an empty event and lets the
 * DataTypeCreator fill it, and visitFields reaches only base class fields.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class TokenSessionChangedEv extends SessionChangedEvData implements EventBase
{
    /**
     * Equals the package after "net.obsalio." plus the class name, and does not follow a move
     * or rename of the class.
     */
    public static final String EVENT_TOPIC = "ws.v1.tokenmgt.tokenmanager.TokenSessionChangedEv";

    public TokenSessionChangedEv()
    {
    }

    /**
     * The declared return type is the base SessionChangedEvData, while the object built is this
     * event class.
     */
    public static SessionChangedEvData create(DataTypeCreator creator, Object context, String fieldName)
    {
        TokenSessionChangedEv tokenSessionChangedEv = new TokenSessionChangedEv();
        tokenSessionChangedEv.extraFields = creator.populateCompoundObject(context, tokenSessionChangedEv, fieldName);
        return tokenSessionChangedEv;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if(!FieldVisitorOverride.visitFields(this, TokenSessionChangedEv.class, visitor, context))
        {
            // This class has no fields of its own, so once the override hook declines, visiting
            // covers only the base class.
            super.visitFields(visitor, context);
    
        }
    }
}
