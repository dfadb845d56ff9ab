/*
 * Holds a configuration summary whose only declared field is configSchemaId. create fills it
 * through the creator. visitFields lets FieldVisitorOverride take over, or else visits the
 * inherited fields and then configSchemaId.
 */
package net.obsalio.ws.v1.appmgtext.configs;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Summary of an app configuration. ExtConfigChangedEv extends it and declares no fields of its
 * own; the licence service reads configSchemaId from that event.
 */
public class ConfigSummary extends StructureTypeBase
{
    /**
     * Id of the configuration's schema.
     */
    public String configSchemaId;

    public static ConfigSummary create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ConfigSummary result = new ConfigSummary();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, ConfigSummary.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // Visited after the inherited fields, and the visitor's result replaces the current value;
        // the false flag matches the other single-valued fields, while list fields pass true.
        configSchemaId = visitor.visitField(context, "configSchemaId", configSchemaId, String.class, false);
    }
}
