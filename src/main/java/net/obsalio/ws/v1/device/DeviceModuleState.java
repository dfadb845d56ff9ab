/*
 * Structure holding a module's general state. create fills a new instance through the
 * DataTypeCreator and keeps the result of populateCompoundObject in extraFields. visitFields
 * visits the inherited fields and then generalState, unless FieldVisitorOverride takes over the
 * whole visit.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * State of a device module. Its generalState is what the modules' ...StateChanges events report.
 */
public class DeviceModuleState extends StructureTypeBase {

	/**
	 * General state of the module.
	 */
	public DeviceModuleStateValue generalState;

	/**
	 * Creates a new instance of {@link DeviceModuleState} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link DeviceModuleState}.
	 */
	public static DeviceModuleState create(DataTypeCreator types, Object context, String dtName) {
		DeviceModuleState retval = new DeviceModuleState();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, DeviceModuleState.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// The field is replaced by whatever the visitor returns, typed as DeviceModuleStateValue.
		this.generalState = visitor.visitField(originator, "generalState", this.generalState, DeviceModuleStateValue.class, false);
	}
}
