package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;

/**
 * Information about single stacker.
 */
public class Stacker extends StructureTypeBase implements
      net.obsalio.ws.v1.device.printdev.PrintDevModule
{
   /**
    * Range constants for the bounded fields: stackerNumber 1..99, stackerOrder 1..2147483647 and
    * stackerGroup up to 255.
    */
   public static final long STACKERGROUP_MAX_LENGTH = 255L;
   public static final long STACKERNUMBER_HIGH_BOUND = 99L;
   public static final long STACKERNUMBER_LOW_BOUND = 1L;
   public static final long STACKERORDER_HIGH_BOUND = 2147483647L;
   public static final long STACKERORDER_LOW_BOUND = 1L;

   /**
    * Unlike stackerNumber and stackerOrder, id is visited without any range.
    */
   public java.lang.Integer id;

   /**
    * Kind of removeable entity of this module.
    */
   public net.obsalio.ws.v1.device.DeviceModuleRemoveableValue removeableKind;

   /**
    * Attributes of the stacker module.
    */
   public List<net.obsalio.ws.v1.Attribute> attributes;

   /**
    * Order number of the stacker.
    */
   public java.lang.Integer stackerOrder;

   /**
    * Stacker group identifier.
    */
   public java.lang.String stackerGroup;

   /**
    * Standardized stacker identifier.
    */
   public net.obsalio.ws.v1.device.StackerId stackerId;

   /**
    * Stacker number.
    */
   public java.lang.Integer stackerNumber;

   /**
    * Description of stacker state.
    */
   public net.obsalio.ws.v1.device.DeviceModuleState state;

   /**
    * Type for stack attribute of a stacker.
    */
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerStack stack;

   /**
    * Capabilities of stacker.
    */
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerCaps capabilities;

   /**
    * Creates an object of type "Stacker" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static Stacker create(DataTypeCreator creator, Object source, String rootName)
   {
      // Built empty and populated from source; the value returned by populateCompoundObject is
      // stored in extraFields.
      Stacker result = new Stacker();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field attributes
    * @return the attributes field value
    */
   public List<net.obsalio.ws.v1.Attribute> getAttributes()
   {
      // Never returns null. The empty list created on first access is kept, so attributes added
      // through it become part of this object.
      if (this.attributes == null)
      {
         this.attributes = new ArrayList<net.obsalio.ws.v1.Attribute>();
      }
      return this.attributes;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      // An override registered for Stacker replaces the whole walk below, inherited fields
      // included.
      if (!FieldVisitorOverride.visitFields(this, Stacker.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
         this.id = fieldVisitor.visitField(context, "id", this.id, java.lang.Integer.class, false);
         this.removeableKind = fieldVisitor.visitField(context, "removeableKind",
               this.removeableKind, DeviceModuleRemoveableValue.class, false);
         // attributes is the only list here and the only field flagged true.
         this.attributes = fieldVisitor.visitField(context, "attributes", this.attributes,
               net.obsalio.ws.v1.Attribute.class,  true);
         // stackerOrder also starts at 1, so 0 is outside its range.
         this.stackerOrder = fieldVisitor.visitField(context, "stackerOrder", this.stackerOrder,
               java.lang.Integer.class, false, STACKERORDER_LOW_BOUND, STACKERORDER_HIGH_BOUND);
         this.stackerGroup = fieldVisitor.visitField(context, "stackerGroup", this.stackerGroup,
               java.lang.String.class, false, STACKERGROUP_MAX_LENGTH);
         this.stackerId = fieldVisitor.visitField(context, "stackerId", this.stackerId,
               net.obsalio.ws.v1.device.StackerId.class, false);
         // A stackerNumber of 0 or 100 falls outside the 1..99 range passed here.
         this.stackerNumber = fieldVisitor.visitField(context, "stackerNumber", this.stackerNumber,
               java.lang.Integer.class, false, STACKERNUMBER_LOW_BOUND, STACKERNUMBER_HIGH_BOUND);
         this.state = fieldVisitor.visitField(context, "state", this.state,
               net.obsalio.ws.v1.device.DeviceModuleState.class, false);
         this.stack = fieldVisitor.visitField(context, "stack", this.stack,
               net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerStack.class, false);
         this.capabilities = fieldVisitor.visitField(context, "capabilities", this.capabilities,
               net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerCaps.class, false);
      }
   }
}
