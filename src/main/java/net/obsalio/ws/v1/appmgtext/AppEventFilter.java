/*
 * Holds one app event filter as a structure that declares no fields. create fills it through the
 * creator, and visitFields defers to FieldVisitorOverride before the inherited walk.
 */
package net.obsalio.ws.v1.appmgtext;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One event filter of an app, held in the eventFilter lists of App, AppUpdateParts, EventTarget
 * and UpdateEventTargetParams.
 */
public class AppEventFilter extends StructureTypeBase
{
    public static AppEventFilter create(DataTypeCreator creator, Object context, String fieldKey)
    {
        AppEventFilter result = new AppEventFilter();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override did the whole visit, so the base fields are skipped
        // too.
        if (FieldVisitorOverride.visitFields(this, AppEventFilter.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
