/*
 * Holds the base parameters of the apps get as a structure with no declared fields. create lets
 * the creator populate it, and visitFields tries FieldVisitorOverride before the inherited walk.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the apps get, with no fields of its own. AppsGetWSParams adds the request
 * fields.
 */
public class GetAppsParams extends StructureTypeBase
{
    public static GetAppsParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        GetAppsParams result = new GetAppsParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When this returns true, the override has done the visit and the base fields are not
        // walked here.
        if (FieldVisitorOverride.visitFields(this, GetAppsParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
