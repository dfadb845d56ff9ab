package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * body holds one Stacker, whereas StackersGetWSReturn also carries a list of Stacker entries.
 */
public class StackerGetWSReturn extends StructureTypeBase
{
   public static final long CONTENTFILTER_MAX_LENGTH = 255L;

   /**
    * Subset of run-time configured options for server operation
    */
   public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;

   /**
    * Not omittable in the response, though the request's contentFilter is.
    */
   @Features({})
   @Omittable(false)
   public List<String> contentFilter;

   /**
    * Type for describing a stacker.
    */
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker body;

   /**
    * Creates an object of type "StackerGetWSReturn" from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerGetWSReturn create(DataTypeCreator creator, Object source, String rootName)
   {
      StackerGetWSReturn result = new StackerGetWSReturn();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field contentFilter
    * @return the contentFilter field value
    */
   public List<String> getContentFilter()
   {
      // Never returns null. The empty list created here is stored, so later additions stay on this
      // object.
      if (this.contentFilter == null)
      {
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }

   /*
    * @see net.obsalio.ws.StructureTypeBase#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, StackerGetWSReturn.class, fieldVisitor, context))
      {
         // Base fields come first, then requestOptions, contentFilter and body. Only contentFilter
         // is flagged true and bounded to 255.
         super.visitFields(fieldVisitor, context);
         this.requestOptions = fieldVisitor.visitField(context, "requestOptions",
               this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
         this.contentFilter = fieldVisitor.visitField(context, "contentFilter", this.contentFilter,
               String.class,  true, CONTENTFILTER_MAX_LENGTH);
         this.body = fieldVisitor.visitField(context, "body", this.body,
               net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker.class, false);
      }
   }
}
