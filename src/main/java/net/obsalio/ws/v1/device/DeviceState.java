/*
 * Structure pairing a device's general state with its green state. create fills a fresh instance
 * through the DataTypeCreator. visitFields passes the inherited fields, then generalState, then
 * greenState to the visitor, or nothing at all when FieldVisitorOverride handles the class.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * State of a device: the general and the green state, as in ScanDeviceState.
 * ScanDevStateChangedEv extends it.
 */
public class DeviceState extends StructureTypeBase {

	/**
	 * General state of the device.
	 */
	public DeviceStateValue generalState;

	/**
	 * Energy-saving state of the device.
	 */
	public DeviceGreenStateValue greenState;

	/**
	 * Creates a new instance of {@link DeviceState} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link DeviceState}.
	 */
	public static DeviceState create(DataTypeCreator types, Object context, String dtName) {
		DeviceState retval = new DeviceState();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, DeviceState.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Fields are visited in declaration order, generalState before greenState, and each is
		// replaced by the visitor's return value.
		this.generalState = visitor.visitField(originator, "generalState", this.generalState, DeviceStateValue.class, false);
		this.greenState = visitor.visitField(originator, "greenState", this.greenState, DeviceGreenStateValue.class, false);
	}
}
