package net.obsalio.ws.v1.device.systemdev.cardreader;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.LastCardInfoAddedData;

/**
 * Container for the last card info added event
 */
public class LastCardInfoAddedEv extends LastCardInfoAddedData implements EventBase{
   /**
    * Event topic
    */
   public static final String EVENT_TOPIC = "ws.v1.device.systemdev.cardreader.LastCardInfoAddedEv";
   
   /**
    * Keeps LastCardInfoAddedData as the return type. EVENT_TOPIC equals this class's full name
    * without the leading net.obsalio.
    */
   public static LastCardInfoAddedData create(DataTypeCreator ctx, Object parent, String key){
      return createTyped(ctx, parent, key);
   }

   /**
    * Builds the event subclass and lets ctx populate it from key in parent. The result of
    * populateCompoundObject is kept in extraFields.
    */
   public static LastCardInfoAddedEv createTyped(DataTypeCreator ctx, Object parent, String key){
      LastCardInfoAddedEv newElem = new LastCardInfoAddedEv();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }
   
   public LastCardInfoAddedEv(){
      super();
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){		
      if (FieldVisitorOverride.visitFields(this, LastCardInfoAddedEv.class, visitor, context)) {
         return;
      }
      
      // This class has no fields of its own, so only the inherited card info data is visited.
      super.visitFields(visitor, context);
      
   }    
      
}
