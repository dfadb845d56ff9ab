/*
 * Carries the general state of the Bluetooth module as a structure that a DataTypeCreator creates
 * and a FieldVisitor walks. The state-changed event subclass reuses it.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

/**
 * Description of a change in Bluetooth state
 */
public class BluetoothStateChanges extends StructureTypeBase 
{
	/**
	 * The general state of this module
	 */
	public DeviceModuleStateValue generalState;

	public static BluetoothStateChanges create(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothStateChanges obj = new BluetoothStateChanges();
		// Whatever the creator returns for this object is kept as extraFields.
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
		// generalState is the only field added here, and it is visited after the inherited ones.
		this.generalState = visitor.visitField(ctx, "generalState", this.generalState, DeviceModuleStateValue.class, false);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, BluetoothStateChanges.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}
}
