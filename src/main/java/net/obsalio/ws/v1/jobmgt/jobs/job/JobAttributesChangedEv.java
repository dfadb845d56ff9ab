package net.obsalio.ws.v1.jobmgt.jobs.job;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * <p><b>Overview</b></p>
 *
 * <p>Sent when Job/Job set attributes change (e.g. job name, # copies, ..)</p>
 */
public class JobAttributesChangedEv extends JobAttributeChanges implements EventBase
{
    /**
     * <p>Default constructor.</p>
     *
     */
    public JobAttributesChangedEv()
    {
    }

    /**
     * <p>Event topic definition.</p>
     *
     */
    public static final String EVENT_TOPIC = "ws.v1.jobmgt.jobs.job.JobAttributesChangedEv";

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobAttributeChanges create(DataTypeCreator creator, Object context, String derivedId)
    {
        // This hides the parent's static create and keeps the parent's return type. The object
        // built is still a JobAttributesChangedEv; createConcrete returns it with its concrete type.
        return createConcrete(creator, context, derivedId);
    }

    /**
     * <p>Creates an instance of this class and populates it through the specified creator.</p>
     *
     * @param creator the factory that should be used to create nested objects, cannot be null.
     * @param context the context associated with the creation, cannot be null.
     * @param derivedId the ID of a known derived type, cannot be null.
     *
     * @return the populated instance.
     */
    public static JobAttributesChangedEv createConcrete(DataTypeCreator creator, Object context, String derivedId)
    {
        JobAttributesChangedEv result = new JobAttributesChangedEv();
        // The event subclass is populated the same way as its parent. The creator sees this
        // concrete instance, and its return value is kept as extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, derivedId);
        return result;
    }

    /**
     * <p>Visits each persistent field of this data type.</p>
     * <p>If sub-class overrides this method, it should invoke the method of the super-class
     * in order to allow the visit of the persistent fields declared in the super-classes
     * and the extra fields.</p>
     *
     * @param v the {@link FieldVisitor} that this object visits (cannot be null)
     * @param context a context whose underlying type is defined by
     *                specific implementations of {@link FieldVisitor}.
     *                This allows the use of this visitor in even various contexts.
     */
    @Override
    public void visitFields(FieldVisitor v, Object context)
    {
        // If overridden by a using application, bail out.
        if (FieldVisitorOverride.visitFields(this, JobAttributesChangedEv.class, v, context)) {
            // An override registered for this event class wins first. If none handles it, the
            // superclass visit runs. That visit checks again for an override on
            // JobAttributeChanges before visiting the inherited fields.
            return;
        }

        // If not, visit this structure in the traditional flat way.
        super.visitFields(v, context);
    }

}
