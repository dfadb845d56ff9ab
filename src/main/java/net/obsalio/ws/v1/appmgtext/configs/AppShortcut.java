/*
 * Holds one app shortcut as a structure that declares no fields. create fills it through the
 * creator, and visitFields defers to FieldVisitorOverride before visiting the inherited fields.
 */
package net.obsalio.ws.v1.appmgtext.configs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One shortcut of an app configuration, held in UpdateConfigParams.appShortcuts.
 */
public class AppShortcut extends StructureTypeBase
{
    public static AppShortcut create(DataTypeCreator creator, Object context, String fieldKey)
    {
        AppShortcut result = new AppShortcut();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result ends the visit, so StructureTypeBase fields are skipped as well.
        if (FieldVisitorOverride.visitFields(this, AppShortcut.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
