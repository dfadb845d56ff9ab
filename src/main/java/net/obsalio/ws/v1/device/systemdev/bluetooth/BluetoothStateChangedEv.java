package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event sent on a change in Bluetooth state
 */
public class BluetoothStateChangedEv extends BluetoothStateChanges implements EventBase 
{
	/**
	 * Keeps the base return type of BluetoothStateChanges.create; callers that need the event type
	 * use createConcrete.
	 */
	public static BluetoothStateChanges create(final DataTypeCreator creator, final Object context, final String name)
	{
		return BluetoothStateChangedEv.createConcrete(creator, context, name);
	}

	public static BluetoothStateChangedEv createConcrete(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothStateChangedEv obj = new BluetoothStateChangedEv();
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		// Adds no fields, so only generalState from the parent is visited.
		super.visitFields(visitor, ctx);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, BluetoothStateChangedEv.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}

	/**
	 * The topic is this class's qualified name without its leading "net.obsalio." part.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.systemdev.bluetooth.BluetoothStateChangedEv";
}
