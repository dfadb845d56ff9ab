package net.obsalio.ws.v1.device.scandev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.DeviceState;

public class ScanDevStateChangedEv
    extends DeviceState
    implements EventBase
{
    /**
     * Equals the package and class name without the leading "net.obsalio."; renaming either
     * does not update it.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.scandev.ScanDevStateChangedEv";

    /**
     * Declared with the DeviceState return type but builds this event class; createConcrete gives the
     * event type directly.
     */
    public static DeviceState create(DataTypeCreator creator, Object src, String pathPrefix) {
        return createConcrete(creator, src, pathPrefix);
    }

    public static ScanDevStateChangedEv createConcrete(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDevStateChangedEv retval = new ScanDevStateChangedEv();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    /**
     * Adds no fields, so only the superclass fields are visited.
     */
    public void visitFields(FieldVisitor visitor, Object src) {
        if (!FieldVisitorOverride.visitFields(this, ScanDevStateChangedEv.class, visitor, src)) {
            super.visitFields(visitor, src);
        }
    }

}
