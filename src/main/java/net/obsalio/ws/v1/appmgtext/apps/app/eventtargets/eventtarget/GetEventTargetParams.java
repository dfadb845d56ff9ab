/*
 * Base parameter type of IEventTarget.get. It has no fields of its own, so create and visitFields
 * carry only the shared construction and visit steps.
 */
package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetEventTargetParams extends StructureTypeBase {


   public static GetEventTargetParams create(DataTypeCreator typeCreator, Object context, String path) {
      GetEventTargetParams instance=new GetEventTargetParams();
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      if (!FieldVisitorOverride.visitFields(this, GetEventTargetParams.class, fieldVisitor, context)) {
         // EventTargetGetWSParams reaches this through super.visitFields, so the override check
         // above also runs for it, keyed on this class.
         super.visitFields(fieldVisitor, context);

      }
   }

}
