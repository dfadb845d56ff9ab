package net.obsalio.ws.v1.device.printdev.stackers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Compound type hierarchy class for deriving already deployed or non-required sibling compound
 * types. Purpose of this derivable compound type is to introduce common parameter container for
 * <code>GET</code> operations.
 */
public class GetStackersParms extends StructureTypeBase
{

   /**
    * Creates an object of type "GetStackersParms" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static GetStackersParms create(DataTypeCreator creator, Object source, String rootName)
   {
      // Built empty and filled from source; whatever populateCompoundObject returns is stored in
      // extraFields.
      GetStackersParms result = new GetStackersParms();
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
      // This type declares no fields, so after the override check the walk reaches only the
      // inherited ones. Subclasses such as StackersGetWSParams add theirs after calling this.
      if (!FieldVisitorOverride.visitFields(this, GetStackersParms.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
      }
   }
}
