package net.obsalio.ws.v1.device.systemdev.bootsession;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Get parameters for the boot session with the request options, body filter and JavaScript wrapper
 * fields. These are the same fields CardReaderGetWSParams adds.
 */
public class BootsessionGetWSParams extends GetBootSessionParams {
   /**
    * Maximum length of jsWrapper field.
    */
   public static final long JSWRAPPER_MAX_LENGTH = 63;

   /**
    * Maximum length of the contentFilter field table.
    */
   public static final long CONTENTFILTER_MAX_LENGTH = 255;

   /**
    * Requested request option specification.
    */
   public RequestOptionsRequest requestOptions;

   /**
    * If defined, a javascript wrapper that should be applied on the response message.
    */
   public String jsWrapper;

   /**
    * Options for Web Service body filters.
    *
    * Useful to filter out elements and values that are not needed in user interface.
    */
   @Features({})
   @Omittable(true)
   public List<String> contentFilter;

   /**
    * Keeps the return type of GetBootSessionParams.create, which this method hides. Callers that
    * need the subclass use createTyped.
    */
   public static GetBootSessionParams create(DataTypeCreator ctx, Object parent, String key){
      return createTyped(ctx, parent, key);
   }

   /**
    * Same steps as the base factory, but it builds this subclass and returns it with its concrete
    * type.
    */
   public static BootsessionGetWSParams createTyped(DataTypeCreator ctx, Object parent, String key){
      BootsessionGetWSParams newElem = new BootsessionGetWSParams();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }

   public BootsessionGetWSParams(){
      super();
   }
   /**
    * Get a reference to the field contentFilter.
    *
    * @return Reference to the field. Values have to be explicitly added to the list.
    */
   public List<String> getContentFilter(){
      // Created on first access. Values must be added to the returned list, which stays attached
      // to this object.
      if (this.contentFilter==null){
         this.contentFilter = new ArrayList<String>();
      }
      return this.contentFilter;
   }
   /**
    * Visits all the fields of this object with the giver field visitor.
    */
   public void visitFields(FieldVisitor visitor, Object context){
      // A handled override skips both the base fields and the three request fields.
      if (FieldVisitorOverride.visitFields(this, BootsessionGetWSParams.class, visitor, context)) {
         return;
      }

      // Base fields come first, then the request fields. jsWrapper is visited with its limit of
      // 63, and the list with CONTENTFILTER_MAX_LENGTH (255).
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
      jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
   }

}
