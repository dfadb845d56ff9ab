package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * A "Login" widget.
 */
public class LoginWidget extends net.obsalio.ws.StructureTypeBase implements WidgetType {

    public static LoginWidget create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final LoginWidget so = new LoginWidget();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * Optional URI for the local XOA Application to be opened if the user
     * handles the request correctly.
     */
    public String onSuccess;

    /**
     * Optional URI for the local XOA Application to be opened if the user
     * fails to complete the request correctly.
     */
    public String onFailure;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true skips the base class and both URI fields.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, LoginWidget.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        onSuccess = visitor.visitField(context, "onSuccess", onSuccess, String.class, false);
        // Both URIs are plain strings passed with no length limit, unlike widgetId, and either may
        // stay null.
        onFailure = visitor.visitField(context, "onFailure", onFailure, String.class, false);
    }

}
