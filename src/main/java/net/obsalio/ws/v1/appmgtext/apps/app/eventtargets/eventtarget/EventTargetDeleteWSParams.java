/*
 * Holds the options passed with a delete call: requestOptions, a jsWrapper string and a
 * contentFilter list. It has no event-target fields, and IEventTarget.delete takes no parameters.
 * It extends StructureTypeBase directly and follows the same create and visitFields steps as the
 * other types in this package.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class EventTargetDeleteWSParams extends StructureTypeBase {


   /**
    * EventTargetGetWSParams and EventTargetPutWSParams declare the same two values. All six WS
    * classes here use 255 for contentFilter.
    */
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

   public static EventTargetDeleteWSParams create(DataTypeCreator typeCreator, Object context, String path) {
      EventTargetDeleteWSParams instance=new EventTargetDeleteWSParams();
      // Whatever populateCompoundObject returns for this instance and path is kept in extraFields.
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      // A true result from the override skips the base visit and all three fields.
      if (!FieldVisitorOverride.visitFields(this, EventTargetDeleteWSParams.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         this.requestOptions=fieldVisitor.visitField(
            context, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
         // jsWrapper is visited as a single value (false) with its 63 limit. contentFilter below
         // is visited as a list (true) with 255.
         this.jsWrapper=fieldVisitor.visitField(
            context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
         this.contentFilter=fieldVisitor.visitField(
            context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

      }
   }



    
   public List<String> getContentFilter() {
      // Turns a null contentFilter into a stored empty list, so after this call a visitor sees an
      // empty list rather than null.
      if (this.contentFilter==null) {
         this.contentFilter=new ArrayList<>();
      }
      return this.contentFilter;
   }

}
