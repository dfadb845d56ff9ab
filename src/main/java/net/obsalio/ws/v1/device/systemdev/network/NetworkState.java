/*
 * Structure for a network's state. create fills it through the DataTypeCreator, and visitFields
 * passes generalState and ethernetOnlineState to the visitor, storing back what it returns, unless
 * a registered override takes the whole visit.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

/**
 * State of a network (interface): its general state and Ethernet online state, as
 * NetworkInterfaceStateChanges reports them.
 */
public class NetworkState extends StructureTypeBase {

	/**
	 * General state of the network.
	 */
	public DeviceModuleStateValue generalState;

	/**
	 * Ethernet online state.
	 */
	public NetworkOnlineState ethernetOnlineState;

	/**
	 * Creates a new instance of {@link NetworkState} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link NetworkState}.
	 */
	public static NetworkState create(DataTypeCreator types, Object context, String dtName) {
		NetworkState retval = new NetworkState();
		// populateCompoundObject gets the new instance along with the context and type name, and
		// its return value is kept as extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, NetworkState.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Both fields are single values, so both pass false and neither gets bounds; the base
		// class fields are visited before them.
		this.generalState = visitor.visitField(originator, "generalState", this.generalState, DeviceModuleStateValue.class, false);
		this.ethernetOnlineState = visitor.visitField(originator, "ethernetOnlineState", this.ethernetOnlineState, NetworkOnlineState.class, false);
	}
}
