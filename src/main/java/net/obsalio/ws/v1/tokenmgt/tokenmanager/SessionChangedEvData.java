/*
 * Payload structure for a token session change, with no fields of its own. create fills it through
 * the creator, and visitFields tries the override registered for this class before the base walk.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Payload of a token session change. TokenSessionChangedEv extends it and declares no fields of
 * its own.
 */
public class SessionChangedEvData extends StructureTypeBase
{
    public static SessionChangedEvData create(DataTypeCreator creator, Object context, String fieldKey)
    {
        SessionChangedEvData result = new SessionChangedEvData();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A subclass calling super.visitFields reaches this line with this class literal, so the
        // override looked up is the one for SessionChangedEvData rather than one for the subclass.
        if (FieldVisitorOverride.visitFields(this, SessionChangedEvData.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
