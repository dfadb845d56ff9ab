/*
 * Returned for a get call: requestOptions, contentFilter and a body of type EventTarget, the type
 * IEventTarget.get returns. visitFields visits them in that order after the base fields.
 */
package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class EventTargetGetWSReturn extends StructureTypeBase {


   public static final long CONTENTFILTER_MAX_LENGTH = 255L;

   public RequestOptionsResponse requestOptions;


   /**
    * Indicates which data must be present in response.
    */
   @Omittable(false)
   @Features({})
   public List<String> contentFilter;

   /**
    * Visited with EventTarget.class and false, so it is handled as one value whose own fields are
    * EventTarget's.
    */
   public EventTarget body;

   public static EventTargetGetWSReturn create(DataTypeCreator typeCreator, Object context, String path) {
      EventTargetGetWSReturn instance=new EventTargetGetWSReturn();
      // Stores what populateCompoundObject returns in extraFields.
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      if (!FieldVisitorOverride.visitFields(this, EventTargetGetWSReturn.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         this.requestOptions=fieldVisitor.visitField(
            context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
         // A list visit (true) with the shared 255 limit.
         this.contentFilter=fieldVisitor.visitField(
            context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
         this.body=fieldVisitor.visitField(
            context, "body", this.body, EventTarget.class, false);

      }
   }



    
   public List<String> getContentFilter() {
      // Replaces a null contentFilter with a stored empty list.
      if (this.contentFilter==null) {
         this.contentFilter=new ArrayList<>();
      }
      return this.contentFilter;
   }

}
