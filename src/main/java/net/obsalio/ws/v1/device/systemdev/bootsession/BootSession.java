package net.obsalio.ws.v1.device.systemdev.bootsession;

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

/**
 * Device module for the boot session. It has the same three module fields as the other
 * SystemDevModule types shown here, such as CardReader.
 */
public class BootSession extends StructureTypeBase implements SystemDevModule{
   /**
    * Indicates whether the module is connected to the device or removeable e.g a disk storage.
    */
   public DeviceModuleRemoveableValue removeableKind;
   
   /**
    * An attribute is a key/value pair that can be used to further refine the classification of the device module. For example, a disk storage could have an attribute TYPE=usb, or a printer could have PAPER_SIZE=a4 attribute to refine its current capabilities.
    */
   public List<Attribute> attributes;
   
   /**
    * Current device module state
    */
   public DeviceModuleState state;
   
   /**
    * Builds an empty instance, then lets ctx fill it from the entry under key in parent. Whatever
    * populateCompoundObject returns is kept in extraFields.
    */
   public static BootSession create(DataTypeCreator ctx, Object parent, String key){
      BootSession newElem = new BootSession();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }
   
   public BootSession(){
      super();
   }
   /**
    * Get a reference to the field attributes.
    * 
    * @return Reference to the field.
    */
   public List<Attribute> getAttributes(){
      // A null list becomes an empty one here, so callers can add attributes directly. After this
      // call the field is never null.
      if (this.attributes==null){
         this.attributes = new ArrayList<Attribute>();
      }
      return this.attributes;
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){		
      // When the override reports it handled this class, everything below is skipped, including
      // the base fields.
      if (FieldVisitorOverride.visitFields(this, BootSession.class, visitor, context)) {
         return;
      }
      
      // Base fields are visited first. Each result is written back, so the visitor may replace a
      // value. The true flag marks attributes as a list.
      super.visitFields(visitor, context);
      removeableKind = visitor.visitField(context, "removeableKind", this.removeableKind, net.obsalio.ws.v1.device.DeviceModuleRemoveableValue.class, false);		
      attributes = visitor.visitField(context, "attributes", this.attributes, net.obsalio.ws.v1.Attribute.class, true);
      state = visitor.visitField(context, "state", this.state, net.obsalio.ws.v1.device.DeviceModuleState.class, false);		
   }    
      
}
