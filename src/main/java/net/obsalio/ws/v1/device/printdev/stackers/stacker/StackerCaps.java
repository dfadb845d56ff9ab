package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Capabilities of stacker.
 */
public class StackerCaps extends StructureTypeBase
{
   /**
    * Whether stacker supports setting stackerOrder.
    */
   public net.obsalio.ws.v1.SupportedFlag stackerOrderCap;

   /**
    * Whether stacker supports setting stackerGroup.
    */
   public net.obsalio.ws.v1.SupportedFlag stackerGroupCap;

   /**
    * True or false value whether the stacker has a fixed stacker order or not.
    */
   public net.obsalio.ws.v1.SupportedFlag stackerOrderFixedCap;

   /**
    * Creates an object of type "StackerCaps" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerCaps create(DataTypeCreator creator, Object source, String rootName)
   {
      // Built empty and populated from source; populateCompoundObject's return value is stored in
      // extraFields.
      StackerCaps result = new StackerCaps();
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
      // When no override handles this class, the base fields are visited and then the three flags.
      if (!FieldVisitorOverride.visitFields(this, StackerCaps.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
         // All three flags share the SupportedFlag type and are visited without bounds, in
         // declaration order.
         this.stackerOrderCap = fieldVisitor.visitField(context, "stackerOrderCap",
               this.stackerOrderCap, net.obsalio.ws.v1.SupportedFlag.class, false);
         this.stackerGroupCap = fieldVisitor.visitField(context, "stackerGroupCap",
               this.stackerGroupCap, net.obsalio.ws.v1.SupportedFlag.class, false);
         this.stackerOrderFixedCap = fieldVisitor.visitField(context, "stackerOrderFixedCap",
               this.stackerOrderFixedCap, net.obsalio.ws.v1.SupportedFlag.class, false);
      }
   }
}
