/*
 * Empty parameter structure for reading one network interface. It declares no fields of its own,
 * so create and visitFields only pass through to the DataTypeCreator and to the inherited fields.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters for the
 * {@link INetworkInterface#get(GetNetworkInterfaceParams) get} method.
 * 
 * 
 */

public class GetNetworkInterfaceParams extends StructureTypeBase {

    public static GetNetworkInterfaceParams create(
	    DataTypeCreator dataTypeCreator, Object input, String field) {
	GetNetworkInterfaceParams newInstance = new GetNetworkInterfaceParams();
	newInstance.extraFields = dataTypeCreator.populateCompoundObject(input,
		newInstance, field);
	return newInstance;
    }

    public GetNetworkInterfaceParams() {

    }

    @Override
    public void visitFields(FieldVisitor formatter, Object context) {
	// Unless FieldVisitorOverride handles the walk, only the fields inherited from
	// StructureTypeBase are visited. NetworkInterfaceGetWSParams extends this class and adds its
	// own fields.
	if (FieldVisitorOverride.visitFields(this,
		GetNetworkInterfaceParams.class, formatter, context) == false) {
	    super.visitFields(formatter, context);
	}
    }

}
