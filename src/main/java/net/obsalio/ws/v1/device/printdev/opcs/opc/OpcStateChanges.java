package net.obsalio.ws.v1.device.printdev.opcs.opc;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

/**
 * This event is sent when the state of an opc has changed.
 */
public class OpcStateChanges extends StructureTypeBase
{
   /**
    * ID of the opc resource.
    */
   public java.lang.Integer resourceId;

   /**
    * This property describes the overall status of the module.
    */
   public DeviceModuleStateValue generalState;

   /**
    * Creates an object of type "OpcStateChanges" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static OpcStateChanges create(DataTypeCreator creator, Object source, String rootName)
   {
      // Start from an empty instance. populateCompoundObject fills it from source, and whatever it
      // returns is kept in extraFields.
      OpcStateChanges result = new OpcStateChanges();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      // A registered override for this class may take over visiting. Only when it returns false
      // does the default field walk below run.
      if (!FieldVisitorOverride.visitFields(this, OpcStateChanges.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
         // Each visitField result is written back, so a deserializing visitor can replace the
         // value. resourceId is visited without any range check.
         this.resourceId = fieldVisitor.visitField(context, "resourceId", this.resourceId,
               java.lang.Integer.class, false);
         this.generalState = fieldVisitor.visitField(context, "generalState", this.generalState,
               DeviceModuleStateValue.class, false);
      }
   }
}
