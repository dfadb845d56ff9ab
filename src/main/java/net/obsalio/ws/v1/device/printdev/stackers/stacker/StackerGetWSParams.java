package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;

/**
 * A subtype of GetStackerParams, so it may be passed as queryParms to IStacker.get. Unlike the
 * collection parameters, it has no startIndex or maxResults.
 */
public class StackerGetWSParams extends
      net.obsalio.ws.v1.device.printdev.stackers.stacker.GetStackerParams
{
   public static final long CONTENTFILTER_MAX_LENGTH = 255L;
   public static final long JSWRAPPER_MAX_LENGTH = 63L;

   /**
    * Subset of run-time configured options for server operation
    */
   public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;

   public java.lang.String jsWrapper;

   @Features({})
   @Omittable(true)
   public List<String> contentFilter;

   /**
    * Creates an object of type "net.obsalio.ws.v1.device.printdev.stackers.stacker#GetStackerParams" from
    * textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static net.obsalio.ws.v1.device.printdev.stackers.stacker.GetStackerParams create(
         DataTypeCreator creator, Object source, String rootName)
   {
      // Declared with the base return type but delegates, so the result is always a
      // StackerGetWSParams.
      return StackerGetWSParams.createConcrete(creator, source, rootName);
   }

   /**
    * Creates an object of type "StackerGetWSParams" using given parameters.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackerGetWSParams createConcrete(DataTypeCreator creator, Object source,
         String rootName)
   {
      StackerGetWSParams result = new StackerGetWSParams();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field contentFilter
    * @return the contentFilter field value
    */
   public List<String> getContentFilter()
   {
      // Lazily stores an empty list. Callers never see null, and edits to the returned list
      // persist.
      if (this.contentFilter == null)
      {
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }

   /*
    * @see net.obsalio.ws.v1.device.printdev.stackers.stacker#GetStackerParams#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, StackerGetWSParams.class, fieldVisitor, context))
      {
         // Base fields come first, then requestOptions, jsWrapper limited to 63, and contentFilter
         // limited to 255.
         super.visitFields(fieldVisitor, context);
         this.requestOptions = fieldVisitor.visitField(context, "requestOptions",
               this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
         this.jsWrapper = fieldVisitor.visitField(context, "jsWrapper", this.jsWrapper,
               java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
         // contentFilter is the only list and the only field flagged true.
         this.contentFilter = fieldVisitor.visitField(context, "contentFilter", this.contentFilter,
               String.class,  true, CONTENTFILTER_MAX_LENGTH);
      }
   }
}
