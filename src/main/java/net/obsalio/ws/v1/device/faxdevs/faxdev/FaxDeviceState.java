/*
 * Groups a fax device's current state: the general device state, the green (power) state, the fax
 * line state, and caller-ID details. create makes an empty instance and lets the DataTypeCreator
 * populate it, keeping the creator's return value in extraFields. visitFields walks the four
 * fields after the base-class fields, unless FieldVisitorOverride reports that it handled the
 * class.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CallerIdDetails;
import net.obsalio.ws.v1.device.DeviceGreenStateValue;
import net.obsalio.ws.v1.device.DeviceStateValue;

public class FaxDeviceState extends StructureTypeBase {

    public CallerIdDetails callerId;
    public FaxLineState faxLineState;
    public DeviceStateValue generalState;
    public DeviceGreenStateValue greenState;

    public static FaxDeviceState create(DataTypeCreator creator, Object context, String name) {
        FaxDeviceState instance = new FaxDeviceState();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxDeviceState.class, visitor, context)) {
            super.visitFields(visitor, context);
            // Visit order is generalState, greenState, faxLineState, callerId; faxLineState uses
            // the FaxLineState extensible enum from this package.
            this.generalState = visitor.visitField(context, "generalState", this.generalState,
                    DeviceStateValue.class, false);
            this.greenState = visitor.visitField(context, "greenState", this.greenState, DeviceGreenStateValue.class,
                    false);
            this.faxLineState = visitor.visitField(context, "faxLineState", this.faxLineState, FaxLineState.class,
                    false);
            this.callerId = visitor.visitField(context, "callerId", this.callerId, CallerIdDetails.class, false);
        }
    }
}
