/*
 * Describes one hard disk drive module as a SystemDevModule: its id, removable kind, state,
 * attributes, byte capacity and remaining bytes. create fills a new instance through the
 * DataTypeCreator, and getAttributes lazily supplies the attribute list. visitFields visits the
 * six fields after the inherited ones, giving the two byte counts their ranges.
 */
package net.obsalio.ws.v1.device.systemdev.harddiskdrives.harddiskdrive;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;
import net.obsalio.ws.v1.device.systemdev.SystemDevModule;

 public class HardDiskDrive extends StructureTypeBase 
 implements SystemDevModule {

	public List<Attribute>  attributes;
	public Integer id ;
	public Long bytesCapacity ;
	public Long bytesRemaining ;
	public DeviceModuleRemoveableValue removeableKind ;
	public DeviceModuleState state ;
	public static HardDiskDrive create(DataTypeCreator dataTypeCreator, Object context, String key)
	{
		HardDiskDrive ret = new HardDiskDrive();
		ret.extraFields = dataTypeCreator.populateCompoundObject(context, ret, key);
		return ret;
	}
	
	public static final long BYTESREMAINING_LOW_BOUND = 0;
	/**
	 * This equals Long.MAX_VALUE, so both byte-count ranges cover every non-negative Long.
	 */
	public static final long BYTESREMAINING_HIGH_BOUND = 9223372036854775807L;
	public static final long BYTESCAPACITY_LOW_BOUND = 0;
	public static final long BYTESCAPACITY_HIGH_BOUND = 9223372036854775807L;
	
	public List<Attribute>  getAttributes()
	{
		// The null check lets callers add attributes without first assigning a list; the created
		// list is kept in the field.
		if (this.attributes == null)
		{
			this.attributes =  new ArrayList<Attribute>() ;
		}
		return this.attributes;
	}
	


	@Override
	public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, HardDiskDrive.class, visitor, context))
		{
			super.visitFields(visitor, context);
			// id, removeableKind and state are visited with no range, unlike the two byte counts
			// below.
			id = visitor.visitField(context, "id", id, Integer.class, false);
			removeableKind = visitor.visitField(context, "removeableKind", removeableKind, DeviceModuleRemoveableValue.class, false);
			attributes = visitor.visitField(context, "attributes", attributes, Attribute.class, true);
			state = visitor.visitField(context, "state", state, DeviceModuleState.class, false);
			bytesRemaining = visitor.visitField(context, "bytesRemaining", bytesRemaining, Long.class, false, BYTESREMAINING_LOW_BOUND, BYTESREMAINING_HIGH_BOUND);
			bytesCapacity = visitor.visitField(context, "bytesCapacity", bytesCapacity, Long.class, false, BYTESCAPACITY_LOW_BOUND, BYTESCAPACITY_HIGH_BOUND);
		}
	}
}
