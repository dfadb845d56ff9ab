/*
 * Structure wrapping one status code. create fills a new instance from the DataTypeCreator's
 * context, and visitFields visits the inherited fields and then statusCode, unless
 * FieldVisitorOverride handles the class itself.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * One entry of a device's status list; RemoveFaxDeviceStatusParams names an entry by its statusCode.
 */
public class DeviceStatusEntry extends StructureTypeBase {

	/**
	 * The status code of this entry.
	 */
	public DeviceStatusCode statusCode;

	/**
	 * Creates a new instance of {@link DeviceStatusEntry} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link DeviceStatusEntry}.
	 */
	public static DeviceStatusEntry create(DataTypeCreator types, Object context, String dtName) {
		DeviceStatusEntry retval = new DeviceStatusEntry();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, DeviceStatusEntry.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		// Only the interface DeviceStatusCode is given as the type, so choosing a concrete member
		// type is left to the visitor and is not done here.
		this.statusCode = visitor.visitField(originator, "statusCode", this.statusCode, DeviceStatusCode.class, false);
	}
}
