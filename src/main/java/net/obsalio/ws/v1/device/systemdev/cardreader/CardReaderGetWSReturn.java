package net.obsalio.ws.v1.device.systemdev.cardreader;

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
 * Default return container
 */
public class CardReaderGetWSReturn extends StructureTypeBase {
   
   /**
    * Maximum length of the contentFilter field table.
    */
   public static final long CONTENTFILTER_MAX_LENGTH = 255; 
   	
   /**
    * Additional response information.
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
   
   /**
    * The resource body.
    */
   public CardReader body;
   
   /**
    * Builds an empty container and lets ctx fill it from key in parent. The value returned by
    * populateCompoundObject is kept in extraFields.
    */
   public static CardReaderGetWSReturn create(DataTypeCreator ctx, Object parent, String key){
      CardReaderGetWSReturn newElem = new CardReaderGetWSReturn();
      newElem.extraFields = ctx.populateCompoundObject(parent, newElem, key);
      return newElem;
   }
   
   public CardReaderGetWSReturn(){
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
      // When the override handles this class, the default traversal below is skipped entirely.
      if (FieldVisitorOverride.visitFields(this, CardReaderGetWSReturn.class, visitor, context)) {
         return;
      }
      
      // Base fields first, then request options and the filter, with the CardReader body last.
      // Here contentFilter is non-omittable, unlike in CardReaderGetWSParams.
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);		
      contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
      body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.device.systemdev.cardreader.CardReader.class, false);		
   }    
      
}
