/*
 * Wraps the fax-device status-changed data as an event: it inherits every data field from
 * FaxDevStatusChangedData and adds the EventBase marker and a topic string. Instances come from
 * createConcrete, which makes an empty object, lets the DataTypeCreator fill it, and keeps the
 * creator's return value in extraFields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class FaxDevStatusChangedEv extends net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevStatusChangedData
        implements EventBase {

    /**
     * The topic string that identifies this event type; it is the package path followed by the
     * class name.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.faxdev.FaxDevStatusChangedEv";

    /**
     * Keeps the FaxDevStatusChangedData return type. createConcrete builds the same object but hands
     * callers the event type.
     */
    public static net.obsalio.ws.v1.device.faxdevs.faxdev.FaxDevStatusChangedData create(DataTypeCreator creator,
            Object context, String name) {
        return FaxDevStatusChangedEv.createConcrete(creator, context, name);
    }

    public static FaxDevStatusChangedEv createConcrete(DataTypeCreator creator, Object context, String name) {
        FaxDevStatusChangedEv instance = new FaxDevStatusChangedEv();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        // When the override call returns false, the inherited field walk runs; a true return skips
        // it entirely.
        if (!FieldVisitorOverride.visitFields(this, FaxDevStatusChangedEv.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }
}
