/*
 * Returned for an update call: requestOptions, contentFilter, a status list and a body
 * EventTarget. These mirror IEventTarget.update, which returns an EventTarget and takes a list of
 * UpdateEventTargetStatus. visitFields visits them in that order after the base fields, and both
 * lists are created on demand by their getters.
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

public class EventTargetPutWSReturn extends StructureTypeBase {


   public static final long CONTENTFILTER_MAX_LENGTH = 255L;

   public RequestOptionsResponse requestOptions;


   /**
    * Indicates which data must be present in response.
    */
   @Omittable(false)
   @Features({})
   public List<String> contentFilter;

   /**
    * Elements are typed by the UpdateEventTargetStatus interface. EventTargetUpdateCapExceeded
    * implements it, so such entries fit in this list.
    */
   public List<UpdateEventTargetStatus> status;

   public EventTarget body;

   public static EventTargetPutWSReturn create(DataTypeCreator typeCreator, Object context, String path) {
      EventTargetPutWSReturn instance=new EventTargetPutWSReturn();
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      if (!FieldVisitorOverride.visitFields(this, EventTargetPutWSReturn.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         this.requestOptions=fieldVisitor.visitField(
            context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
         this.contentFilter=fieldVisitor.visitField(
            context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
         // Visited as a list (true) of the interface type, with no length constant.
         this.status=fieldVisitor.visitField(
            context, "status", this.status, UpdateEventTargetStatus.class, true);
         this.body=fieldVisitor.visitField(
            context, "body", this.body, EventTarget.class, false);

      }
   }



    
   public List<String> getContentFilter() {
      if (this.contentFilter==null) {
         this.contentFilter=new ArrayList<>();
      }
      return this.contentFilter;
   }
 
   public List<UpdateEventTargetStatus> getStatus() {
      // Replaces null with a stored empty list. After this call a visitor sees an empty status
      // list instead of null.
      if (this.status==null) {
         this.status=new ArrayList<>();
      }
      return this.status;
   }

}
