/*
 * Describes a single global forwarding as a numeric id, a ForwardingKind and ForwardingType
 * details, both types taken from the per-device forwardings package. create lets a DataTypeCreator
 * populate a fresh instance. visitFields passes each field, after the inherited ones, to a
 * FieldVisitor and stores the returned value.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingKind;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingType;

public class GlobalForwarding extends StructureTypeBase
{
    /**
     * Declared as Integer, so it can be null when no value is set.
     */
    public Integer id;

    public ForwardingKind forwardingKind;

    public ForwardingType details;

    public GlobalForwarding() {
    }

    public static GlobalForwarding create(DataTypeCreator creator, Object o, String id) {
        GlobalForwarding r = new GlobalForwarding();
        r.extraFields = creator.populateCompoundObject(o, r, id);
        return r;
    }

    @Override
    public void visitFields(FieldVisitor v, Object o) {
        // Skips the default visiting when FieldVisitorOverride handles this class.
        if (!FieldVisitorOverride.visitFields(this, GlobalForwarding.class, v, o)) {
            super.visitFields(v, o);
            id = v.visitField(o, "id", id, Integer.class, false);
            forwardingKind = v.visitField(o, "forwardingKind", forwardingKind, ForwardingKind.class, false);
            details = v.visitField(o, "details", details, ForwardingType.class, false);
        }
    }
}
