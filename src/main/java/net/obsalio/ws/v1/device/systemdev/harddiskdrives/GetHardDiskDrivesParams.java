/*
 * Parameter structure with no fields of its own for listing hard disk drives;
 * HardDiskDrivesGetWSParams extends it with the request fields.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

 public class GetHardDiskDrivesParams extends StructureTypeBase 
 {
	
	public static GetHardDiskDrivesParams create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		GetHardDiskDrivesParams ret = new GetHardDiskDrivesParams();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		// A true result from FieldVisitorOverride means the override handled this class, so the
		// inherited traversal is skipped; otherwise only the base-class fields are visited.
		if(!FieldVisitorOverride.visitFields(this, GetHardDiskDrivesParams.class, visitor, context))
		{
			super.visitFields(visitor, context);
		}
	}	 
	}
