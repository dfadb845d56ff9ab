package net.obsalio.ws.v1.device.printdev.stackers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;

/**
 * A subtype of GetStackersParms, so it may be passed where IStackers.get takes queryParms.
 */
public class StackersGetWSParams extends
      net.obsalio.ws.v1.device.printdev.stackers.GetStackersParms
{
   public static final long CONTENTFILTER_MAX_LENGTH = 255L;
   public static final long JSWRAPPER_MAX_LENGTH = 63L;
   public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
   public static final long MAXRESULTS_LOW_BOUND = 0L;
   public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
   /**
    * startIndex starts at 1 while maxResults may be 0. A startIndex of 0 falls outside the range
    * passed to visitField.
    */
   public static final long STARTINDEX_LOW_BOUND = 1L;

   /**
    * Subset of run-time configured options for server operation
    */
   public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;

   public java.lang.String jsWrapper;

   @Features({})
   @Omittable(true)
   public List<String> contentFilter;

   /**
    * Upper limit to the number of entries to be returned.
    */
   public java.lang.Integer maxResults;

   /**
    * Index number of the first entry to be returned.
    */
   public java.lang.Integer startIndex;

   /**
    * Creates an object of type "net.obsalio.ws.v1.device.printdev.stackers#GetStackersParms"
    * from textual or binary serialization.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static net.obsalio.ws.v1.device.printdev.stackers.GetStackersParms create(
         DataTypeCreator creator, Object source, String rootName)
   {
      // Keeps the base type's signature but delegates, so creating through this class always
      // yields a StackersGetWSParams.
      return StackersGetWSParams.createConcrete(creator, source, rootName);
   }

   /**
    * Creates an object of type "StackersGetWSParams" using given parameters.
    * @param creator The base for deserialization environment.
    * @param source The source data from which to create the current object.
    * @param rootName Name to use for the current root object when deserializing serializations
    *      containing root names (e.g. XML).
    * @return Current object
    */
   public static StackersGetWSParams createConcrete(DataTypeCreator creator, Object source,
         String rootName)
   {
      StackersGetWSParams result = new StackersGetWSParams();
      result.extraFields = creator.populateCompoundObject(source, result, rootName);
      return result;
   }

   /**
    * Getter method for field contentFilter
    * @return the contentFilter field value
    */
   public List<String> getContentFilter()
   {
      // Lazily installs an empty list so callers never get null. The field itself is returned, so
      // edits to it are kept.
      if (this.contentFilter == null)
      {
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }

   /*
    * @see net.obsalio.ws.v1.device.printdev.stackers#GetStackersParms#visitFields(net.obsalio.ws.FieldVisitor,
    *      java.lang.Object)
    */
   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context)
   {
      if (!FieldVisitorOverride.visitFields(this, StackersGetWSParams.class, fieldVisitor, context))
      {
         // Inherited fields are visited first, then this class's fields in the order below.
         super.visitFields(fieldVisitor, context);
         this.requestOptions = fieldVisitor.visitField(context, "requestOptions",
               this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
         this.jsWrapper = fieldVisitor.visitField(context, "jsWrapper", this.jsWrapper,
               java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
         // The list is flagged true, unlike the scalar fields, and takes the same 255 limit as
         // CONTENTFILTER_MAX_LENGTH. jsWrapper above uses 63, matching JSWRAPPER_MAX_LENGTH.
         this.contentFilter = fieldVisitor.visitField(context, "contentFilter", this.contentFilter,
               String.class,  true, CONTENTFILTER_MAX_LENGTH);
         this.maxResults = fieldVisitor.visitField(context, "maxResults", this.maxResults,
               java.lang.Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
         this.startIndex = fieldVisitor.visitField(context, "startIndex", this.startIndex,
               java.lang.Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
      }
   }
}
