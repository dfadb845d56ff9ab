/*
 * Parameter structure with no fields of its own for reading one hard disk drive;
 * HardDiskDriveGetWSParams extends it with request fields.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

 public class GetHardDiskDriveParams extends StructureTypeBase 
 {
	
	public static GetHardDiskDriveParams create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		GetHardDiskDriveParams ret = new GetHardDiskDriveParams();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		// When FieldVisitorOverride returns true, the override took over for this class and the
		// inherited traversal is skipped.
		if(!FieldVisitorOverride.visitFields(this, GetHardDiskDriveParams.class, visitor, context))
		{
			super.visitFields(visitor, context);
		}
	}	 
	}
