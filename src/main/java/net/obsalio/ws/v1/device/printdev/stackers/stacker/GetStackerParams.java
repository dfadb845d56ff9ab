package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Compound type hierarchy class for deriving already deployed or non-required sibling compound
 * types. Purpose of this derivable compound type is to introduce common parameter container for
 * <code>GET</code> operations.
 */
public class GetStackerParams extends StructureTypeBase
{

   /**
    * Creates an object of type "GetStackerParams" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static GetStackerParams create(DataTypeCreator creator, Object source, String rootName)
   {
      // Starts from a fresh instance; whatever populateCompoundObject returns is stored as
      // extraFields.
      GetStackerParams result = new GetStackerParams();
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
      // No fields are declared here, so besides the override check this only delegates to the
      // base. StackerGetWSParams adds its fields after calling it.
      if (!FieldVisitorOverride.visitFields(this, GetStackerParams.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
      }
   }
}
