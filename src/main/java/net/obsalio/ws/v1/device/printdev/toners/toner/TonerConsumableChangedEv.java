/*
 * Event form of TonerConsumableChanges. It adds a topic constant and the EventBase marker. Its
 * factory hides the parent's and builds this class. It adds no fields, so a visit first checks for
 * an override for this class and then runs the parent's visit.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

public class TonerConsumableChangedEv extends TonerConsumableChanges implements EventBase {

    /**
     * The topic is the package and class name without the leading "net.obsalio.".
     */
    public static final String EVENT_TOPIC =  "ws.v1.device.printdev.toners.toner.TonerConsumableChangedEv";

    /**
     * Has the parent factory's return type but returns the event subclass, so code that calls the
     * parent factory still gets an event object.
     */
    @SuppressWarnings("serial")
    public static TonerConsumableChanges create(DataTypeCreator creator, Object instance, String fieldName) {
        return createConcrete(creator, instance, fieldName);
    }

    /**
     * Typed factory; create delegates here and only widens the result.
     */
    public static TonerConsumableChangedEv createConcrete(DataTypeCreator creator, Object instance, String fieldName) {
        TonerConsumableChangedEv o = new TonerConsumableChangedEv();
        o.extraFields = creator.populateCompoundObject(instance, o, fieldName);
        return o;
    }
    @Override
    public void visitFields(FieldVisitor visitor, Object visitParam) {
        // When the override helper returns false, the fields visited are resourceId,
        // consumableState, remaining and tonerColor, all declared in the parent.
        if( !FieldVisitorOverride.visitFields(this, TonerConsumableChangedEv.class, visitor, visitParam) ) {
            super.visitFields(visitor, visitParam);
        }
    }   
}
