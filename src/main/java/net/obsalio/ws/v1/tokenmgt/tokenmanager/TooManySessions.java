/*
 * A CreateTokenStatus variant with no fields of its own. create fills a new instance through the
 * DataTypeCreator and keeps its result in extraFields, and visitFields reaches only base class
 * fields unless the override hook handles the visit.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class TooManySessions extends StructureTypeBase implements CreateTokenStatus
{
    public TooManySessions()
    {
    }

    public static TooManySessions create(DataTypeCreator creator, Object context, String fieldName)
    {
        TooManySessions tooManySessions = new TooManySessions();
        // The creator fills this instance, and its return value becomes extraFields.
        tooManySessions.extraFields = creator.populateCompoundObject(context, tooManySessions, fieldName);
        return tooManySessions;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if(!FieldVisitorOverride.visitFields(this, TooManySessions.class, visitor, context))
        {
            super.visitFields(visitor, context);
    
        }
    }
}
