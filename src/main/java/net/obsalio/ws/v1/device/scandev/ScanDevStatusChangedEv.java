package net.obsalio.ws.v1.device.scandev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class ScanDevStatusChangedEv
    extends ScanDevStatusChanges
    implements EventBase
{
    /**
     * Equals the package and class name without the leading "net.obsalio."; it is not derived
     * from them.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.scandev.ScanDevStatusChangedEv";

    /**
     * Keeps the ScanDevStatusChanges return type of the method it hides; createConcrete returns the
     * event type.
     */
    public static ScanDevStatusChanges create(DataTypeCreator creator, Object src, String pathPrefix) {
        return createConcrete(creator, src, pathPrefix);
    }

    public static ScanDevStatusChangedEv createConcrete(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDevStatusChangedEv retval = new ScanDevStatusChangedEv();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    /**
     * Adds no fields; unless the override handles it, only the inherited added and removed lists
     * are visited.
     */
    public void visitFields(FieldVisitor visitor, Object src) {
        if (!FieldVisitorOverride.visitFields(this, ScanDevStatusChangedEv.class, visitor, src)) {
            super.visitFields(visitor, src);
        }
    }

}
