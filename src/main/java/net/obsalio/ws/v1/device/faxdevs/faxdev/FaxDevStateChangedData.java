package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CallerIdDetails;
import net.obsalio.ws.v1.device.DeviceGreenStateValue;
import net.obsalio.ws.v1.device.DeviceStateValue;

/**
 * State snapshot for a fax device. It has no list fields and no bounds, so every field is visited
 * with false and no limits.
 */
public class FaxDevStateChangedData extends StructureTypeBase
{
	
	/** Identifier of a resource to which the state change is related. */
	public Integer resourceId;							
	/** Current value of the general state property. */
	public DeviceStateValue generalState;				
	/** Current value of the green state property. */
	public DeviceGreenStateValue greenState;			
	/** Current value of the fax line state property. */
	public FaxLineState faxLineState;					
	/** Information about the caller id. */
	public CallerIdDetails callerId;					

	/**
	 * Builds an empty instance and lets the creator fill it. The value populateCompoundObject
	 * returns becomes extraFields.
	 */
	public static FaxDevStateChangedData create(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevStateChangedData retval = new FaxDevStateChangedData();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		// When the override handles this class, none of the five fields below are visited.
		if (!FieldVisitorOverride.visitFields(this, FaxDevStateChangedData.class, visitor, value)) {
			super.visitFields(visitor, value);
			// Results are written back, so a visitor can replace any of these values.
			this.resourceId = visitor.visitField(value, "resourceId", this.resourceId, Integer.class, false);
			this.generalState = visitor.visitField(value, "generalState", this.generalState, DeviceStateValue.class, false);
			this.greenState = visitor.visitField(value, "greenState", this.greenState, DeviceGreenStateValue.class, false);
			this.faxLineState = visitor.visitField(value, "faxLineState", this.faxLineState, FaxLineState.class, false);
			this.callerId = visitor.visitField(value, "callerId", this.callerId, CallerIdDetails.class, false);
		}
	}
}
