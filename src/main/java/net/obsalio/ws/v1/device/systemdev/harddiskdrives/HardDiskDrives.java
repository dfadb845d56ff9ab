/*
 * Holds a hard disk drive listing result: a list of drive identifiers with a total count and a
 * response count. create builds an empty instance and lets the DataTypeCreator fill it.
 * getHarddiskdriveIds lazily supplies the id list. visitFields visits the three fields after the
 * inherited ones, passing each count its range.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

 public class HardDiskDrives extends StructureTypeBase 
 {

	@Omittable(false)
	@Features(value = {})
	public List<Integer>  harddiskdriveIds;
	public Integer totalCount ;
	public Integer responseCount ;
	public static HardDiskDrives create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDrives ret = new HardDiskDrives();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	
	public static final long RESPONSECOUNT_LOW_BOUND = 0;
	/**
	 * The upper bounds equal Integer.MAX_VALUE, so with the zero lower bounds the ranges given to
	 * visitField cover every non-negative Integer.
	 */
	public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;
	public static final long TOTALCOUNT_LOW_BOUND = 0;
	public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;
	
	public List<Integer>  getHarddiskdriveIds()
	{
		// Lazily creates the list so callers never get null; the new list is stored in the field,
		// so later calls return the same object and additions through it persist.
		if (this.harddiskdriveIds == null)
		{
			this.harddiskdriveIds =  new ArrayList<Integer>()  ;
		}
		return this.harddiskdriveIds;
	}
	


	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, HardDiskDrives.class, visitor, context))
		{
			super.visitFields(visitor, context);
			responseCount = visitor.visitField(context, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
			harddiskdriveIds = visitor.visitField(context, "harddiskdriveIds", harddiskdriveIds, Integer.class, true);
			totalCount = visitor.visitField(context, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
		}
	}
	
	
 }
