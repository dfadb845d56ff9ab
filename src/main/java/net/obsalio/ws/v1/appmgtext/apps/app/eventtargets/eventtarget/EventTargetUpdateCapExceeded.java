/*
 * Models a status for an update that exceeded a resource limit. Because it implements
 * UpdateEventTargetStatus, it can sit in the status list of EventTargetPutWSReturn. Its one field,
 * exceeded, holds update parameters, and create and visitFields follow the package pattern.
 */
package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * This status occurs when a resource limitation is exceeded.
 */
public class EventTargetUpdateCapExceeded extends StructureTypeBase implements UpdateEventTargetStatus {


   /**
    * Typed as UpdateEventTargetParams, so an EventTargetPutWSParams instance can also be assigned.
    * visitField is still passed UpdateEventTargetParams.class.
    */
   public UpdateEventTargetParams exceeded;

   public static EventTargetUpdateCapExceeded create(DataTypeCreator typeCreator, Object context, String path) {
      EventTargetUpdateCapExceeded instance=new EventTargetUpdateCapExceeded();
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      if (!FieldVisitorOverride.visitFields(this, EventTargetUpdateCapExceeded.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         this.exceeded=fieldVisitor.visitField(
            context, "exceeded", this.exceeded, UpdateEventTargetParams.class, false);

      }
   }

}
