/*
 * Serves as the base parameter structure for getting the Bluetooth resource. It declares no
 * fields, so its visit covers only inherited fields unless an override handles it.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of a get on the Bluetooth resource
 */
public class GetBluetoothParams extends StructureTypeBase 
{
	/**
	 * Subclasses such as BluetoothGetWSParams hide this factory with one that builds their own
	 * type but returns it as this base type.
	 */
	public static GetBluetoothParams create(final DataTypeCreator creator, final Object context, final String name)
	{
		final GetBluetoothParams obj = new GetBluetoothParams();
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, GetBluetoothParams.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}
}
