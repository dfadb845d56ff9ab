package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;
import net.obsalio.ws.v1.device.systemdev.network.NetworkOnlineState;

/**
 *  * Network interface parameters state data
 */
public class NetworkInterfaceStateChanges
extends StructureTypeBase
{
    /**
     * Identifier of the network interface.   
     */
    public Integer networkInterfaceId;

    public DeviceModuleStateValue generalState;

    /**
     * State of the ethernet network connection 
     */
    public NetworkOnlineState ethernetOnlineState;

    /**
     * Creates an instance populated from the given context.
     */
    public static NetworkInterfaceStateChanges create( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        NetworkInterfaceStateChanges obj = new NetworkInterfaceStateChanges();
        // The creator fills obj in place. Whatever it returns for extraFieldsKey is stored as
        // extraFields.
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
        // When FieldVisitorOverride reports this class as handled, neither the base fields nor the
        // three below are visited.
        if (!FieldVisitorOverride.visitFields(this, NetworkInterfaceStateChanges.class, v, user))
        {
            super.visitFields(v, user);
            // The visitor's result is assigned back, so a visit can replace each value. The flag
            // is false here, whereas the List fields elsewhere pass true with their element type.
            this.networkInterfaceId = v.visitField( user, "networkInterfaceId", this.networkInterfaceId, Integer.class , false ); //$NON-NLS-1$
            this.generalState = v.visitField( user, "generalState", this.generalState, DeviceModuleStateValue.class , false ); //$NON-NLS-1$
            this.ethernetOnlineState = v.visitField( user, "ethernetOnlineState", this.ethernetOnlineState, NetworkOnlineState.class , false ); //$NON-NLS-1$
        }
    }
}
