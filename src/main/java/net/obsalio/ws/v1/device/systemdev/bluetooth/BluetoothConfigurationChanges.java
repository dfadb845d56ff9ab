/*
 * Carries the new enabled setting of Bluetooth as a structure that a DataTypeCreator builds and a
 * FieldVisitor walks.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Description of a change in Bluetooth configuration
 */
public class BluetoothConfigurationChanges extends StructureTypeBase 
{
	/**
	 * Whether bluetooth is enabled
	 */
	public Boolean enabled;

	public static BluetoothConfigurationChanges create(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothConfigurationChanges obj = new BluetoothConfigurationChanges();
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
		// Inherited fields are visited first, then enabled, and the visitor's result replaces the
		// current value.
		this.enabled = visitor.visitField(ctx, "enabled", this.enabled, Boolean.class, false);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		// A true result means the override handled the visit, so the default walk is skipped.
		if (!FieldVisitorOverride.visitFields(this, BluetoothConfigurationChanges.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}
}
