/*
 * Holds the writable settings of an event target: EventTarget's fields without id. Both lists are
 * marked Omittable(true) here, where EventTarget marks them false. It is the parameter type of
 * IEventTarget.update, the base class of EventTargetPutWSParams, and the type of
 * EventTargetUpdateCapExceeded.exceeded. Construction through create and traversal through
 * visitFields match EventTarget, and the subclass relies on this visitFields running first through
 * its super call.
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
import net.obsalio.ws.v1.appmgtext.AppEventFilter;
import net.obsalio.ws.v1.eventmgt.EventDeliveryMethod;

public class UpdateEventTargetParams extends StructureTypeBase {


   /**
    * EventTarget declares the same values. Keep the two in step.
    */
   public static final long EVENTTOPICFILTER_MAX_LENGTH = 512L;
   /**
    * Long bounds, passed together only with the Integer eventFailureResumeTimer.
    */
   public static final long EVENTFAILURERESUMETIMER_LOW_BOUND = 0L;
   public static final long EVENTFAILURERESUMETIMER_HIGH_BOUND = 1440L;


   /**
    * The URL of the application that receives the events.
    */
   public String appEventUrl;


   /**
    * List of event topics to filter on. Maximum length 512.
    */
   @Omittable(true)
   @Features({})
   public List<String> eventTopicFilter;


   /**
    * The delivery method for events.
    */
   public EventDeliveryMethod eventDeliveryMethod;


   /**
    * Whether event delivery is suspended.
    */
   public Boolean eventDeliverySuspended;


   /**
    * Delay before event delivery resumes after a failure, bounded to 0..1440.
    */
   public Integer eventFailureResumeTimer;


   /**
    * An AppEventFilter list visited without a length constant.
    */
   @Omittable(true)
   @Features({})
   public List<AppEventFilter> eventFilter;

   public static UpdateEventTargetParams create(DataTypeCreator typeCreator, Object context, String path) {
      UpdateEventTargetParams instance=new UpdateEventTargetParams();
      // The instance and path go to populateCompoundObject, and its return value becomes
      // extraFields.
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      // This check uses UpdateEventTargetParams.class even when reached from
      // EventTargetPutWSParams through super. An override for this class then replaces only the
      // inherited fields, and the subclass's own fields are still visited afterwards.
      if (!FieldVisitorOverride.visitFields(this, UpdateEventTargetParams.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         // There is no id here, so after the base fields a visitor sees appEventUrl first. Each
         // visitField result is written back into the field.
         this.appEventUrl=fieldVisitor.visitField(
            context, "appEventUrl", this.appEventUrl, String.class, false);
         // A list visit (true) with the 512 limit.
         this.eventTopicFilter=fieldVisitor.visitField(
            context, "eventTopicFilter", this.eventTopicFilter, String.class, true, EVENTTOPICFILTER_MAX_LENGTH);
         this.eventDeliveryMethod=fieldVisitor.visitField(
            context, "eventDeliveryMethod", this.eventDeliveryMethod,
            EventDeliveryMethod.class, false);
         this.eventDeliverySuspended=fieldVisitor.visitField(
            context, "eventDeliverySuspended", this.eventDeliverySuspended, Boolean.class, false);
         // Bounded by 0 and 1440. A change to either constant must also be made in EventTarget.
         this.eventFailureResumeTimer=fieldVisitor.visitField(
            context, "eventFailureResumeTimer", this.eventFailureResumeTimer,
            Integer.class, false, EVENTFAILURERESUMETIMER_LOW_BOUND, EVENTFAILURERESUMETIMER_HIGH_BOUND);
         this.eventFilter=fieldVisitor.visitField(
            context, "eventFilter", this.eventFilter, AppEventFilter.class, true);

      }
   }



    
   public List<String> getEventTopicFilter() {
      // Stores an empty ArrayList in place of null, so items a caller adds are kept and a visitor
      // then sees an empty list rather than null.
      if (this.eventTopicFilter==null) {
         this.eventTopicFilter=new ArrayList<>();
      }
      return this.eventTopicFilter;
   }
 
   public List<AppEventFilter> getEventFilter() {
      // Same lazy creation for eventFilter.
      if (this.eventFilter==null) {
         this.eventFilter=new ArrayList<>();
      }
      return this.eventFilter;
   }

}
