package net.obsalio.ws.v1.device.printdev.stackers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Collection of stackers.
 */
public class Stackers extends StructureTypeBase
{
   /**
    * Both count bounds span 0 to 2147483647, the full non-negative range of an int.
    */
   public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
   public static final long RESPONSECOUNT_LOW_BOUND = 0L;
   public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
   public static final long TOTALCOUNT_LOW_BOUND = 0L;

   /**
    * Number of entries in this response.
    */
   public java.lang.Integer responseCount;

   /**
    * List of stackers IDs.
    */
   @Features({})
   @Omittable(false)
   public List<Integer> stackerIds;


   /**
    * Total number of entries.
    */
   public java.lang.Integer totalCount;


   /**
    * Creates an object of type "Stackers" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static Stackers create(DataTypeCreator creator, Object source, String rootName)
   {
      Stackers result = new Stackers();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field stackerIds
    * @return the stackerIds field value
    */
   public List<Integer> getStackerIds()
   {
      // Never returns null. An absent list is replaced by a stored empty one, so additions through
      // the returned list reach the field.
      if (this.stackerIds == null)
      {
         this.stackerIds = new ArrayList<Integer>();
      }
      return this.stackerIds;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, Stackers.class, fieldVisitor, context))
      {
         super.visitFields(fieldVisitor, context);
         this.responseCount = fieldVisitor.visitField(context, "responseCount",
               this.responseCount, java.lang.Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
         // Unlike the two counts, the list is flagged true and carries no bounds. responseCount
         // and totalCount are each limited to 0..2147483647.
         this.stackerIds = fieldVisitor.visitField(context, "stackerIds", this.stackerIds, Integer.class,  true);
         this.totalCount = fieldVisitor.visitField(context, "totalCount", this.totalCount,
               java.lang.Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
      }
   }
}
