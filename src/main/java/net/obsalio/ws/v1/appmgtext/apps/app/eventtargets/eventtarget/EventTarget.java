/*
 * Holds one event target: an id plus the same delivery settings that UpdateEventTargetParams
 * carries. create makes an empty instance, hands it to a DataTypeCreator, and keeps what
 * populateCompoundObject returns in extraFields. visitFields walks the fields through a
 * FieldVisitor in a fixed order and writes each returned value back, unless FieldVisitorOverride
 * reports that it handled the class. The two list getters create their lists on demand. These are
 * the objects IEventTarget.get and IEventTarget.update return.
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

/**
 * EventTarget characteristics.
 */
public class EventTarget extends StructureTypeBase {


   /**
    * UpdateEventTargetParams declares these limits too; a change here must be made there as well.
    */
   public static final long EVENTTOPICFILTER_MAX_LENGTH = 512L;
   /**
    * Both bounds are long while eventFailureResumeTimer is an Integer. They are passed as a pair
    * only with that field's visit.
    */
   public static final long EVENTFAILURERESUMETIMER_LOW_BOUND = 0L;
   public static final long EVENTFAILURERESUMETIMER_HIGH_BOUND = 1440L;


   /**
    * The event target identifier.
    */
   public Integer id;


   /**
    * The URL of the application that receives the events.
    */
   public String appEventUrl;


   /**
    * List of event topics to filter on. Maximum length 512.
    */
   @Omittable(false)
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
    * Typed by AppEventFilter and visited as a list with no length constant, unlike
    * eventTopicFilter.
    */
   @Omittable(false)
   @Features({})
   public List<AppEventFilter> eventFilter;

   public static EventTarget create(DataTypeCreator typeCreator, Object context, String path) {
      EventTarget instance=new EventTarget();
      // The new instance goes to populateCompoundObject together with context and path, and that
      // call's result becomes extraFields. create sets no defaults of its own.
      instance.extraFields=typeCreator.populateCompoundObject(context, instance, path);
      return instance;
   }


   @Override
   public void visitFields(FieldVisitor fieldVisitor, Object context) {
      // When the override returns true it has handled the visit, and none of the steps below run,
      // not even super.visitFields.
      if (!FieldVisitorOverride.visitFields(this, EventTarget.class, fieldVisitor, context)) {
         super.visitFields(fieldVisitor, context);
         // Each visitField result is assigned back, so a visitor can replace a value as well as
         // read it. Visitors see the base fields first, then id, appEventUrl, eventTopicFilter,
         // eventDeliveryMethod, eventDeliverySuspended, eventFailureResumeTimer and eventFilter.
         this.id=fieldVisitor.visitField(
            context, "id", this.id, Integer.class, false);
         this.appEventUrl=fieldVisitor.visitField(
            context, "appEventUrl", this.appEventUrl, String.class, false);
         // The boolean argument is true only for the two List fields. This list also gets
         // EVENTTOPICFILTER_MAX_LENGTH (512).
         this.eventTopicFilter=fieldVisitor.visitField(
            context, "eventTopicFilter", this.eventTopicFilter, String.class, true, EVENTTOPICFILTER_MAX_LENGTH);
         this.eventDeliveryMethod=fieldVisitor.visitField(
            context, "eventDeliveryMethod", this.eventDeliveryMethod,
            EventDeliveryMethod.class, false);
         this.eventDeliverySuspended=fieldVisitor.visitField(
            context, "eventDeliverySuspended", this.eventDeliverySuspended, Boolean.class, false);
         // The only field given a low and high bound, 0 and 1440.
         this.eventFailureResumeTimer=fieldVisitor.visitField(
            context, "eventFailureResumeTimer", this.eventFailureResumeTimer,
            Integer.class, false, EVENTFAILURERESUMETIMER_LOW_BOUND, EVENTFAILURERESUMETIMER_HIGH_BOUND);
         this.eventFilter=fieldVisitor.visitField(
            context, "eventFilter", this.eventFilter, AppEventFilter.class, true);

      }
   }



    
   public List<String> getEventTopicFilter() {
      // A null list is replaced by an empty ArrayList stored in the field. From then on
      // visitFields sees an empty list instead of null, and items a caller adds to the returned
      // list stay in the object.
      if (this.eventTopicFilter==null) {
         this.eventTopicFilter=new ArrayList<>();
      }
      return this.eventTopicFilter;
   }
 
   public List<AppEventFilter> getEventFilter() {
      // Same lazy creation as getEventTopicFilter: a null list becomes an empty one stored in the
      // field.
      if (this.eventFilter==null) {
         this.eventFilter=new ArrayList<>();
      }
      return this.eventFilter;
   }

}
