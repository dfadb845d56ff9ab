package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Type for reporting that a capability was exceeded during an update operation.
 */
public class StackerCapabilitiesExceeded extends StructureTypeBase implements
      net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerUpdateStatus
{
   /**
    * Original request that was out of acceptable range.
    */
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.UpdateStackerParams exceeded;

   /**
    * Creates an object of type "StackerCapabilitiesExceeded" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerCapabilitiesExceeded create(DataTypeCreator creator, Object source,
         String rootName)
   {
      // As a StackerUpdateStatus, an instance can go in the status list that IStacker.update
      // takes. Whatever populateCompoundObject returns is stored in extraFields.
      StackerCapabilitiesExceeded result = new StackerCapabilitiesExceeded();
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
      // An override for this class skips both the base walk and exceeded.
      if (!FieldVisitorOverride.visitFields(this, StackerCapabilitiesExceeded.class, fieldVisitor,
            context))
      {
         super.visitFields(fieldVisitor, context);
         // exceeded is typed as the base UpdateStackerParams, so any of its subtypes fits. It is
         // the only own field and has no bounds.
         this.exceeded = fieldVisitor.visitField(context, "exceeded", this.exceeded,
               net.obsalio.ws.v1.device.printdev.stackers.stacker.UpdateStackerParams.class,
               false);
      }
   }
}
