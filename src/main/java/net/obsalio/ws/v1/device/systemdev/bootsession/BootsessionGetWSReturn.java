package net.obsalio.ws.v1.device.systemdev.bootsession;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Response container for a boot session get. It holds the request options, the content filter and
 * the BootSession body.
 */
public class BootsessionGetWSReturn extends StructureTypeBase {
   /**
    * Maximum length of the contentFilter field table.
    */
   public static final long CONTENTFILTER_MAX_LENGTH = 255;

   /**
    * Requested request option specification.
    */
   public RequestOptionsResponse requestOptions;

   /**
    * Options for Web Service body filters.
    *
    * Useful to filter out elements and values that are not needed in user interface.
    */
   @Features({})
   @Omittable(false)
   public List<String> contentFilter;

   public BootSession body;

   /**
    * Builds an empty container and lets ctx fill it from key in parent. The returned leftovers are
    * stored in extraFields.
    */
   public static BootsessionGetWSReturn create(DataTypeCreator ctx, Object parent, String key){
      BootsessionGetWSReturn newElem = new BootsessionGetWSReturn();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }

   public BootsessionGetWSReturn(){
      super();
   }
   /**
    * Get a reference to the field contentFilter.
    *
    * @return Reference to the field. Values have to be explicitly added to the list.
    */
   public List<String> getContentFilter(){
      // A null filter list becomes an empty one, so the field is non-null after this call.
      if (this.contentFilter==null){
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){
      // A handled override skips the whole default traversal below.
      if (FieldVisitorOverride.visitFields(this, BootsessionGetWSReturn.class, visitor, context)) {
         return;
      }

      // Base fields first, and body last. Here contentFilter is marked non-omittable, unlike in
      // the request parameters.
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
      contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
      body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.device.systemdev.bootsession.BootSession.class, false);
   }

}
