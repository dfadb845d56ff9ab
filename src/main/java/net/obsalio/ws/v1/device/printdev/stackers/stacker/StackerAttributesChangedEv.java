package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;

/**
 * This event is sent when attributes have changed in stacker.
 */
public class StackerAttributesChangedEv extends StackerAttributeChanges implements
      net.obsalio.ws.v1.EventBase
{
   /**
    * The topic is this class's fully qualified name without the leading net.obsalio. segment.
    * Renaming or moving the class does not update it.
    */
   public static final String EVENT_TOPIC =
         "ws.v1.device.printdev.stackers.stacker.StackerAttributesChangedEv";


   /**
    * Creates an object of type "net.obsalio.ws.v1.device.printdev.stackers.stacker#StackerAttributeChanges"
    * from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerAttributeChanges create(
         DataTypeCreator creator, Object source, String rootName)
   {
      // Keeps the parent's create signature but delegates, so the object built is always a
      // StackerAttributesChangedEv.
      return StackerAttributesChangedEv.createConcrete(creator, source, rootName);
   }

   /**
    * Creates an object of type "StackerAttributesChangedEv" using given parameters.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerAttributesChangedEv createConcrete(DataTypeCreator creator, Object source,
         String rootName)
   {
      // Only inherited fields are populated; the populateCompoundObject result becomes
      // extraFields.
      StackerAttributesChangedEv result = new StackerAttributesChangedEv();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /*
    * @see net.obsalio.ws.v1.device.printdev.stackers.stacker#StackerAttributeChanges#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride
            .visitFields(this, StackerAttributesChangedEv.class, fieldVisitor, context))
      {
         // No fields are added here. After the override check, all visiting comes from
         // StackerAttributeChanges.
         super.visitFields(fieldVisitor, context);
      }
   }
}
