/*
 * Models the network module of a device: whether it is removable, its attributes, its
 * configuration, two capability sets and its state. visitFields is the one place that lists these
 * fields for a FieldVisitor: unless FieldVisitorOverride handles the class, it visits the base
 * fields first, then each field in declaration order, storing the visitor's return value back into
 * the field.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;

public    class Network extends StructureTypeBase implements net.obsalio.ws.v1.device.systemdev.SystemDevModule {

    public static Network create(DataTypeCreator creator, Object context, String fieldKey) {
        Network result = new Network();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }
    
  
    public DeviceModuleRemoveableValue removeableKind; 

    public List<net.obsalio.ws.v1.Attribute> attributes; 
    
    /**
     * Lazily creates the list so callers can append without a null check.
     */
    public List<net.obsalio.ws.v1.Attribute> getAttributes() {
       if (attributes == null) {
          attributes = new ArrayList<>();
       }
       return attributes;
    }
  

    public NetworkConfiguration config; 

    public NetworkCaps caps; 

    /**
     * Same NetworkCaps type as caps, but kept as a separate field and visited under its own key.
     */
    public NetworkCaps dynamicCaps; 

    public NetworkState networkState; 

   @Override
   public void visitFields(net.obsalio.ws.FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, Network.class, fw, context)) {
            super.visitFields(fw, context);
            this.removeableKind = fw.visitField(context, "removeableKind", this.removeableKind, DeviceModuleRemoveableValue.class, false); 
            this.attributes = fw.visitField(context, "attributes", this.attributes, net.obsalio.ws.v1.Attribute.class, true); 
            this.config = fw.visitField(context, "config", this.config, NetworkConfiguration.class, false); 
            this.caps = fw.visitField(context, "caps", this.caps, NetworkCaps.class, false); 
            this.dynamicCaps = fw.visitField(context, "dynamicCaps", this.dynamicCaps, NetworkCaps.class, false); 
            this.networkState = fw.visitField(context, "networkState", this.networkState, NetworkState.class, false); 
          }
       }


} // Network
