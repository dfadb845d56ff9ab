/*
 * Describes a widget that points at an entry point resource and carries application data. It is
 * one of the WidgetType variants that CreateWidgetParams.details can hold. A DataTypeCreator
 * builds it through create, and a FieldVisitor reads or replaces its two fields through
 * visitFields, after the base class fields.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * "Entry point" activates another local XOA Application.
 */
public class EntryPointWidget extends net.obsalio.ws.StructureTypeBase implements WidgetType {

    public static EntryPointWidget create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final EntryPointWidget so = new EntryPointWidget();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * Reference to an entry point resource.
     */
    public net.obsalio.ws.v1.device.localuidev.EntryPointRef entryPoint;

    public net.obsalio.ws.AppData configData;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, EntryPointWidget.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        entryPoint = visitor.visitField(context, "entryPoint", entryPoint, net.obsalio.ws.v1.device.localuidev.EntryPointRef.class, false);
        // The visitor's return value is assigned back to configData, so a visitor may swap or
        // clear it.
        configData = visitor.visitField(context, "configData", configData, net.obsalio.ws.AppData.class, false);
    }

}
