/*
 * Data of a fax device status change: the resource id, the full current list of status entries and
 * the entries added and removed. The creator populates new instances; the three getters create
 * empty lists on demand, and visitFields walks the base class, then the id and the three lists in
 * that order.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusEntry;

public class FaxDevStatusChangedData extends StructureTypeBase
{
	
	/**  Identifier of a resource to which the status change is related. */
	public Integer resourceId;							
	/** Current list of resource's status entries. */
	@Features ("Always") 
	public List<DeviceStatusEntry> statusEntries;		
	/** Status entries added to the resource's status. */
	@Features ({})										
	public List<DeviceStatusEntry> added;				
	/** Status entries removed from the resource's status. */
	@Features ({})										
	public List<DeviceStatusEntry> removed;				

	public static FaxDevStatusChangedData create(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevStatusChangedData retval = new FaxDevStatusChangedData();
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}
	/**
	 * Each getter here follows the same rule: a null list is replaced by a new empty ArrayList and
	 * kept, so repeated calls return the same list.
	 */
	public List<DeviceStatusEntry> getStatusEntries() {
		if (statusEntries == null) {
			statusEntries = new ArrayList<DeviceStatusEntry>();
		}
		return statusEntries;
	}

	public List<DeviceStatusEntry> getAdded() {
		if (added == null) {
			added = new ArrayList<DeviceStatusEntry>();
		}
		return added;
	}

	public List<DeviceStatusEntry> getRemoved() {
		if (removed == null) {
			removed = new ArrayList<DeviceStatusEntry>();
		}
		return removed;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		if (!FieldVisitorOverride.visitFields(this, FaxDevStatusChangedData.class, visitor, value)) {
			super.visitFields(visitor, value);
			this.resourceId = visitor.visitField(value, "resourceId", this.resourceId, Integer.class, false);
			// The lists are passed with true, and each result is assigned back, so the visitor can
			// set or replace all three lists.
			this.statusEntries = visitor.visitField(value, "statusEntries", this.statusEntries, DeviceStatusEntry.class, true);
			this.added = visitor.visitField(value, "added", this.added, DeviceStatusEntry.class, true);
			this.removed = visitor.visitField(value, "removed", this.removed, DeviceStatusEntry.class, true);
		}
	}
}
