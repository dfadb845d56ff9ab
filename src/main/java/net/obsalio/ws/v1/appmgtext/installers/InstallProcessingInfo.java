/*
 * Holds one entry of installer processing information as a structure that declares no fields.
 * create fills it through the creator, and visitFields defers to FieldVisitorOverride before the
 * inherited walk.
 */
package net.obsalio.ws.v1.appmgtext.installers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One entry of an installer's processing information, held in InstallerUpdateParams.uiActionInfo.
 */
public class InstallProcessingInfo extends StructureTypeBase
{
    public static InstallProcessingInfo create(DataTypeCreator creator, Object context, String fieldKey)
    {
        InstallProcessingInfo result = new InstallProcessingInfo();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result means the override covered the whole visit, so even inherited fields are
        // skipped.
        if (FieldVisitorOverride.visitFields(this, InstallProcessingInfo.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
