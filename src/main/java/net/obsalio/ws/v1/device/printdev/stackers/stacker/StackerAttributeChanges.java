package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * This event is sent when attributes have changed in stacker.
 */
public class StackerAttributeChanges extends StructureTypeBase
{
   /**
    * Only stackerNumber is bounded, to 1..99. resourceId carries no range.
    */
   public static final long STACKERNUMBER_HIGH_BOUND = 99L;
   public static final long STACKERNUMBER_LOW_BOUND = 1L;

   /**
    * Stacker number.
    */
   public java.lang.Integer stackerNumber;

   /**
    * List of changed attributes.
    */
   public List<net.obsalio.ws.v1.Attribute> changedAttributes;

   /**
    * Attribute container that was changed.
    */
   public java.lang.Integer resourceId;

   /**
    * Creates an object of type "StackerAttributeChanges" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerAttributeChanges create(DataTypeCreator creator, Object source,
         String rootName)
   {
      // A fresh instance is populated from source; the populateCompoundObject result is kept in
      // extraFields.
      StackerAttributeChanges result = new StackerAttributeChanges();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field changedAttributes
    * @return the changedAttributes field value
    */
   public List<net.obsalio.ws.v1.Attribute> getChangedAttributes()
   {
      // Never returns null. An absent list is replaced by a stored empty one that callers may
      // fill.
      if (this.changedAttributes == null)
      {
         this.changedAttributes = new ArrayList<net.obsalio.ws.v1.Attribute>();
      }
      return this.changedAttributes;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, StackerAttributeChanges.class, fieldVisitor,
            context))
      {
         // The visiting order is resourceId, changedAttributes, stackerNumber, the reverse of
         // declaration order, and the visitor sees fields in call order.
         // StackerAttributesChangedEv calls this walk and adds no fields of its own.
         super.visitFields(fieldVisitor, context);
         this.resourceId = fieldVisitor.visitField(context, "resourceId", this.resourceId,
               java.lang.Integer.class, false);
         this.changedAttributes = fieldVisitor.visitField(context, "changedAttributes",
               this.changedAttributes, net.obsalio.ws.v1.Attribute.class,  true);
         this.stackerNumber = fieldVisitor.visitField(context, "stackerNumber", this.stackerNumber,
               java.lang.Integer.class, false, STACKERNUMBER_LOW_BOUND, STACKERNUMBER_HIGH_BOUND);
      }
   }
}
