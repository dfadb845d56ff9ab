package net.obsalio.ws.v1.device.systemdev.cardreader;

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
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardInfo;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardReaderStyle;

/**
 * Represents a device card reader.
 */
public class CardReader extends StructureTypeBase implements SystemDevModule{
   /**
    * Indicates whether the module is connected to the device or removeable e.g a disk storage.
    */
   public DeviceModuleRemoveableValue removeableKind;
   
   /**
    * [R/CB] The attributes associated with the module.
    * 
    * An attribute is a key/value pair that can be used to further refine the classification of the device module. For example, a disk storage could have an attribute TYPE=usb, or a printer could have PAPER_SIZE=a4 attribute to refine its current capabilities.
    */
   public List<Attribute> attributes;
   
   /**
    * [R] Software state of the device module.
    */
   public DeviceModuleState state;
   
   /**
    * [CB] The last card information of the current user.
    */
   public CardInfo lastCardInfo;
   
   /**
    * [CB] Style of abstraction for the session while using the card.
    */
   public CardReaderStyle cardReaderStyle;
   
   /**
    * [R/I] Represents the state of module.
    */
   public Boolean enabled;
   
   /**
    * [R/I] Indicates if the card reader supports CAC (Common Access Card).
    */
   public Boolean cacReader;
   
   /**
    * [R/I] Indicates if a card is inserted in the reader.
    */
   public Boolean cardInserted;
   
   /**
    * Builds an empty card reader, then lets ctx populate it from the entry under key in parent.
    * The result of populateCompoundObject is kept in extraFields.
    */
   public static CardReader create(DataTypeCreator ctx, Object parent, String key){
      CardReader newElem = new CardReader();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }
   
   public CardReader(){
      super();
   }
   /**
    * Get a reference to the field attributes.
    * 
    * @return Reference to the field.
    */
   public List<Attribute> getAttributes(){
      // A null list is replaced by an empty one, so callers can add attributes directly. After
      // this call the field is never null.
      if (this.attributes==null){
         this.attributes = new ArrayList<Attribute>();
      }
      return this.attributes;
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){		
      // When the override handles this class, none of the fields below are visited, including the
      // base ones.
      if (FieldVisitorOverride.visitFields(this, CardReader.class, visitor, context)) {
         return;
      }
      
      // Base fields go first. Each visitField result is assigned back, so the visitor may replace
      // any value. Only attributes is flagged true as a list.
      super.visitFields(visitor, context);
      removeableKind = visitor.visitField(context, "removeableKind", this.removeableKind, net.obsalio.ws.v1.device.DeviceModuleRemoveableValue.class, false);		
      attributes = visitor.visitField(context, "attributes", this.attributes, net.obsalio.ws.v1.Attribute.class, true);
      state = visitor.visitField(context, "state", this.state, net.obsalio.ws.v1.device.DeviceModuleState.class, false);		
      // The visiting order differs from the declaration order: enabled comes right after state,
      // before lastCardInfo and cardReaderStyle. The Boolean fields are wrappers, so each may hold
      // null.
      enabled = visitor.visitField(context, "enabled", this.enabled, java.lang.Boolean.class, false);		
      lastCardInfo = visitor.visitField(context, "lastCardInfo", this.lastCardInfo, net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardInfo.class, false);
      cardReaderStyle = visitor.visitField(context, "cardReaderStyle", this.cardReaderStyle, net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardReaderStyle.class, false);		
      cacReader = visitor.visitField(context, "cacReader", this.cacReader, java.lang.Boolean.class, false);		
      cardInserted = visitor.visitField(context, "cardInserted", this.cardInserted, java.lang.Boolean.class, false);		
   }    
      
}
