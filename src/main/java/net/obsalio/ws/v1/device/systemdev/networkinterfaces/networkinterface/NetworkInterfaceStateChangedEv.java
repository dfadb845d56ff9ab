package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 *  * Network interface parameters state changed event 
 */
public class NetworkInterfaceStateChangedEv
extends NetworkInterfaceStateChanges
implements EventBase
{
	/**
	 * The topic string is this class's fully qualified name, so moving or renaming the class
	 * leaves the two out of step unless this literal is changed as well.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterfaceStateChangedEv";

    /**
     * Creates an instance populated from the given context, see {@link #createConcrete}.
     */
    public static NetworkInterfaceStateChanges create( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        // This keeps the parent's return type so that it hides NetworkInterfaceStateChanges.create
        // with the same signature. The object it returns is still the event subclass.
        return createConcrete( creator, context, extraFieldsKey );
    }

    /**
     * Creates an instance populated from the given context.
     */
    public static NetworkInterfaceStateChangedEv createConcrete( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        NetworkInterfaceStateChangedEv obj = new NetworkInterfaceStateChangedEv();
        obj.extraFields = creator.populateCompoundObject( context, obj, extraFieldsKey);
        return obj;
    }

	/**
     * Visit the fields in this class with the given FieldVisitor
     * @param v The field visitor to use
     * @param user User object passed through the visitor
     */
    @Override
    public void visitFields(FieldVisitor v, Object user)
    {
        // This class declares no fields of its own, so a normal visit covers only the inherited
        // ones. When the override reports the class as handled, even those are skipped.
        if (!FieldVisitorOverride.visitFields(this, NetworkInterfaceStateChangedEv.class, v, user))
        {
            super.visitFields(v, user);
        }
    }
}
