/*
 * Parameters of a get call. It extends GetEventTargetParams, the parameter type of
 * IEventTarget.get, and adds requestOptions, jsWrapper and contentFilter. create keeps the base
 * class's signature and forwards to createConcrete, which builds and populates the instance.
 * visitFields runs the base visit first, then the three added fields.
 */
package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class EventTargetGetWSParams extends GetEventTargetParams {


   public static final long JSWRAPPER_MAX_LENGTH = 63L;
   public static final long CONTENTFILTER_MAX_LENGTH = 255L;

   public RequestOptionsRequest requestOptions;


   /**
    * JavaScript wrapper for the response, at most 63 characters.
    */
   public String jsWrapper;


   /**
    * Indicates which data must be present in response.
    */
   @Omittable(true)
   @Features({})
   public List<String> contentFilter;

   /**
    * This static method hides GetEventTargetParams.create, so its return type must be assignable
    * to the hidden one. createConcrete returns the concrete type.
    */
   public static GetEventTargetParams create(DataTypeCreator typeCreator, Object context, String path) {
      // The object returned is always an EventTargetGetWSParams, only typed as the base class.
      return EventTargetGetWSParams.createConcrete(typeCreator, context, path);
   }


   public static EventTargetGetWSParams createConcrete(DataTypeCreator typeCreator, Object context, String path) {
      EventTargetGetWSParams instance=new EventTargetGetWSParams();
      // populateCompoundObject gets the concrete instance, and its result is stored in
      // extraFields.
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      // If the override for this class returns true, the base visit and the three fields below are
      // all skipped.
      if (!FieldVisitorOverride.visitFields(this, EventTargetGetWSParams.class, fieldVisitor, context)) {
         // This runs GetEventTargetParams.visitFields, which makes its own override check with
         // GetEventTargetParams.class. An override for the base class therefore also applies here,
         // and the base adds no fields.
         super.visitFields(fieldVisitor, context);
         this.requestOptions=fieldVisitor.visitField(
            context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
         // A single string limited by the constant 63. contentFilter next is a list with 255.
         this.jsWrapper=fieldVisitor.visitField(
            context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
         this.contentFilter=fieldVisitor.visitField(
            context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

      }
   }



    
   public List<String> getContentFilter() {
      // Stores an empty list in place of null, so a visitor then sees an empty contentFilter.
      if (this.contentFilter==null) {
         this.contentFilter=new ArrayList<>();
      }
      return this.contentFilter;
   }

}
