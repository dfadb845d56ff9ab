/*
 * Defines the event for a copy job factory's availability change. It adds no fields of its own to
 * JobFactoryAvailabilityChanged and also implements EventBase. Building goes through
 * createInstance, and visiting defers entirely to the parent unless the override handles it.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.jobmgt.JobFactoryAvailabilityChanged;

public class CopierAvailabilityChangedEv extends JobFactoryAvailabilityChanged implements EventBase
{

    /**
     * Equals the package after "net.obsalio." plus the class name. It is a literal, so
     * renaming either leaves it unchanged.
     */
    public static final String EVENT_TOPIC = "ws.v1.copier.copyjobfactory.CopierAvailabilityChangedEv";
    
    /**
     * Builds the same object as createInstance but returns it as the parent type. Use
     * createInstance when the concrete type is needed.
     */
    public static JobFactoryAvailabilityChanged create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopierAvailabilityChangedEv instance = createInstance(creator, creationContext, discrimination);
        return instance;
    }

    public static CopierAvailabilityChangedEv createInstance(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopierAvailabilityChangedEv o = new CopierAvailabilityChangedEv();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    public CopierAvailabilityChangedEv()
    {
        super();
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // When the override returns true, the parent's fields are not visited either.
        if(FieldVisitorOverride.visitFields(this, CopierAvailabilityChangedEv.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
    }

}
