/*
 * Holds an app configuration as a structure that declares no fields. create lets the creator fill
 * a new instance, and visitFields tries FieldVisitorOverride before the inherited walk.
 */
package net.obsalio.ws.v1.appmgtext.configs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An app configuration, as IConfig get and update return it (ConfigGetWSReturn.body,
 * ConfigPutWSReturn.body).
 */
public class Config extends StructureTypeBase
{
    public static Config create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Config result = new Config();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles the class, nothing else is visited, inherited fields included.
        if (FieldVisitorOverride.visitFields(this, Config.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
