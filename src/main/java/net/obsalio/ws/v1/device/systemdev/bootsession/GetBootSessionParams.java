/*
 * Parameter structure for the boot session get call, with no fields of its own;
 * BootsessionGetWSParams extends it with request options, a wrapper and a content filter.
 */
package net.obsalio.ws.v1.device.systemdev.bootsession;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetBootSessionParams extends StructureTypeBase {

   public static GetBootSessionParams create(DataTypeCreator ctx, Object parent, String key){
      GetBootSessionParams newElem = new GetBootSessionParams();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }

   public GetBootSessionParams(){
      super();
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){
      // A true result from the override hook ends the visit before the inherited fields are
      // walked.
      if (FieldVisitorOverride.visitFields(this, GetBootSessionParams.class, visitor, context)) {
         return;
      }

      super.visitFields(visitor, context);
   }

}
