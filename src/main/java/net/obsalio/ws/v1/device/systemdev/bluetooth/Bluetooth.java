/*
 * Describes the Bluetooth module as a structure whose public fields are filled in and walked
 * through a field visitor. The create method builds an empty instance, lets the given
 * DataTypeCreator populate it and keeps what the creator returns as extraFields. visitFields then
 * either defers to a registered override or visits the inherited fields followed by the five
 * module fields, writing each visitor result back.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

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
import net.obsalio.ws.v1.device.systemdev.network.MacAddress;

/**
 * This structure represents the bluetooth module of the device.
 */
public class Bluetooth extends StructureTypeBase implements SystemDevModule
{
	public List<Attribute> attributes;

	public Boolean enabled;

	public static Bluetooth create(final DataTypeCreator creator, final Object context, final String name)
	{
		final Bluetooth obj = new Bluetooth();
		// The creator receives the new object, so it can set fields before the object is returned.
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	/**
	 * Gets List of attributes describing the device
	 */
	public List<Attribute> getAttributes()
	{
		// Calling the getter turns a null list into an empty one, so a later visit sees an empty
		// list rather than null.
		if (this.attributes == null)
			this.attributes = new ArrayList<Attribute>();
		return this.attributes;
	}

	/**
	 * The MAC address of the device
	 */
	public MacAddress macAddress;

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
		// Each field is reassigned from the visitor's return value, so a visitor can replace it;
		// the true flag is given only to attributes, the one list field.
		this.removeableKind = visitor.visitField(ctx, "removeableKind", this.removeableKind, DeviceModuleRemoveableValue.class, false);
		this.attributes = visitor.visitField(ctx, "attributes", this.attributes, Attribute.class, true);
		this.state = visitor.visitField(ctx, "state", this.state, DeviceModuleState.class, false);
		this.enabled = visitor.visitField(ctx, "enabled", this.enabled, Boolean.class, false);
		this.macAddress = visitor.visitField(ctx, "macAddress", this.macAddress, MacAddress.class, false);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, Bluetooth.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}

	/**
	 * Whether the device module can be removed from the device.
	 */
	public DeviceModuleRemoveableValue removeableKind;

	/**
	 * The state of this device module.
	 */
	public DeviceModuleState state;
}
