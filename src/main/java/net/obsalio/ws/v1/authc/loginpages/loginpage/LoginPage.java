/*
 * Holds a login page as a structure that declares no fields. create fills it through the creator,
 * and visitFields defers to FieldVisitorOverride before visiting the inherited fields.
 */
package net.obsalio.ws.v1.authc.loginpages.loginpage;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A login page, listed in LoginPagesGetWSReturn.loginpages. LoginPageAddedEv extends it and
 * declares no fields of its own.
 */
public class LoginPage extends StructureTypeBase
{
    public static LoginPage create(DataTypeCreator creator, Object context, String fieldKey)
    {
        LoginPage result = new LoginPage();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override did the visit, so the base walk is skipped.
        if (FieldVisitorOverride.visitFields(this, LoginPage.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
