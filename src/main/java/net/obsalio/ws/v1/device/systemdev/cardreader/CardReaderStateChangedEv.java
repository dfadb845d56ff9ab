package net.obsalio.ws.v1.device.systemdev.cardreader;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.CardReaderStateChanges;

/**
 * Event form of CardReaderStateChanges that adds only a topic. EVENT_TOPIC equals this class's
 * full name without the leading net.obsalio.
 */
public class CardReaderStateChangedEv extends CardReaderStateChanges implements EventBase{
   /**
    * Event topic
    */
   public static final String EVENT_TOPIC = "ws.v1.device.systemdev.cardreader.CardReaderStateChangedEv";
   
   /**
    * Keeps CardReaderStateChanges as the return type. createTyped returns the event type itself.
    */
   public static CardReaderStateChanges create(DataTypeCreator ctx, Object parent, String key){
      return createTyped(ctx, parent, key);
   }
    
   public static CardReaderStateChangedEv createTyped(DataTypeCreator ctx, Object parent, String key){
         CardReaderStateChangedEv newElem = new CardReaderStateChangedEv();
         newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
         return newElem;
   }
   
   public CardReaderStateChangedEv(){
         super();
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){		
         if (FieldVisitorOverride.visitFields(this, CardReaderStateChangedEv.class, visitor, context)) {
         return;}
            
      // This class has no fields of its own, so only the inherited state changes are visited.
      super.visitFields(visitor, context);
      
   }    
   
}
