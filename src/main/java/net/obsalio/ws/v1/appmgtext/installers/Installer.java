/*
 * Holds an app installer as a structure that declares no fields. create fills a new instance from
 * the creator, and visitFields tries FieldVisitorOverride before walking the inherited fields.
 */
package net.obsalio.ws.v1.appmgtext.installers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An app installer, as IInstaller get and update return it. ExtInstallerChangedEv extends it and
 * declares no fields of its own.
 */
public class Installer extends StructureTypeBase
{
    public static Installer create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Installer result = new Installer();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // Returning early here skips the inherited fields as well as any others.
        if (FieldVisitorOverride.visitFields(this, Installer.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
