package net.obsalio.ws.v1.device.printdev.stackers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker;

/**
 * Holds a Stackers summary in body next to a list of full Stacker entries, along with request
 * options and contentFilter.
 */
public class StackersGetWSReturn extends StructureTypeBase
{
   public static final long CONTENTFILTER_MAX_LENGTH = 255L;

   /**
    * Subset of run-time configured options for server operation
    */
   public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;

   /**
    * Marked not omittable here, whereas the request side marks contentFilter omittable.
    */
   @Features({})
   @Omittable(false)
   public List<String> contentFilter;

   /**
    * Type for reporting stackers.
    */
   public net.obsalio.ws.v1.device.printdev.stackers.Stackers body;

   @Features({})
   @Omittable(false)
   public List<Stacker> stackers;

   /**
    * Creates an object of type "StackersGetWSReturn" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackersGetWSReturn create(DataTypeCreator creator, Object source, String rootName)
   {
      StackersGetWSReturn result = new StackersGetWSReturn();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field contentFilter
    * @return the contentFilter field value
    */
   public List<String> getContentFilter()
   {
      // Never returns null. The created empty list is stored in the field, so edits to it are
      // kept.
      if (this.contentFilter == null)
      {
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }

   /**
    * Getter method for field stackers
    * @return the stackers field value
    */
   public List<Stacker> getStackers()
   {
      // Same lazy creation as getContentFilter: an absent stackers list becomes an empty stored
      // list.
      if (this.stackers == null)
      {
         this.stackers = new ArrayList<Stacker>();
      }
      return this.stackers;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, StackersGetWSReturn.class, fieldVisitor, context))
      {
         // Inherited fields come first, then requestOptions, contentFilter, body and stackers in
         // that order. Both list fields are flagged true, and only contentFilter carries the 255
         // limit.
         super.visitFields(fieldVisitor, context);
         this.requestOptions = fieldVisitor.visitField(context, "requestOptions",
               this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
         this.contentFilter = fieldVisitor.visitField(context, "contentFilter", this.contentFilter,
               String.class,  true, CONTENTFILTER_MAX_LENGTH);
         this.body = fieldVisitor.visitField(context, "body", this.body,
               net.obsalio.ws.v1.device.printdev.stackers.Stackers.class, false);
         this.stackers = fieldVisitor.visitField(context, "stackers", this.stackers,
               Stacker.class,  true);
      }
   }
}
