package net.obsalio.ws.v1.device.localuidev.widgets;

/**
 * A pop-up dialog widget.
 */
public class PopUpWidget extends net.obsalio.ws.StructureTypeBase implements WidgetType {

    public static PopUpWidget create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final PopUpWidget so = new PopUpWidget();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    /**
     * Indicates if the popup dialog is modal, as opposed to modeless
     */
    public Boolean isModal;

    /**
     * Title of the popup dialog, in multiple language versions
     * (see {@link net.obsalio.ws.v1.LocalizedString}).
     */
    @net.obsalio.ws.Features({})
    public java.util.List<net.obsalio.ws.v1.LocalizedString> dialogTitle;

    /**
     * Text to be displayed in the popup dialog.
     * Like {@link #dialogTitle} the text is localized
     * (see {@link net.obsalio.ws.v1.LocalizedString}).
     */
    @net.obsalio.ws.Features({})
    public java.util.List<net.obsalio.ws.v1.LocalizedString> dialogText;

    /**
     * A set of localized content URLs providing dynamic content in the widget.
     */
    @net.obsalio.ws.Features({})
    public java.util.List<net.obsalio.ws.v1.LocalizedUrl> dialogContentUrls;

    /**
     * Determines the location where the popup is initially shown.
     */
    public PixelCoordinates2D location;

    /**
     * Determines the size of the popup.
     */
    public PixelSize2D size;

    public static final long TIMEOUT_LOW_BOUND = 0L;
    /**
     * The timeout is in seconds, from 0 to Integer.MAX_VALUE; 2147483647 seconds is about 68
     * years.
     */
    public static final long TIMEOUT_HIGH_BOUND = 2147483647L;
    /**
     * Determines the POPUP timeout expressed in seconds.
     */
    public Integer timeout;

    /**
     * Title of the popup dialog; the list is created on first access.
     */
    public java.util.List<net.obsalio.ws.v1.LocalizedString> getDialogTitle() {
        // The field stays null until this getter or the visitor sets it. Code reading the field
        // directly must handle null, while this getter always returns a list, and items added to
        // it stay in the widget.
        if(dialogTitle == null)
            dialogTitle = new java.util.ArrayList<net.obsalio.ws.v1.LocalizedString>();
        return dialogTitle;
    }
    /**
     * Text to be displayed in the popup dialog; the list is created on first access.
     */
    public java.util.List<net.obsalio.ws.v1.LocalizedString> getDialogText() {
        // The same lazy creation as getDialogTitle applies; the returned list is the field itself.
        if(dialogText == null)
            dialogText = new java.util.ArrayList<net.obsalio.ws.v1.LocalizedString>();
        return dialogText;
    }
    /**
     * Content URLs of the popup dialog; the list is created on first access.
     */
    public java.util.List<net.obsalio.ws.v1.LocalizedUrl> getDialogContentUrls() {
        // The same lazy creation as getDialogTitle applies; the returned list is the field itself.
        if(dialogContentUrls == null)
            dialogContentUrls = new java.util.ArrayList<net.obsalio.ws.v1.LocalizedUrl>();
        return dialogContentUrls;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        // An override that returns true skips all seven fields, including the timeout bounds
        // check.
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, PopUpWidget.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        isModal = visitor.visitField(context, "isModal", isModal, Boolean.class, false);
        // The flag is true for the three list fields only; every other field here passes false.
        dialogTitle = visitor.visitField(context, "dialogTitle", dialogTitle, net.obsalio.ws.v1.LocalizedString.class, true);
        dialogText = visitor.visitField(context, "dialogText", dialogText, net.obsalio.ws.v1.LocalizedString.class, true);
        dialogContentUrls = visitor.visitField(context, "dialogContentUrls", dialogContentUrls, net.obsalio.ws.v1.LocalizedUrl.class, true);
        location = visitor.visitField(context, "location", location, PixelCoordinates2D.class, false);
        size = visitor.visitField(context, "size", size, PixelSize2D.class, false);
        // Only the timeout carries bounds; location and size are checked inside their own types.
        timeout = visitor.visitField(context, "timeout", timeout, Integer.class, false, TIMEOUT_LOW_BOUND, TIMEOUT_HIGH_BOUND);
    }

}
