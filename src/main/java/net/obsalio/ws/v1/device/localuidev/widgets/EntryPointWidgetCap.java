/*
 * Marks support for the entry point widget kind as a WidgetTypeCap; it carries no fields of its
 * own, so the type alone is the information.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

public class EntryPointWidgetCap extends net.obsalio.ws.StructureTypeBase implements WidgetTypeCap {

    public static EntryPointWidgetCap create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final EntryPointWidgetCap so = new EntryPointWidgetCap();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // When the override handles the visit, the base class fields are skipped too.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, EntryPointWidgetCap.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
    }

}
