package net.obsalio.ws.v1.device.systemdev.cardreader;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.GetCardReaderParams;

/**
 * Generic parameter for request options, body filter and JS wrapper
 */
public class CardReaderGetWSParams extends GetCardReaderParams {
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
    * Keeps the return type of GetCardReaderParams.create, which this method hides. Callers that
    * need CardReaderGetWSParams itself use createTyped.
    */
   public static GetCardReaderParams create(DataTypeCreator ctx, Object parent, String key){
      return createTyped(ctx, parent, key);
   }

   /**
    * Same population steps as the other factories, but it builds this subclass and returns it with
    * its concrete type.
    */
   public static CardReaderGetWSParams createTyped(DataTypeCreator ctx, Object parent, String key){
      CardReaderGetWSParams newElem = new CardReaderGetWSParams();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }
   
   public CardReaderGetWSParams(){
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
      // A handled override skips both the inherited fields and the three request fields.
      if (FieldVisitorOverride.visitFields(this, CardReaderGetWSParams.class, visitor, context)) {
         return;
      }
      
      // Inherited fields first, then the request fields. jsWrapper is visited with its limit of
      // 63, and the contentFilter list with CONTENTFILTER_MAX_LENGTH (255).
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);		
      jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, java.lang.String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
   }    
      
}
