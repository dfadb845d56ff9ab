/*
 * Marks support for the login widget kind as a WidgetTypeCap, the counterpart of LoginWidget;
 * having no own fields, it only visits base class fields.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

public class LoginWidgetCap extends net.obsalio.ws.StructureTypeBase implements WidgetTypeCap {

    /**
     * The creator receives the empty instance, and its result is stored as the object's extra
     * fields.
     */
    public static LoginWidgetCap create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final LoginWidgetCap so = new LoginWidgetCap();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, LoginWidgetCap.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
    }

}
