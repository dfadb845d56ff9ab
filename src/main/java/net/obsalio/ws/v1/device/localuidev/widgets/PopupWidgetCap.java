/*
 * Describes what a device offers for pop-up widgets: a coordinate range for location, a size
 * range, and a range of seconds for the timeout. These match the location, size and timeout fields
 * of PopUpWidget. Each range is a nested structure, visited in turn after the base class fields.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.v1.RangeOfSeconds;

public class PopupWidgetCap extends net.obsalio.ws.StructureTypeBase implements WidgetTypeCap {

    public static PopupWidgetCap create(final net.obsalio.ws.DataTypeCreator creator, final Object context, final String errorScope) {
        final PopupWidgetCap so = new PopupWidgetCap();
        so.extraFields = creator.populateCompoundObject(context, so, errorScope);
        return so;
    }

    public RangeOfPixelCoordinates2D locationCap;

    public RangeOfPixelSize2D sizeCap;

    public RangeOfSeconds timeoutCap;

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitFields(final net.obsalio.ws.FieldVisitor visitor, final Object context)
    {
        if(net.obsalio.ws.FieldVisitorOverride.visitFields(this, PopupWidgetCap.class, visitor, context))
        {
            return;
        }
        // Base class
        super.visitFields(visitor, context);
        // Fields
        locationCap = visitor.visitField(context, "locationCap", locationCap, RangeOfPixelCoordinates2D.class, false);
        sizeCap = visitor.visitField(context, "sizeCap", sizeCap, RangeOfPixelSize2D.class, false);
        // RangeOfSeconds here is the same class as the imported one, written out with its full
        // name.
        timeoutCap = visitor.visitField(context, "timeoutCap", timeoutCap, net.obsalio.ws.v1.RangeOfSeconds.class, false);
    }

}
