/*
 * Wraps a Bluetooth configuration change as an event with a fixed topic string. It adds no fields,
 * so visiting it covers only the inherited enabled flag unless an override handles this class.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event sent on a change in Bluetooth configuration
 */
public class BluetoothConfigurationChangedEv extends BluetoothConfigurationChanges implements EventBase 
{
	/**
	 * Hides the parent's create with the same base return type, but builds the event subclass
	 * through createConcrete.
	 */
	public static BluetoothConfigurationChanges create(final DataTypeCreator creator, final Object context, final String name)
	{
		return BluetoothConfigurationChangedEv.createConcrete(creator, context, name);
	}

	public static BluetoothConfigurationChangedEv createConcrete(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothConfigurationChangedEv obj = new BluetoothConfigurationChangedEv();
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
		// The inherited field visit runs only when no override claims this class.
		if (!FieldVisitorOverride.visitFields(this, BluetoothConfigurationChangedEv.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}

	/**
	 * The topic is this class's qualified name without its leading "net.obsalio." part.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.systemdev.bluetooth.BluetoothConfigurationChangedEv";
}
